/*
 * Provides a drop-down panel that lists Car entries and reports the one the user taps. setData
 * wraps the list in a CarAdapter whose callback moves the selection flag from the previously
 * chosen entry to the tapped one and then forwards the tapped entry. show and hide slide the panel
 * vertically by its own height and update isShowing. A tap on cl_main closes the TopIndicator
 * stored by associatedWithTopIndicator and hides the panel, so that association must be made
 * before the user can tap there.
 */
package com.telrizo.common.view.carpicker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telrizo.common.R
import com.telrizo.common.bean.Car
import com.telrizo.common.view.TopIndicator
import com.telrizo.util.dp2px

@SuppressLint("NotifyDataSetChanged")
class CarPicker(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val rv: RecyclerView
    /**
     * Holds the entry whose flag this picker last set, and is null before the first tap, so the
     * first selection only sets a flag.
     */
    private var currentCar: Car? = null
    private var topIndicator: TopIndicator? = null
    var isShowing = false
        private set

    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }

    fun setData(data: List<Car>, onSelected: (Car) -> Unit) {
        val adapter = CarAdapter(context, data) { myAdapter, bean, _ ->
                if (bean != currentCar) {
                    bean.isSelect = true
                    currentCar?.isSelect = false
                    currentCar = bean
                    myAdapter.notifyDataSetChanged()
                    onSelected(bean)
                }
            }

        // Lists longer than 8 are capped at 360 dp. For example, 9 entries get 360 dp, while 8
        // keep the height the layout gives. The height is written into the existing params.
        if (data.size > 8) {
            //设置RecyclerView的高度为360dp
            val params = rv.layoutParams
            params.height = 360.dp2px(context).toInt()
        }

        rv.adapter = adapter;
    }

    fun show() {
        isShowing = true
        // Y moves from -1 to 0 times the view's own height, so the panel slides down from just
        // above its place over 300 ms.
        val animation: TranslateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1F,
            TranslateAnimation.RELATIVE_TO_SELF,
            0F
        )
        animation.duration = 300
        this.animation = animation
        visibility = VISIBLE
    }

    fun hide() {
        isShowing = false
        // This is the reverse of show: Y goes from 0 to -1 own heights, sliding the panel upward.
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            0F,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1F
        )
        animation.duration = 300
        startAnimation(animation)
        visibility = GONE
    }

    fun hide(topIndicator: TopIndicator?) {
        if (topIndicator == null) {
            // The cl_main handler passes the stored field here, so a tap before
            // associatedWithTopIndicator has been called ends in this exception.
            throw Exception("make sure associatedWithTopIndicator after create CityPicker")
        }

        topIndicator.close()
        hide()
    }

    /**
     * Inflates layout_car_picker directly into this view, so rv and cl_main become its children.
     */
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_car_picker, this)
        rv = view.findViewById(R.id.rv);
        view.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener { v: View? -> hide(topIndicator) }
        rv.layoutManager = LinearLayoutManager(context);
    }
}
