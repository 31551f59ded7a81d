/*
 * Holds one driver entry as read-only values, including supplier name and phone.
 */
package com.telrizo.common.bean

data class AddDriverBean(val driverId: String, val driverStatus: Int, val id: String, val mySelf: Boolean, val supplierName: String, val supplierPhone: String)
