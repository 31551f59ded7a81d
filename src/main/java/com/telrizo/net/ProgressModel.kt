/*
 * Holds upload progress as bytes sent, total bytes and a done flag, made Parcelable so Android can
 * pass it between components.
 */
package com.telrizo.net

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 上传进度数据类
 */
data class ProgressModel(
    var currentBytes: Long, //当前上传字节数
    var contentLength: Long, //总字节数
    var done: Boolean//是否上传完成
) : Parcelable {

    /**
     * Reads in the exact order writeToParcel writes: two longs, then one byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(currentBytes)
        parcel.writeLong(contentLength)
        // Stored as 1 or 0; the reader treats any non-zero byte as true.
        parcel.writeByte(if (done) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressModel> {
        override fun createFromParcel(parcel: Parcel): ProgressModel {
            return ProgressModel(parcel)
        }

        override fun newArray(size: Int): Array<ProgressModel?> {
            return arrayOfNulls(size)
        }
    }
}
