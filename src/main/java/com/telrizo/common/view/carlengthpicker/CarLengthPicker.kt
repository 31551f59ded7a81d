/*
 * Provides a drop-down panel of CommonDictBean entries that slides in from the top. The host links
 * it to an indicator with associatedWithTopIndicator, fills it with setData, then toggles it with
 * show and hide; isShowing records which of those ran last. Only one entry is selected at a time:
 * the callback moves isSelect from currentCar to the tapped bean, redraws the adapter and passes
 * the bean on.
 */
package com.telrizo.common.view.carlengthpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.view.TopIndicator
import com.telrizo.util.dp2px

class CarLengthPicker
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    RelativeLayout(context, attrs) {
    private val rv: RecyclerView
    private var currentCar: CommonDictBean? = null
    private var topIndicator: TopIndicator? = null

    var isShowing = false
        private set

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_car_picker, this)
        rv = root.findViewById(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)

        root.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener {
            topIndicator?.also {
                hide(it)
            }
        }
        // Hides only while isShowing; hide(topIndicator) throws if no indicator has been
        // associated yet.
        rootView.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener {
            if (isShowing) {
                hide(topIndicator)
            }
        }
    }

    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }

    fun setData(data: MutableList<CommonDictBean>, onSelected: (CommonDictBean) -> Unit) {
        val adapter = CarLengthAdapter(context, data) { selectedAdapter, bean, _ ->
            if (bean != currentCar) {
                bean.isSelect = true
                currentCar?.isSelect = false
                currentCar = bean
                selectedAdapter.notifyDataSetChanged()
                onSelected(bean)
            }
        }
        // More than 8 entries fix the list at 360 dp so it scrolls; for example, 12 entries get
        // 360 dp, while 8 keep the layout's height.
        if (data.size > 8) {
            rv.layoutParams.height = 360.dp2px(context).toInt()
        }
        rv.adapter = adapter
    }

    fun show() {
        isShowing = true
        // The panel slides from one full height of itself above into place, over 300 ms.
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f)
        animation.duration = 300
        this.animation = animation
        visibility = VISIBLE
    }

    fun hide() {
        isShowing = false
        // The reverse slide moves the panel up from its place by its own height.
        val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f)
        animation.duration = 300
        startAnimation(animation)
        visibility = GONE
    }

    fun hide(topIndicator: TopIndicator?) {
        if (topIndicator == null) {
            throw Exception("make sure associatedWithTopIndicator after create CarLengthPicker")
        }
        topIndicator.close()
        hide()
    }
}
