/*
 * A drop-down panel for picking a time range. It inflates a start field and an end field, each
 * with a delete icon, plus a confirm button, and tints them according to the "client" style
 * attribute. Taps go to three callbacks that the host supplies through setClean, setConfirm and
 * setClick. The view itself only clears a field and hides its delete icon; filling in times is
 * left to the click handler. show and hide slide the panel down from the top or back up and keep
 * isShowing in step.
 */
package com.telrizo.common.view.timeintervalview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telrizo.common.R
import com.telrizo.common.view.TopIndicator

class TimeIntervalPickerView @JvmOverloads constructor(
        private val context: Context,
        private val attrs: AttributeSet
) :
        RelativeLayout(context, attrs) {

    /**
     * Receives 1 for the start field and 2 for the end field. It must be set through setClean
     * before any delete icon is tapped, or the lateinit access throws.
     */
    private lateinit var onClean: (Int) -> Unit
    /**
     * Must be set through setConfirm before the confirm button is tapped.
     */
    private lateinit var onConfirm: () -> Unit

    /**
     * Gets the tapped field's text view, its delete icon and its index (1 for start, 2 for end),
     * so the handler can write the chosen time and show the icon again.
     */
    private lateinit var onClick: (TextView, ImageView, Int) -> Unit

    /**
     * Changed only by show and hide; a visibility change made elsewhere does not update it.
     */
    private var isShowing = false
    private var topIndicator: TopIndicator? = null

    /**
     * Read once from the picker_style attributes; only the value "manager" selects the main-colour
     * theme.
     */
    private var client: String?

    //布局中各控件
    private  var ivDelete1:ImageView
    private  var ivDelete2:ImageView
    private  var tvStartTime:TextView
    private  var tvEndTime:TextView
    private  var btnConfirm:AppCompatButton
    private  var tvLine:TextView
    private  var rl1:RelativeLayout
    private  var rl2:RelativeLayout
    private  var rlStartTime:RelativeLayout
    private  var rlEndTime:RelativeLayout



    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_time_interval, this)
        //风格
        val ta = context.obtainStyledAttributes(attrs, R.styleable.picker_style)
        client = ta.getString(R.styleable.picker_style_client)
        ta.recycle()
        ivDelete1 = view.findViewById(R.id.iv_delete_1)
        ivDelete2 = view.findViewById(R.id.iv_delete_2)
        tvStartTime = view.findViewById(R.id.tv_start_time)
        tvEndTime = view.findViewById(R.id.tv_end_time)
        btnConfirm = view.findViewById(R.id.btn_confirm)
        tvLine = view.findViewById(R.id.tv_line)
        rl1 = view.findViewById(R.id.rl_1)
        rl2 = view.findViewById(R.id.rl_2)


        // A null or any other client value falls through to the orange drawables and colour.
        if (client == "manager") {
            rl1.setBackgroundResource(com.telrizo.base.R.drawable.frame_main_r_12)
            rl2.setBackgroundResource(com.telrizo.base.R.drawable.frame_main_r_12)
            btnConfirm.setBackgroundResource(com.telrizo.base.R.drawable.bg_main_r_20)
            ivDelete1.setImageResource(R.drawable.ic_delete)
            ivDelete2.setImageResource(R.drawable.ic_delete)
            tvLine.setTextColor(ContextCompat.getColor(context, com.telrizo.base.R.color.main_color))
        } else {
            rl1.setBackgroundResource(com.telrizo.base.R.drawable.frame_orange_r_12)
            rl2.setBackgroundResource(com.telrizo.base.R.drawable.frame_orange_r_12)
            btnConfirm.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
            ivDelete1.setImageResource(R.drawable.ic_orange_delete)
            ivDelete2.setImageResource(R.drawable.ic_orange_delete)
            tvLine.setTextColor(ContextCompat.getColor(context, com.telrizo.base.R.color.main_orange_color))

        }







        // A tap on the outer area closes the panel only after associatedWithTopIndicator was
        // called; otherwise it does nothing.
        view.findViewById<ConstraintLayout>(R.id.cl_main).setOnClickListener {
            topIndicator?.also {
                hide(it)
            }
        }



        // Restores the placeholder text, hides the icon and reports field 1 as cleared.
        ivDelete1.setOnClickListener {
            tvStartTime.setText("开始时间")
            ivDelete1.visibility = GONE
            onClean(1)

        }
        // Same as the start field's delete icon, but for the end field, reported as 2.
        ivDelete2.setOnClickListener {
            tvEndTime.setText("结束时间")


            ivDelete2.visibility = GONE


            onClean(2)
        }
        btnConfirm.setOnClickListener {
            onConfirm()
        }


        //点击事件
        rlStartTime = view.findViewById(R.id.rl_1)
        rlEndTime = view.findViewById(R.id.rl_2)


        // rlStartTime and rlEndTime are looked up from the same ids as rl1 and rl2, so they are
        // the same views that were tinted above.
        rlStartTime.setOnClickListener {

            onClick(tvStartTime,ivDelete1,1)
        }
        rlEndTime.setOnClickListener {

            onClick(tvEndTime,ivDelete2,2)
        }

    }


    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }

    fun setClean(clean: (Int) -> Unit){
        onClean =clean

    }
    fun setConfirm(confirm: () -> Unit){
        onConfirm = confirm

    }

    fun setClick(click: (TextView,ImageView,Int) -> Unit){
        onClick = click

    }



    fun isShowing(): Boolean {
        return isShowing
    }

    fun show() {
        isShowing = true
        // The Y delta moves from -1 to 0 of the view's own height, so the panel slides down into
        // place over 300 ms.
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
        // The Y delta moves from 0 to -1 of its own height, sliding the panel upward over 300 ms.
        // Visibility is set to GONE right after the animation is started.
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
     * Throws when no indicator is given; otherwise it closes the indicator first and then hides
     * the panel.
     */
    fun hide(topIndicator: TopIndicator?) {
        topIndicator?.also {
            it.close()
        } ?: throw Exception("make sure associatedWithTopIndicator after create CarLengthPicker")
        hide()
    }
}
