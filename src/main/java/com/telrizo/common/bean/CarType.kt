package com.telrizo.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A selectable dictionary label; parcelled in field order (label, isSelect).
 */
data class CarType(
    var label: String?,
    var isSelect: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarType> {
        override fun createFromParcel(parcel: Parcel): CarType = CarType(parcel)

        override fun newArray(size: Int): Array<CarType?> = arrayOfNulls(size)
    }
}
