/*
 * A drop-down list for choosing exactly one CommonDictBean. setData builds a WaybillStatusAdapter
 * and keeps currentCar as the single selected bean, moving the isSelect flag from the old choice
 * to the new one on each tap. show and hide slide the panel in and out from the top, the same way
 * the time picker does. Tapping the outer area closes the associated TopIndicator and hides the
 * list.
 */
package com.telrizo.common.view.waybillstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.view.TopIndicator
import com.telrizo.util.dp2px

class WaybillStatusPicker @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    /**
     * 当前选中项
     */
    private var currentCar: CommonDictBean? = null

    //选择列表
    private  var  rv:RecyclerView

    /**
     * Taken from the select_color attribute, falling back to the base main_color when the
     * attribute is absent.
     */
    private var selectColor: Int

    /**
     * 是否显示
     */
    private var isShowing = false

    /**
     * 关联的相关view
     */
    private var topIndicator: TopIndicator? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_car_picker, this)

        rv = view.findViewById(R.id.rv)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.picker_style)
        selectColor = ta.getColor(
                R.styleable.picker_style_select_color,
                ContextCompat.getColor(
                        context,
                        com.telrizo.base.R.color.main_color
                )
        )
        ta.recycle()


        // Hides the list only after associatedWithTopIndicator was called; before that, outer taps
        // are ignored.
        view.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener {
            topIndicator?.also {
                hide(it)
            }
        }


        val linearLayoutManager = LinearLayoutManager(context)
        rv.layoutManager = linearLayoutManager


    }

    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }

    fun setData(data: List<CommonDictBean>, onSelected: (CommonDictBean) -> Unit) {
        // Starts from the first bean already flagged, or null when none is, so the first tap has
        // nothing to unflag.
        currentCar = data.find { it.isSelect }
        val adapter = WaybillStatusAdapter(context, selectColor, data) { adapter, data, i ->
            if (data != currentCar) {
                data.isSelect = true
                currentCar?.also {
                    it.isSelect = false
                }
                currentCar = data
                adapter.notifyDataSetChanged()
                onSelected(data)
            }
        }
        // With 9 or more items the list is fixed at 360 dp and scrolls; up to 8 items keeps the
        // height from the layout. A later call with fewer items does not reset this height.
        if (data.size > 8) {
            rv.layoutParams.height = 360.dp2px(context).toInt()
        }
        rv.adapter = adapter
    }



    fun isShowing(): Boolean {
        return isShowing
    }

    fun show() {
        isShowing = true
        // Slides from one own height above to its resting place over 300 ms.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -1f,
                Animation.RELATIVE_TO_SELF,
                0f
        )
        animation.duration = 300
        this.animation = animation
        visibility = View.VISIBLE
    }

    fun hide() {
        this.isShowing = false
        // Slides up by its own height over 300 ms while visibility is set to GONE straight away.
        val animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -1f
        )
        animation.duration = 300
        this.startAnimation(animation)
        visibility = View.GONE
    }

    /**
     * Throws when the indicator is null; otherwise it closes the indicator before hiding the list.
     */
    fun hide(topIndicator: TopIndicator?) {
        topIndicator?.also {
            it.close()
        } ?: throw Exception("make sure associatedWithTopIndicator after create CarLengthPicker")
        hide()
    }
}
