/*
 * Pairs each enquiry status with a label, a code string and a display colour.
 */
package com.telrizo.source.bean

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Each colour is a packed ARGB int, parsed once when the enum loads.
 */
enum class EnquiryStatus(val statusName: String, val statusCode: String, @ColorInt val color: Int) {
    ALL("全部", "", Color.parseColor("#242424")),
    INQUIRING("询价中", "1", Color.parseColor("#F75C3D")),
    DEAL("已成交", "2", Color.parseColor("#242424")),
    OFF_SHELF("已下架", "3", Color.parseColor("#999999"))

}
