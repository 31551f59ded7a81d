package com.telrizo.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The logged-in supplier, from srm/api/app/supplier/getInfo. Parcelable, so it is kept in MMKV
 * under "user_info".
 */
data class UserInfo(
    var id: String? = null,
    var authStatus: Int? = null,
    var supplierAuthStatus: Int? = null,
    var supplierType: Int? = null,
    var supplierName: String? = null,
    var supplierPhone: String? = null,
    var supplierId: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(authStatus)
        parcel.writeValue(supplierAuthStatus)
        parcel.writeValue(supplierType)
        parcel.writeString(supplierName)
        parcel.writeString(supplierPhone)
        parcel.writeString(supplierId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel) = UserInfo(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<UserInfo>(size)
    }
}
