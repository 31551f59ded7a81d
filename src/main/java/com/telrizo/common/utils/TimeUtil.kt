/*
 * Formats, parses and converts date strings with SimpleDateFormat, and shows a date picker dialog
 * anchored to the bottom of the screen. initTimePicker maps the pattern to the picker's column
 * flags and builds the dialog through TimePickerBuilder. It then restyles the dialog's container
 * and window. The chosen date goes to onSelect, formatted by getTime with that same pattern. The
 * parsing helpers handle bad input differently: getLongTime returns 0, while convertTimeFormat
 * throws IllegalArgumentException.
 */
package com.telrizo.common.utils

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.telrizo.base.R
import com.telrizo.common.view.pickerview.builder.TimePickerBuilder

import java.text.SimpleDateFormat
import java.util.Date

object TimeUtil {
    fun initTimePicker(
        context: Context,
        isLong: Boolean,
        format: String = "yyyy-MM-dd",
        btnColor: Int = R.color.main_color,
        minStyle: String = "normal",
        onSelect: (String) -> Unit,
    ) {
        // The six flags go to setType and choose which picker columns show. An unlisted pattern
        // gets the yyyy-MM-dd columns, but onSelect still formats the result with the given
        // pattern.
        val zs = when (format) {
            "yyyy-MM-dd" -> booleanArrayOf(true, true, true, false, false, false)
            "yyyy-MM-dd HH:mm:ss" -> booleanArrayOf(true, true, true, true, true, false)
            "yyyy-MM-dd HH:mm" -> booleanArrayOf(true, true, true, true, true, false)
            "HH:mm" -> booleanArrayOf(false, false, false, true, true, false)
            "yyyy-MM" -> booleanArrayOf(true, true, false, false, false, false)
            else -> booleanArrayOf(true, true, true, false, false, false)
        }


        val pvTime = TimePickerBuilder(
            context
        ) { date, v ->
            onSelect(getTime(date, format))
        }
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(zs)
            .isDialog(true)
            .setCancelText(if (isLong) "长期" else "取消")
            .addOnCancelClickListener { view1: View? ->
                if (isLong) {
                    // With isLong set, cancel becomes a real choice that reports 长期 in place of a
                    // date. Without it, cancel reports nothing.
                    onSelect("长期")
                }
            }
            .setMinStyle(minStyle)
            .setCancelColor(
                ContextCompat.getColor(context, btnColor)
            )
            .setSubmitColor(ContextCompat.getColor(context, btnColor))
            .setTitleText("请选择日期")
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
        // 设置自定义宽度
        val dialog: Dialog = pvTime.getDialog()

        // LayoutParams 在 FrameLayout 中表现比较正常
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        // MATCH_PARENT width with zero side margins makes the container span the full width of the
        // dialog.
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.getDialogContainerLayout().setLayoutParams(params)

        val dialogWindow = dialog.window
        // A dialog without a window skips the animation, gravity and dim settings but is still
        // shown.
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(com.telrizo.common.R.style.picker_view_slide_anim) // 修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
        pvTime.show()
    }

    fun getTime(date: Date, format: String = "yyyy-MM-dd"): String {
        // Uses the default locale and time zone, so the output follows device settings.
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    fun getLongTime(dateStr: String?, dateFormat: String = "yyyy-MM-dd HH:mm:ss"): Long {
        return try {
            val sdf = SimpleDateFormat(dateFormat)
            // Null input or input that does not match the pattern throws, which ends in 0L. For
            // example, a date-only string fails against the default pattern because it also
            // expects time fields, so 0 cannot be told apart from the epoch.
            sdf.parse(dateStr).time
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Whole hours, then whole minutes, with leftover seconds dropped. For example, 3,725,000 ms
     * gives 3725 s, which is 1 hour with 125 s left, which is 2 minutes. That 2 is raised to 30,
     * giving 1小时30分钟. Exactly 2 hours gives 2小时 with no minutes part, and anything under 60 s
     * gives an empty string.
     */
    fun getDurationStr(duration: Long, defaultTime: Int = 30): String {
        var lSec = duration / 1000

        val builder = StringBuilder()

        val h = lSec / 3600
        if (h > 0) {
            builder.append("${h}小时")
            lSec -= h * 3600
        }
        val m = lSec / 60
        if (m > 0) {
            builder.append("${if (m < defaultTime) defaultTime else m}分钟")
        }

        return builder.toString()
    }
    fun convertTimeFormat(timeString: String, inputFormat: String, outputFormat: String): String {
        return try {
            val inputDateFormat = SimpleDateFormat(inputFormat)
            val date = inputDateFormat.parse(timeString)
            val outputDateFormat = SimpleDateFormat(outputFormat)
            outputDateFormat.format(date)
        } catch (e: Exception) {
            // Both parse failures and invalid patterns reach this wrapper, and the original
            // exception is kept as the cause.
            throw IllegalArgumentException("Invalid time string or format", e)
        }
    }

}
