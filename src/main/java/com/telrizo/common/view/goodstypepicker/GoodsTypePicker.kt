/*
 * Custom view that shows a vertical list of goods types in a panel sliding down from above, tracks
 * one selected item, and closes itself together with an associated TopIndicator. setData builds
 * the adapter and its selection logic, while show and hide animate and toggle visibility.
 * associatedWithTopIndicator must be called before any path reaches hide(topIndicator), such as
 * tapping the background, or that call throws.
 */
package com.telrizo.common.view.goodstypepicker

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
import com.telrizo.common.bean.GoodsTypeBean
import com.telrizo.common.view.TopIndicator
import com.telrizo.util.dp2px

class GoodsTypePicker(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val selectColor: Int
    private val rv: RecyclerView
    private var currentGoods: GoodsTypeBean? = null

    init {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_car_picker, this)
        val attribute =
            context.obtainStyledAttributes(attrs, R.styleable.picker_style)
        // The selected-text color comes from the select_color attribute and falls back to
        // main_color when the layout does not set it.
        selectColor = attribute.getColor(
            R.styleable.picker_style_select_color,
            ContextCompat.getColor(context, com.telrizo.base.R.color.main_color)
        )
        attribute.recycle()
        rv = rootView.findViewById(R.id.rv)
        rootView.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener { hide(topIndicator) }
        rv.layoutManager = LinearLayoutManager(context)
    }


    /**
     * parseAttributeSet
     */
    private fun parseAttrs(attrs: AttributeSet) {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.OCRCameraLayout,
            0, 0
        )
    }

    /**
     * True from show until hide; only this class can change it.
     */
    var isShowing = false
        private set
    private var topIndicator: TopIndicator? = null
    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }

    fun setData(data: List<GoodsTypeBean>, onSelected: (bean: GoodsTypeBean) -> Unit) {
        val adapter = GoodsTypeAdapter(
            context,
            selectColor,
            data
        ) { adapter, bean, position ->
            if (bean == currentGoods) return@GoodsTypeAdapter
            bean.isSelect = true
            currentGoods?.isSelect = false
            currentGoods = bean
            adapter.notifyDataSetChanged()
            onSelected.invoke(bean)
        }
        // 高度修改
        if (data.size > 8) {
            rv.layoutParams.height = 360.dp2px(context).toInt()
        }
        rv.adapter = adapter
    }

    fun show() {
        isShowing = true
        // Starts one full own height above its place and slides down to rest over 300 ms.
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
        this@GoodsTypePicker.animation = animation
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
        this@GoodsTypePicker.startAnimation(animation)
        visibility = GONE
    }

    fun hide(topIndicator: TopIndicator?) {
        // The indicator is closed before the panel, and a null indicator stops everything with an
        // exception.
        if (topIndicator == null) throw Exception("make sure associatedWithTopIndicator after create CityPicker")
        topIndicator.close()
        hide()
    }


}
