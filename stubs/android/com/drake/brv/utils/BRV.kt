// Stand-in for BRV's global settings (com.drake.brv.utils.BRV); BRV is not served by any Maven registry.
package com.drake.brv.utils

object BRV {
    /** Data binding variable id that each item binding receives its model in; 0 binds nothing. */
    var modelId = 0
}
