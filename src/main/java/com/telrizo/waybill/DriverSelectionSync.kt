/*
 * Clears every driver's selection flag, then marks the list entry whose id matches the current
 * driver and returns it as current; with no current driver or no match, the current result is
 * null.
 */
package com.telrizo.waybill

import com.telrizo.common.bean.DriverBean

object DriverSelectionSync {
    data class Result(
        val drivers: List<DriverBean>,
        val currentDriver: DriverBean?
    )

    fun sync(drivers: List<DriverBean>, currentDriver: DriverBean?): Result {
        drivers.forEach { it.isSelect = false }
        if (currentDriver == null) {
            return Result(drivers, null)
        }

        val matchedDriver = drivers.firstOrNull { it.id == currentDriver.id }
        if (matchedDriver == null) {
            currentDriver.isSelect = false
            return Result(drivers, null)
        }

        matchedDriver.isSelect = true
        return Result(drivers, matchedDriver)
    }
}
