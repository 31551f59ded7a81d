/*
 * Provides a drop-down panel of CarType choices that slides in from the top, using a selected
 * color read from the picker_style attribute. Call associatedWithTopIndicator first so a tap on
 * the background can close the panel. Then call setData to fill the list, and show or hide to
 * toggle it. Only one item is selected at a time: the adapter callback moves the isSelect flag
 * from the previous choice to the tapped one, redraws the list and passes the new choice on.
 */
package com.telrizo.common.view.approveddrive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.CarType
import com.telrizo.common.view.TopIndicator
import com.telrizo.util.dp2px

class ApprovedDrivePicker
@JvmOverloads constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val rv: RecyclerView
    private val selectColor: Int
    private var currentApprovedDrive: CarType? = null
    private var topIndicator: TopIndicator? = null

    var isShowing = false
        private set

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_car_type_picker, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.picker_style)
        // If the attribute is not set, the base module's main_color is used.
        selectColor = ta.getColor(R.styleable.picker_style_select_color, ContextCompat.getColor(context, com.telrizo.base.R.color.main_color))
        ta.recycle()
        rv = root.findViewById(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)

        // A tap on the background closes both the indicator and the panel; with no indicator
        // associated, the tap does nothing.
        root.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener {
            topIndicator?.also {
                hide(it)
            }
        }
    }

    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }

    fun setData(data: MutableList<CarType>, onSelected: (CarType) -> Unit) {
        val adapter = ApprovedDriveAdapter(context, selectColor, data) { selectedAdapter, bean, _ ->
            if (bean != currentApprovedDrive) {
                bean.isSelect = true
                currentApprovedDrive?.isSelect = false
                currentApprovedDrive = bean
                selectedAdapter.notifyDataSetChanged()
                onSelected(bean)
            }
        }
        // With more than 8 entries the list is fixed at 360 dp and scrolls; for example, 9 items
        // get 360 dp, while 8 keep the layout's own height.
        if (data.size > 8) {
            rv.layoutParams.height = 360.dp2px(context).toInt()
        }
        rv.adapter = adapter
    }

    fun show() {
        isShowing = true
        // The panel slides down from one full height of itself above into place, over 300 ms.
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        this.animation = animation
        visibility = VISIBLE
    }

    fun hide() {
        isShowing = false
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f)
        animation.duration = 300
        startAnimation(animation)
        visibility = GONE
    }

    // Throws rather than hiding when no indicator is given.
    fun hide(topIndicator: TopIndicator?) {
        if (topIndicator == null) {
            throw Exception("make sure associatedWithTopIndicator after create CityPicker")
        }
        topIndicator.close()
        hide()
    }
}
