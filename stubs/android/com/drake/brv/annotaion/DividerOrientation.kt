// Stand-in for BRV's divider orientation (com.drake.brv.annotaion, spelled as the library spells it);
// BRV is not served by any Maven registry.
package com.drake.brv.annotaion

enum class DividerOrientation {
    /** Horizontal lines between items stacked vertically. */
    HORIZONTAL,
    /** Vertical lines between items placed side by side. */
    VERTICAL,
    /** Both, between the cells of a grid. */
    GRID
}
