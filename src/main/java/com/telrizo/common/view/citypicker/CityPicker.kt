/*
 * Shows a three-column picker of provinces, cities and areas, each column a RecyclerView backed by
 * a CityPickerAdapter over DistrictX items. setData builds the three adapters and wires their
 * click callbacks: choosing a province reloads the city column, choosing a city reloads the area
 * column, and choosing an area reports the chain through onSelected. In the tagged variant, a
 * nationwide or "all" entry also reports. Two independent selections, install and uninstall, are
 * kept in fields and survive repeated setData calls, and the tag chooses which one the columns
 * edit. Highlighting is stored as the selected flag on the DistrictX objects themselves, so each
 * click clears the old item's flag, sets the new one and refreshes the affected adapters. show and
 * hide slide the view vertically and track visibility in isShowing.
 */
package com.telrizo.common.view.citypicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.common.R
import com.telrizo.common.bean.DistrictX
import com.telrizo.common.view.TopIndicator
import com.telrizo.util.shortToast

/** The bean's flag is isSelected; this file reads and writes it as selected. */
private var DistrictX.selected: Boolean
    get() = isSelected
    set(value) { isSelected = value }

class CityPicker : LinearLayout {
    /**
     * Highlight color handed to every adapter, read from the select_color attribute of
     * picker_style and falling back to main_color.
     */
    private val selectColor: Int

    private val rvProvince: RecyclerView
    private val rvCity: RecyclerView
    private val rvArea: RecyclerView

    /**
     * Current choice and column lists for the install group; a null choice means that level is not
     * picked yet. The lists come from toMutableList, so they are new lists holding the same
     * DistrictX objects as the source data.
     */
    private var installProvince: DistrictX? = null
    private var installCity: DistrictX? = null
    private var installArea: DistrictX? = null
    private var installCityList: MutableList<DistrictX>? = null
    private var installAreaList: MutableList<DistrictX>? = null

    /**
     * Same role for the uninstall group; only the tagged setData with a nonzero tag changes these
     * choices.
     */
    private var uninstallProvince: DistrictX? = null
    private var uninstallCity: DistrictX? = null
    private var uninstallArea: DistrictX? = null
    private var uninstallCityList: MutableList<DistrictX>? = null
    private var uninstallAreaList: MutableList<DistrictX>? = null

    private var currentTag = -1//当前正在操作的城市选择器

    /**
     * Created in setData. Clicks in one column call notifyDataSetChanged or setNewData on the
     * other adapters, so all three must be assigned before any click arrives, which setData does
     * before attaching them to the RecyclerViews.
     */
    private lateinit var adapter1: CityPickerAdapter
    private lateinit var adapter2: CityPickerAdapter
    private lateinit var adapter3: CityPickerAdapter

    /**
     * True between show and hide; the outer click listener checks it so a tap only closes a picker
     * that is open.
     */
    private var isShowing = false

    private var topIndicator: TopIndicator? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Reads the picker_style attributes; the typed array is recycled as soon as the color is
        // taken because nothing else is read from it.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.picker_style)
        selectColor = typedArray.getColor(
            R.styleable.picker_style_select_color,
            ContextCompat.getColor(context, com.telrizo.base.R.color.main_color)
        )
        typedArray.recycle()

        // Inflating with this as root attaches the layout to the picker, so mainView is the picker
        // itself and the lookups search its new children.
        val mainView = LayoutInflater.from(context).inflate(R.layout.layout_city_picker, this)
        rvProvince = mainView.findViewById(R.id.rv_province)
        rvProvince.layoutManager = LinearLayoutManager(context)
        rvCity = mainView.findViewById(R.id.rv_city)
        rvCity.layoutManager = LinearLayoutManager(context)
        rvArea = mainView.findViewById(R.id.rv_area)
        rvArea.layoutManager = LinearLayoutManager(context)

        // A tap on the cl_main container closes the picker together with its TopIndicator;
        // hide(TopIndicator?) throws if associatedWithTopIndicator was never called.
        mainView.findViewById<ConstraintLayout>(R.id.cl_main)
            .setOnClickListener { if (isShowing) hide(topIndicator) }
    }

    /**
     * Must be called before the picker can be closed by a tap, since hide(topIndicator) requires a
     * non-null indicator.
     */
    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }

    fun isShowing() = isShowing

    /**
     * Untagged variant. It always edits the install group and reports only when an area is picked,
     * passing all three levels.
     */
    fun setData(
        defaultProvince: List<DistrictX>,
        onSelected: (province: DistrictX?, city: DistrictX?, area: DistrictX?) -> Unit
    ) {
        // The initial lists are filled only while still null, so a later call keeps the columns
        // last browsed. Defaults take index 1: for provinces [P0, P1, P2] the city column starts
        // with P1's districts, and the area column with the districts of the second entry in that
        // city list.
        if (installCityList == null && defaultProvince.size > 1) installCityList =
            defaultProvince[1].districts?.toMutableList()
        if (uninstallCityList == null && defaultProvince.size > 1) uninstallCityList =
            defaultProvince[1].districts?.toMutableList()

        if (installAreaList == null) installAreaList =
            installCityList?.get(1)?.districts?.toMutableList()
        if (uninstallAreaList == null) uninstallAreaList =
            uninstallCityList?.get(1)?.districts?.toMutableList()
        // Re-marks the stored install choice, because the tagged variant with a nonzero tag clears
        // these flags on the shared objects.
        installProvince?.selected = true
        installCity?.selected = true
        installArea?.selected = true
        // Province click is ignored if it is already the chosen province. Otherwise the chosen
        // city and area are unflagged and dropped, since they belong to the old province, before
        // the new province is flagged and its districts load into the city column.
        adapter1 = CityPickerAdapter(
            context,
            selectColor,
            defaultProvince
        ) { cityPickerAdapter, position, districtX ->
            if (districtX == installProvince) return@CityPickerAdapter
            if (installCity != null) {
                installCity!!.selected = false
                adapter2.notifyDataSetChanged()
                installCity = null
            }
            if (installArea != null) {
                installArea!!.selected = false
                adapter3.notifyDataSetChanged()
                installArea = null
            }
            districtX.selected = true
            installProvince?.selected = false
            installProvince = districtX
            cityPickerAdapter.notifyDataSetChanged()
            // position indexes defaultProvince, the list this adapter shows, so it picks the
            // clicked province's districts.
            installCityList = defaultProvince[position].districts!!.toMutableList()
            adapter2.setNewData(installCityList!!)
        }

        // City click needs a province first. Switching city drops the chosen area and loads the
        // new city's districts into the area column.
        adapter2 = CityPickerAdapter(
            context,
            selectColor,
            installCityList!!
        ) { cityPickerAdapter, position, districtX ->
            if (installProvince == null) {
                "请先选择省".shortToast(cityPickerAdapter.context)
                return@CityPickerAdapter
            }
            if (districtX == installCity) return@CityPickerAdapter
            if (installArea != null) {
                installArea!!.selected = false
                adapter3.notifyDataSetChanged()
                installArea = null
            }
            districtX.selected = true
            installCity?.selected = false
            installCity = districtX
            cityPickerAdapter.notifyDataSetChanged()
            // position indexes installCityList, which is the list last passed to adapter2, so it
            // matches the clicked row.
            installAreaList = installCityList!![position].districts!!.toMutableList()
            adapter3.setNewData(installAreaList!!)
        }

        // Area click requires both a province and a city; only here does this variant call
        // onSelected, with all three non-null.
        adapter3 = CityPickerAdapter(
            context,
            selectColor,
            installAreaList!!
        ) { cityPickerAdapter, position, districtX ->
            if (installProvince == null) {
                "请先选择省".shortToast(cityPickerAdapter.context)
                return@CityPickerAdapter
            }
            if (installCity == null) {
                "请先选择城市".shortToast(cityPickerAdapter.context)
                return@CityPickerAdapter
            }
            if (districtX == installArea) return@CityPickerAdapter
            districtX.selected = true
            installArea?.selected = false
            installArea = districtX
            cityPickerAdapter.notifyDataSetChanged()
            onSelected(installProvince!!, installCity!!, installArea!!)
        }

        rvProvince.adapter = adapter1
        rvCity.adapter = adapter2
        rvArea.adapter = adapter3
    }

    /**
     * Tagged variant. It adds special entries named 全国 at province level and 全部 at city or area
     * level, which report a partial choice instead of opening the next column.
     */
    fun setData(
        tag: Int,
        defaultProvince: List<DistrictX>,
        onSelected: (province: DistrictX?, city: DistrictX?, area: DistrictX?) -> Unit
    ) {
        currentTag = tag
        // Same one-time default lists as the untagged setData; both tags use them on later calls.
        if (installCityList == null && defaultProvince.size > 1) installCityList =
            defaultProvince[1].districts?.toMutableList()
        if (uninstallCityList == null && defaultProvince.size > 1) uninstallCityList =
            defaultProvince[1].districts?.toMutableList()

        if (installAreaList == null) installAreaList =
            installCityList?.get(1)?.districts?.toMutableList()
        if (uninstallAreaList == null) uninstallAreaList =
            uninstallCityList?.get(1)?.districts?.toMutableList()

        // tag 为 0 时操作 install 一组，否则操作 uninstall 一组
        if (tag == 0) {
            // Both groups' lists hold the same DistrictX objects, so the other group's flags are
            // cleared before this group's are set. Otherwise items chosen in both groups would
            // show as highlighted together.
            uninstallProvince?.selected = false
            uninstallCity?.selected = false
            uninstallArea?.selected = false
            installProvince?.selected = true
            installCity?.selected = true
            installArea?.selected = true
            adapter1 = CityPickerAdapter(
                context,
                selectColor,
                defaultProvince
            ) { cityPickerAdapter, position, districtX ->
                if (districtX == installProvince) return@CityPickerAdapter
                if (installCity != null) {
                    installCity!!.selected = false
                    adapter2.notifyDataSetChanged()
                    installCity = null
                }
                if (installArea != null) {
                    installArea!!.selected = false
                    adapter3.notifyDataSetChanged()
                    installArea = null
                }
                districtX.selected = true
                installProvince?.selected = false
                installProvince = districtX
                cityPickerAdapter.notifyDataSetChanged()
                // Picking 全国 reports just the province and leaves the city column as it was, while
                // any other province loads its districts. For example, clicking 全国 yields
                // onSelected(全国, null, null).
                if (districtX.name == "全国") onSelected(districtX, null, null)
                else {
                    installCityList = defaultProvince[position].districts!!.toMutableList()
                    adapter2.setNewData(installCityList!!)
                }

            }

            // City clicks are refused while no province is chosen or while 全国 is the chosen
            // province.
            adapter2 = CityPickerAdapter(
                context,
                selectColor,
                installCityList!!
            ) { cityPickerAdapter, position, districtX ->
                if (installProvince == null || installProvince?.name == "全国") {
                    "请先选择省".shortToast(cityPickerAdapter.context)
                    return@CityPickerAdapter
                }
                if (districtX == installCity) return@CityPickerAdapter
                if (installArea != null) {
                    installArea!!.selected = false
                    adapter3.notifyDataSetChanged()
                    installArea = null
                }
                districtX.selected = true
                installCity?.selected = false
                installCity = districtX
                cityPickerAdapter.notifyDataSetChanged()
                // A city named 全部 is kept as installCity and reports the province only. The area
                // column then stays as it was, and adapter3 refuses area clicks while 全部 is the
                // city.
                if (districtX.name == "全部") onSelected(installProvince!!, null, null)
                else {
                    installAreaList = installCityList!![position].districts!!.toMutableList()
                    adapter3.setNewData(installAreaList!!)
                }
            }

            adapter3 = CityPickerAdapter(
                context,
                selectColor,
                installAreaList
            ) { cityPickerAdapter, _, districtX ->
                if (installProvince == null || installProvince?.name == "全国") {
                    "请先选择省".shortToast(cityPickerAdapter.context)
                    return@CityPickerAdapter
                }
                // Also refuses while the chosen city is 全部, so an area can only follow a concrete
                // city.
                if (installCity == null || installCity?.name == "全部") {
                    "请先选择城市".shortToast(cityPickerAdapter.context)
                    return@CityPickerAdapter
                }
                if (districtX == installArea) return@CityPickerAdapter
                districtX.selected = true
                installArea?.selected = false
                installArea = districtX
                cityPickerAdapter.notifyDataSetChanged()
                // An area named 全部 reports province and city with a null area; any other area
                // reports all three.
                if (districtX.name == "全部") onSelected(installProvince!!, installCity!!, null)
                else onSelected(installProvince!!, installCity, installArea!!)
            }
        } else {
            // Mirror of the tag 0 branch for the uninstall fields, with the differences noted on
            // each adapter.
            installProvince?.selected = false
            installCity?.selected = false
            installArea?.selected = false
            uninstallProvince?.selected = true
            uninstallCity?.selected = true
            uninstallArea?.selected = true
            adapter1 = CityPickerAdapter(
                context,
                selectColor,
                defaultProvince
            ) { cityPickerAdapter, position, districtX ->
                if (districtX == uninstallProvince) return@CityPickerAdapter
                if (uninstallCity != null) {
                    uninstallCity!!.selected = false
                    adapter2.notifyDataSetChanged()
                    uninstallCity = null
                }
                if (uninstallArea != null) {
                    uninstallArea!!.selected = false
                    adapter3.notifyDataSetChanged()
                    uninstallArea = null
                }
                districtX.selected = true
                uninstallProvince?.selected = false
                uninstallProvince = districtX
                cityPickerAdapter.notifyDataSetChanged()
                if (districtX.name == "全国") onSelected(districtX, null, null)
                else {
                    uninstallCityList = defaultProvince[position].districts!!.toMutableList()
                    adapter2.setNewData(uninstallCityList!!)
                }

            }

            // Unlike the install branch, 全部 is checked here before the equality test and reports
            // before any flag changes. It is therefore never stored as uninstallCity, and the
            // highlighted city stays as it was.
            adapter2 = CityPickerAdapter(
                context,
                selectColor,
                uninstallCityList!!
            ) { cityPickerAdapter, position, districtX ->
                if (uninstallProvince == null || uninstallProvince?.name == "全国") {
                    "请先选择省".shortToast(cityPickerAdapter.context)
                    return@CityPickerAdapter
                }
                if (districtX.name == "全部") {
                    onSelected(uninstallProvince!!, null, null)
                    return@CityPickerAdapter
                }
                if (districtX == uninstallCity) return@CityPickerAdapter
                if (uninstallArea != null) {
                    uninstallArea!!.selected = false
                    adapter3.notifyDataSetChanged()
                    uninstallArea = null
                }
                districtX.selected = true
                uninstallCity?.selected = false
                uninstallCity = districtX
                uninstallAreaList = uninstallCityList!![position].districts!!.toMutableList()
                adapter3.setNewData(uninstallAreaList!!)
                cityPickerAdapter.notifyDataSetChanged()
            }

            // Area clicks check only for a null province and city, not for the 全国 or 全部 names that
            // the install branch tests.
            adapter3 = CityPickerAdapter(
                context,
                selectColor,
                uninstallAreaList!!
            ) { cityPickerAdapter, _, districtX ->
                if (uninstallProvince == null) {
                    "请先选择省".shortToast(cityPickerAdapter.context)
                    return@CityPickerAdapter
                }
                if (uninstallCity == null) {
                    "请先选择城市".shortToast(cityPickerAdapter.context)
                    return@CityPickerAdapter
                }
                if (districtX == uninstallArea) return@CityPickerAdapter

                districtX.selected = true
                uninstallArea?.selected = false
                uninstallArea = districtX
                cityPickerAdapter.notifyDataSetChanged()
                // Same reporting rule as the install branch: 全部 gives a null area, and anything
                // else gives all three.
                if (districtX.name == "全部") onSelected(uninstallProvince!!, uninstallCity!!, null)
                else onSelected(uninstallProvince!!, uninstallCity!!, uninstallArea!!)
            }
        }

        rvProvince.adapter = adapter1
        rvCity.adapter = adapter2
        rvArea.adapter = adapter3
    }

    /**
     * Slides in from one full own height above into place over 300 ms. fromY -1.0 and toY 0.0 are
     * RELATIVE_TO_SELF, so a 400 px tall picker starts 400 px higher.
     */
    fun show() {
        isShowing = true
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            -1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        animation.duration = 300
        this@CityPicker.animation = animation
        visibility = View.VISIBLE
    }

    /**
     * Reverse slide from offset 0 to -1.0 of its own height over 300 ms, then sets visibility to
     * GONE.
     */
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
        startAnimation(animation)
        visibility = View.GONE
    }

    /**
     * Closes the associated indicator first, then the picker. It throws with a hint message when
     * passed null, which is what the outer tap listener passes if no indicator was associated.
     */
    fun hide(topIndicator: TopIndicator?) {
        if (topIndicator == null) throw Exception("make sure associatedWithTopIndicator after create CityPicker")
        topIndicator.close()
        hide()
    }
}
