/*
 * Pairs each enquiry state with a display name, a string code and a color parsed from hex.
 */
package com.telrizo.source_new.bean

import android.graphics.Color

enum class EnquiryStatus(val statusName: String, val statusCode: String, val color: Int) {
    INQUIRING("询价中", "0", Color.parseColor("#F75C3D")),
    FINISHED("已结束", "1", Color.parseColor("#242424"))
}
