/*
 * Shows a row of up to four tabs, each a label with an arrow image, and tracks for each one
 * whether it is closed. A click toggles that tab's flag and forces the other three closed, so at
 * most one tab is open at a time. setStatus then repaints all four, and the registered listener
 * receives the position and the tab's new closed flag. The client attribute decides whether an
 * open tab uses the main or the orange colour and arrow. tab_count hides trailing tabs,
 * setSelectText changes a label, and close resets every tab without notifying the listener.
 */
package com.telrizo.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telrizo.common.R

class TopIndicator @JvmOverloads constructor(private val context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * Read from the client_1 attribute. Only the exact value "manager" selects the main colour in
     * setStatus; null or anything else selects orange.
     */
    private val client:String?

    private val tvFirstTab: TextView
    private val tvSecondTab: TextView
    private val tvThirdTab: TextView
    private val tvFourthTab: TextView

    private val ivIndicator1: ImageView
    private val ivIndicator2: ImageView
    private val ivIndicator3: ImageView
    private val ivIndicator4: ImageView

    /**
     * true means closed, and all four start closed. setStatus is not run in init, so the first
     * look comes from the inflated layout until a click or close().
     */
    private var loadingIsClose = true
    private var dischargeIsClose = true
    private var motorcycleIsClose = true
    private var typeIsClose = true

    /**
     * Must be set through addOnSelectedListener before any tab is clicked, because an unset
     * lateinit throws when a click handler invokes it.
     */
    private lateinit var onSelected: (position: Int, isSelect: Boolean) -> Unit

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_tab_indicator, this)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.top_indicator)
        client=typeArray.getString(R.styleable.top_indicator_client_1)

        // Defaults to 4 tabs when the attribute is absent.
        val count = typeArray.getInt(R.styleable.top_indicator_tab_count, 4)


        val firstTab = typeArray.getString(R.styleable.top_indicator_first_tab_name)
        tvFirstTab = view.findViewById(R.id.tv_loading_place)
        tvFirstTab.text = firstTab

        val secondTab = typeArray.getString(R.styleable.top_indicator_second_tab_name)
        tvSecondTab = view.findViewById(R.id.tv_discharge_place)
        tvSecondTab.text = secondTab

        val thirdTab = typeArray.getString(R.styleable.top_indicator_third_tab_name)
        tvThirdTab = view.findViewById(R.id.tv_motorcycle_type)
        tvThirdTab.text = thirdTab

        val fourthTab = typeArray.getString(R.styleable.top_indicator_fourth_tab_name)
        tvFourthTab = view.findViewById(R.id.tv_type)
        tvFourthTab.text = fourthTab
        typeArray.recycle()

        ivIndicator1 = view.findViewById(R.id.iv_indicator1)
        ivIndicator2 = view.findViewById(R.id.iv_indicator2)
        ivIndicator3 = view.findViewById(R.id.iv_indicator3)
        ivIndicator4 = view.findViewById(R.id.iv_indicator4)

        val loadingPlace = view.findViewById<RelativeLayout>(R.id.rl_loading_place)
        val dischargePlace = view.findViewById<RelativeLayout>(R.id.rl_discharge_place)
        val motorcycleType = view.findViewById<RelativeLayout>(R.id.rl_motorcycle_type)
        val type = view.findViewById<RelativeLayout>(R.id.rl_type)

        // Only 1, 2 or 3 hide the trailing containers with GONE; 4 or any other value leaves all
        // four visible. Example: a count of 2 hides the third and fourth tabs.
        when (count) {
            1 -> {
                dischargePlace.visibility = View.GONE
                motorcycleType.visibility = View.GONE
                type.visibility = View.GONE
            }
            2 -> {
                motorcycleType.visibility = View.GONE
                type.visibility = View.GONE
            }
            3 -> {
                type.visibility = View.GONE
            }
        }

        // The flags change first, then the views are repainted, then the listener is told.
        // Example: with every tab closed, a click here sets loadingIsClose to false and the
        // listener gets (0, false); a second click gives (0, true).
        loadingPlace.setOnClickListener {
            loadingIsClose = !loadingIsClose
            dischargeIsClose = true
            motorcycleIsClose = true
            typeIsClose = true
            setStatus()
            onSelected.invoke(0, loadingIsClose)
        }

        // Same steps as the first tab, for position 1; opening it closes whichever tab was open.
        dischargePlace.setOnClickListener {
            dischargeIsClose = !dischargeIsClose
            loadingIsClose = true
            motorcycleIsClose = true
            typeIsClose = true
            setStatus()
            onSelected.invoke(1, dischargeIsClose)
        }

        motorcycleType.setOnClickListener {
            motorcycleIsClose = !motorcycleIsClose
            loadingIsClose = true
            dischargeIsClose = true
            typeIsClose = true
            setStatus()
            onSelected.invoke(2, motorcycleIsClose)
        }

        type.setOnClickListener {
            typeIsClose = !typeIsClose
            loadingIsClose = true
            dischargeIsClose = true
            motorcycleIsClose = true
            setStatus()
            onSelected.invoke(3, typeIsClose)
        }
    }

    /**
     * Positions 0 to 3 map to the four labels, and any other position is ignored. The open or
     * closed state is not changed.
     */
    fun setSelectText(position: Int, text: String) {
        when (position) {
            0 -> {
                tvFirstTab.text = text
            }
            1 -> {
                tvSecondTab.text = text
            }
            2 -> {
                tvThirdTab.text = text
            }
            3 -> {
                tvFourthTab.text = text
            }
        }
    }

    /**
     * Repaints every tab from its flag: closed gives grey text and the close arrow, and open gives
     * the client-dependent colour and arrow. All four are redrawn each time, so a tab closed by
     * another tab's click is reset too.
     */
    private fun setStatus() {
        if (loadingIsClose) {
            tvFirstTab.setTextColor(Color.parseColor("#666666"))
            ivIndicator1.setImageResource(R.drawable.ic_indicator_close)
        } else {
            if (client == "manager") {
                tvFirstTab.setTextColor(ContextCompat.getColor(context, com.telrizo.base.R.color.main_color))
                ivIndicator1.setImageResource(R.drawable.ic_indicator_open)
            } else {
                tvFirstTab.setTextColor(ContextCompat.getColor(context, com.telrizo.base.R.color.main_orange_color))
                ivIndicator1.setImageResource(R.drawable.ic_indicator_orange_open)
            }
        }

        if (dischargeIsClose) {
            tvSecondTab.setTextColor(Color.parseColor("#666666"))
            ivIndicator2.setImageResource(R.drawable.ic_indicator_close)
        } else {
            if (client == "manager") {
                tvSecondTab.setTextColor(ContextCompat.getColor(context, com.telrizo.base.R.color.main_color))
                ivIndicator2.setImageResource(R.drawable.ic_indicator_open)
            } else {
                tvSecondTab.setTextColor(ContextCompat.getColor(context, com.telrizo.base.R.color.main_orange_color))
                ivIndicator2.setImageResource(R.drawable.ic_indicator_orange_open)
            }
        }

        if (motorcycleIsClose) {
            tvThirdTab.setTextColor(Color.parseColor("#666666"))
            ivIndicator3.setImageResource(R.drawable.ic_indicator_close)
        } else {
            if (client == "manager") {
                tvThirdTab.setTextColor(ContextCompat.getColor(context, com.telrizo.base.R.color.main_color))
                ivIndicator3.setImageResource(R.drawable.ic_indicator_open)
            } else {
                tvThirdTab.setTextColor(ContextCompat.getColor(context, com.telrizo.base.R.color.main_orange_color))
                ivIndicator3.setImageResource(R.drawable.ic_indicator_orange_open)
            }
        }

        if (typeIsClose) {
            tvFourthTab.setTextColor(Color.parseColor("#666666"))
            ivIndicator4.setImageResource(R.drawable.ic_indicator_close)
        } else {
            if (client == "manager") {
                tvFourthTab.setTextColor(ContextCompat.getColor(context, com.telrizo.base.R.color.main_color))
                ivIndicator4.setImageResource(R.drawable.ic_indicator_open)
            } else {
                tvFourthTab.setTextColor(ContextCompat.getColor(context, com.telrizo.base.R.color.main_orange_color))
                ivIndicator4.setImageResource(R.drawable.ic_indicator_orange_open)
            }
        }
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun addOnSelectedListener(onSelect: (position: Int, isSelect: Boolean) -> Unit) {
        this.onSelected = onSelect
    }

    /**
     * Resets all tabs to closed and repaints without invoking the listener, so callers are not
     * notified of this change.
     */
    fun close(){
        typeIsClose=true
        loadingIsClose=true
        dischargeIsClose=true
        motorcycleIsClose=true
        setStatus()
    }

}
