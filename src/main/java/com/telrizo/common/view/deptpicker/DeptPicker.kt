/*
 * Slide-in panel that lists DeptBean names through DeptAdapter and keeps a single selection.
 * setData wraps the caller's callback so the new item is flagged, the old one cleared and the list
 * redrawn before the caller is told. show and hide toggle visibility with a vertical slide. A tap
 * on the cl_main container closes the linked TopIndicator first, so associatedWithTopIndicator
 * must run before that tap or an Exception is thrown.
 */
package com.telrizo.common.view.deptpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.DeptBean
import com.telrizo.common.view.TopIndicator
import com.telrizo.util.dp2px

class DeptPicker(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {
    private val rv: RecyclerView
    private val selectColor: Int
    private var isShowing = false
    private var topIndicator: TopIndicator? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_car_picker, this)
        rv = view.findViewById(R.id.rv)
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.picker_style)
        // Uses the select_color attribute of picker_style, or the base main_color when that
        // attribute is absent.
        selectColor = array.getColor(R.styleable.picker_style_select_color, ContextCompat.getColor(context, com.telrizo.base.R.color.main_color))
        array.recycle()
        view.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener {
            this@DeptPicker.hide(topIndicator)
        }

        rv.layoutManager = LinearLayoutManager(context)
    }

    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }

    /**
     * The department last picked here. It starts null, so the first tap always counts as a change.
     */
    private var currentGoods: DeptBean? = null

    fun setData(data: List<DeptBean>, onSelected: (DeptBean) -> Unit) {
        val adapter = DeptAdapter(context, selectColor, data) { adapter, goodsDetailBean, position ->
            if (goodsDetailBean == currentGoods) {
                return@DeptAdapter
            }
            goodsDetailBean.isSelect = true
            currentGoods?.isSelect = false
            currentGoods = goodsDetailBean
            adapter.notifyDataSetChanged()
            onSelected.invoke(goodsDetailBean)
        }
        // More than 8 departments fixes the list at 360dp tall. For example, 12 rows get 360dp and
        // scroll, while 5 rows keep the layout's height.
        if (data.size > 8) {
            rv.layoutParams.height = 360.dp2px(context).toInt()
        }
        rv.adapter = adapter
    }


    fun isShowing() = isShowing

    fun show() {
        isShowing = true
        val toTop = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
        toTop.duration = 300
        animation = toTop
        visibility = View.VISIBLE
    }

    fun hide() {
        isShowing = false
        // Y goes from 0 to -1 of the panel's own height over 300 ms, the reverse of show, and
        // visibility becomes GONE right after the animation starts.
        val toBottom = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f)
        toBottom.duration = 300
        startAnimation(toBottom)
        visibility = View.GONE
    }

    fun hide(topIndicator: TopIndicator?) {
        // Reached when cl_main is tapped before associatedWithTopIndicator has been called.
        if (topIndicator == null)
            throw Exception("make sure associatedWithTopIndicator after create CityPicker")
        topIndicator.close()
        hide()
    }
}
