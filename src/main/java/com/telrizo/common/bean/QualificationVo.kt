/*
 * Carries one qualification record as five nullable strings and implements Parcelable by hand.
 * writeToParcel writes the fields in declaration order, and CREATOR rebuilds an instance through
 * the Parcel constructor, which reads them back in that same order.
 */
package com.telrizo.common.bean

import android.os.Parcel
import android.os.Parcelable

data class QualificationVo(
    val qualificationNo: String?,
    val qualificationPic: String?,
    val qualificationType: String?,
    val qualificationValidStart: String?,
    val qualificationValidOver: String?
) : Parcelable {
    /**
     * The reads must follow the write order in writeToParcel exactly, because Parcel values are
     * positional and reordering either side silently swaps fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qualificationNo)
        parcel.writeString(qualificationPic)
        parcel.writeString(qualificationType)
        parcel.writeString(qualificationValidStart)
        parcel.writeString(qualificationValidOver)
    }

    /**
     * Zero signals that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualificationVo> {
        override fun createFromParcel(parcel: Parcel): QualificationVo {
            return QualificationVo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<QualificationVo?> {
            return arrayOfNulls(size)
        }
    }
}
