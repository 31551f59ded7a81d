/*
 * Slide-in panel that lists CommonDictBean items through CommonDictAdapter and keeps one item
 * selected. setData builds the adapter and wraps the caller's callback, so flags are flipped and
 * the list is redrawn before the caller hears of a choice. show and hide toggle visibility with a
 * vertical slide. Tapping the cl_main container closes the linked TopIndicator and then hides the
 * panel, so associatedWithTopIndicator must be called before that tap or hide throws.
 */
package com.telrizo.common.view.commondictpicker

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
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.view.TopIndicator
import com.telrizo.util.dp2px

class CommonDictPicker(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet)
{
    private val rv: RecyclerView
    /**
     * Read from the select_color attribute of picker_style, falling back to the base main_color.
     * It is handed to each adapter for selected rows.
     */
    private val selectColor: Int
    private var isShowing = false
    private var topIndicator: TopIndicator? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_car_picker, this)
        rv = view.findViewById(R.id.rv)
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.picker_style)
        selectColor = array.getColor(R.styleable.picker_style_select_color, ContextCompat.getColor(context, com.telrizo.base.R.color.main_color))
        array.recycle()
        view.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener {
            this@CommonDictPicker.hide(topIndicator)
        }

        rv.layoutManager = LinearLayoutManager(context)
    }

    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }

    /**
     * The last item picked through this panel. It is null until the first tap, so the first tap is
     * never skipped.
     */
    private var commonDictBean: CommonDictBean? = null

    fun setData(data: List<CommonDictBean>, onSelected: (CommonDictBean) -> Unit) {
        val adapter = CommonDictAdapter(context, selectColor, data) { adapter, commonDictBean, position ->
            if (commonDictBean == this.commonDictBean) {
                return@CommonDictAdapter
            }
            commonDictBean.isSelect = true
            this.commonDictBean?.isSelect = false
            this.commonDictBean = commonDictBean
            adapter.notifyDataSetChanged()
            onSelected.invoke(commonDictBean)
        }
        // Caps the list height at 360dp once it holds more than 8 items. For example, 9 items get
        // 360dp, while 8 keep the layout's own height.
        if (data.size > 8) {
            rv.layoutParams.height = 360.dp2px(context).toInt()
        }
        rv.adapter = adapter
    }


    fun isShowing() = isShowing

    fun show() {
        isShowing = true
        // Y runs from -1 to 0 of the panel's own height over 300 ms, so the panel enters from one
        // full height above its resting place.
        val toTop = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f, TranslateAnimation.RELATIVE_TO_SELF, 0f)
        toTop.duration = 300
        animation = toTop
        visibility = View.VISIBLE
    }

    fun hide() {
        isShowing = false
        val toBottom = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f)
        toBottom.duration = 300
        startAnimation(toBottom)
        visibility = View.GONE
    }

    /**
     * Reached from a tap on cl_main; a null indicator there means associatedWithTopIndicator was
     * never called.
     */
    fun hide(topIndicator: TopIndicator?) {
        if (topIndicator == null)
            throw Exception("make sure associatedWithTopIndicator after create CityPicker")
        topIndicator.close()
        hide()
    }
}
