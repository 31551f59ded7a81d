/*
 * Custom view holding a WheelTime wheel in a panel that slides down from above, used to pick a
 * year and month. setDate seeds the wheel and opens the panel. Confirm formats the wheel's time as
 * year-month and passes it to onConfirm, while reset calls onReset; both then close the panel and
 * its TopIndicator. associatedWithTopIndicator must be called first, since every close path goes
 * through hide(topIndicator), which throws without one.
 */
package com.telrizo.common.view.monthpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.telrizo.common.R
import com.telrizo.common.utils.TimeUtil
import com.telrizo.common.view.TopIndicator
import com.telrizo.common.view.pickerview.view.WheelTime
import java.util.Calendar
import org.joda.time.DateTime

class MonthPicker(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val selectColor: Int
    private var wheelTime: WheelTime? = null

    init {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_month_picker, this)
        val attribute =
            context.obtainStyledAttributes(attrs, R.styleable.picker_style)
        selectColor = attribute.getColor(
            R.styleable.picker_style_select_color,
            ContextCompat.getColor(context, com.telrizo.base.R.color.main_color)
        )
        attribute.recycle()
        rootView.findViewById<LinearLayout>(R.id.cl_main).setOnClickListener { hide(topIndicator) }
        initWheelTime(rootView.findViewById(R.id.timepicker))
        // Reset runs the callback before closing, so onReset still sees isShowing as true.
        rootView.findViewById<AppCompatButton>(R.id.btn_reset).setOnClickListener {
            onReset()
            hide(topIndicator)
        }
        rootView.findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
            // Does nothing when the wheel is absent. Otherwise the text from getTime is read with
            // the pattern yyyy-MM-dd HH:mm:ss and reformatted to yyyy-MM by TimeUtil.
            wheelTime?.let {
                val time = it.getTime()
                val str= TimeUtil.convertTimeFormat(time,"yyyy-MM-dd HH:mm:ss","yyyy-MM")
                onConfirm(str)
                hide(topIndicator)
            }
        }
    }

    /**
     * Runs once from init, so wheelTime is set before setDate or confirm use it.
     */
    private fun initWheelTime(timePickerView: LinearLayout) {
        wheelTime = WheelTime(
            timePickerView, booleanArrayOf(true, true, false, false, false, false),
            17, 16
        )

    }

    var isShowing = false
        private set
    private var topIndicator: TopIndicator? = null
    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }


    fun show() {
        isShowing = true
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        animation.duration = 300
        this@MonthPicker.animation = animation
        visibility = VISIBLE
    }

    fun hide() {
        isShowing = false
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            -1.0f
        )
        animation.duration = 300
        this@MonthPicker.startAnimation(animation)
        visibility = GONE
    }

    fun hide(topIndicator: TopIndicator?) {
        if (topIndicator == null) throw Exception("make sure associatedWithTopIndicator after create CityPicker")
        topIndicator.close()
        hide()
    }

    /**
     * Both callbacks default to no-ops, so confirm and reset work before any setter is called.
     */
    private var onConfirm : (str:String)->Unit = {}
    private var onReset : ()->Unit = {}

    fun setOnConfirm(onConfirm: (str: String) -> Unit) {
        this.onConfirm = onConfirm
    }

    fun setOnReset(onReset: () -> Unit) {
        this.onReset = onReset
    }

    fun setDate(beginDate: String) {
        var year = 0
        var month = 0
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        // An empty beginDate selects the current year and month; otherwise the string is parsed as
        // an ISO date by Joda-Time.
        if (beginDate.isEmpty()) {
            year = calendar.get(Calendar.YEAR)
            month =
                calendar.get(Calendar.MONTH)
        } else {
            year = DateTime.parse(beginDate).year
            // Joda months run 1 to 12 while Calendar months run 0 to 11, so a parsed month of 5
            // becomes 4, the same value the empty branch would give for that month.
            month = DateTime.parse(beginDate).monthOfYear - 1
        }

        // The current time is passed as the second range argument, and the wheel is then set to
        // the chosen year and month before the panel opens.
        wheelTime!!.setRangDate(null, calendar)
        wheelTime!!.setPicker(year, month, 0, 0, 0, 0)
        wheelTime!!.setTextColorOut(0xFF999999.toInt())
        wheelTime!!.setCyclic(false)
        wheelTime!!.setLabels(null, null, null, null, null, null)
        wheelTime!!.isCenterLabel(false)
        show()
    }
}
