/*
 * Holds a text label with a selection flag and implements Parcelable by hand so it can be passed
 * in a Bundle.
 */
package com.telrizo.transport_capacity.bean

import android.os.Parcel
import android.os.Parcelable

data class CarTypeBean(
    var str: String?,
    var isSelected:Boolean
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Fields must be written in the same order the Parcel constructor reads them. The flag is
     * written as byte 1 or 0, and any nonzero byte reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(str)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarTypeBean> {
        override fun createFromParcel(parcel: Parcel): CarTypeBean {
            return CarTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<CarTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
