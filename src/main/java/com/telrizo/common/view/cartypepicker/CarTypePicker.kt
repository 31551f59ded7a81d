/*
 * Provides a drop-down picker for CommonDictBean entries that behaves like the car picker. setData
 * builds a CarTypeAdapter whose callback flags the tapped bean, unflags the previous one,
 * refreshes the list and reports the new bean. show and hide animate the panel by its own height
 * and keep isShowing current. A tap on cl_main closes and hides only when a TopIndicator has been
 * associated; without one the tap does nothing.
 */
package com.telrizo.common.view.cartypepicker

import android.annotation.SuppressLint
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

@SuppressLint("NotifyDataSetChanged")
class CarTypePicker(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val rv: RecyclerView
    /**
     * Stays null until the first real selection, so at first only the new bean's flag changes.
     */
    private var currentCarType: CommonDictBean? = null
    private var topIndicator: TopIndicator? = null
    var isShowing = false
        private set

    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }

    fun setData(data: List<CommonDictBean>, onSelected: (CommonDictBean) -> Unit) {
        // The position argument is ignored; the bean alone identifies the choice.
        val adapter = CarTypeAdapter(context, data) { myAdapter, bean, position ->

                if (bean != currentCarType) {
                    bean.isSelect = true
                    currentCarType?.isSelect = false
                    currentCarType = bean
                    myAdapter.notifyDataSetChanged()
                    onSelected(bean)
                }

            }

        // More than 8 beans fix the list at 360 dp converted for this context. For example, 12
        // beans get 360 dp, and 5 keep the layout height.
        if (data.size > 8) {
            //设置RecyclerView的高度为360dp
            val params = rv.layoutParams
            params.height = 360.dp2px(context).toInt()
        }

        rv.adapter = adapter
    }

    fun show() {
        isShowing = true
        // Starting one own-height above, at -1, and ending at 0 makes the panel drop into view
        // over 300 ms.
        val animation: TranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            -1F,
            Animation.RELATIVE_TO_SELF,
            0F
        )
        animation.duration = 300
        this.animation = animation
        visibility = VISIBLE
    }

    fun hide() {
        isShowing = false
        // Moves Y from 0 to -1, so the panel retreats upward over 300 ms.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            0F,
            Animation.RELATIVE_TO_SELF,
            -1F
        )
        animation.duration = 300
        startAnimation(animation)
        visibility = GONE
    }

    /**
     * Throws when given null, which is why the click handler below checks for null before calling
     * it.
     */
    fun hide(topIndicator: TopIndicator?) {
        if (topIndicator == null) {
            throw Exception("make sure associatedWithTopIndicator after create CityPicker")
        }
        topIndicator.close()
        hide()
    }

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_car_type_picker, this)
        rv = view.findViewById(R.id.rv);
        view.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener {
            // The guard makes a tap a no-op until associatedWithTopIndicator has been called,
            // rather than a thrown exception.
            topIndicator?.let { hide(it) }
        }
        rv.layoutManager = LinearLayoutManager(context)
    }
}
