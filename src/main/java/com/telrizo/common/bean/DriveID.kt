/*
 * Immutable driving licence record; validity start and end stay as unparsed strings.
 */
package com.telrizo.common.bean

data class DriveID(
    val drivingLicenseCarType: String,
    val drivingLicenseNo: String,
    val drivingLicenseValidOver: String,
    val drivingLicenseValidStart: String
)
