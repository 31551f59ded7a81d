/*
 * Carries six nullable strings describing a driving license and lets Android pass them through a
 * Parcel; writeToParcel writes the fields in declaration order, and CREATOR rebuilds an instance
 * through the Parcel constructor.
 */
package com.telrizo.common.bean

import android.os.Parcel
import android.os.Parcelable

data class DrivingLicenseVo(
    val drivingLicenseNo: String?,
    val drivingLicenseCarType: String?,
    val drivingLicenseFront: String?,
    val drivingLicenseBack: String?,
    val drivingLicenseValidStart: String?,
    val drivingLicenseValidOver: String?
) : Parcelable {
    /**
     * Reads must stay in the same order as writeToParcel writes, because Parcel values are
     * positional.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drivingLicenseNo)
        parcel.writeString(drivingLicenseCarType)
        parcel.writeString(drivingLicenseFront)
        parcel.writeString(drivingLicenseBack)
        parcel.writeString(drivingLicenseValidStart)
        parcel.writeString(drivingLicenseValidOver)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances; newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<DrivingLicenseVo> {
        override fun createFromParcel(parcel: Parcel): DrivingLicenseVo {
            return DrivingLicenseVo(parcel)
        }

        override fun newArray(size: Int): Array<DrivingLicenseVo?> {
            return arrayOfNulls(size)
        }
    }


}
