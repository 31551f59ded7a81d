/*
 * Process-wide holder for one current platform order, null until a caller sets it.
 */
package com.telrizo.common

import com.telrizo.common.bean.PlatformOrderDetail

object WaybillManager {
    var platformOrder: PlatformOrderDetail? = null
}
