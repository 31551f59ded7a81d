/*
 * Shows a two-column province/city picker that slides down from the top and keeps two separate
 * selections, one for tag 0 and one for any other tag. setData must run before the picker is used.
 * It rebuilds both adapters for the chosen tag and moves the isSelected highlights from the other
 * tag's remembered province and city to this tag's. Left-column callbacks record the province and
 * swap the right-hand list. Right-column callbacks report the final province and city pair through
 * onSelected. associatedWithTopIndicator must be called before the background is tapped while the
 * picker shows, because hide(TopIndicator?) throws on null.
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

class CityPickerTwoStage
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    // Both adapters are assigned in setData. The province callback uses adapter2, which is
    // assigned after adapter1, but it only runs on a click, when both already exist.
    private lateinit var adapter1: CityPickerAdapter
    private lateinit var adapter2: CityPickerAdapter
    private val rvProvince: RecyclerView
    private val rvCity: RecyclerView
    private val selectColor: Int
    private var topIndicator: TopIndicator? = null

    // These are the remembered choices per tag. Their isSelected flags are toggled when setData
    // switches tag, because the same DistrictX objects may appear under both tags.
    private var installProvince: DistrictX? = null
    private var uninstallProvince: DistrictX? = null
    private var installCity: DistrictX? = null
    private var uninstallCity: DistrictX? = null
    // Holds the current right-hand list for each tag. Each is seeded once from the second
    // province's districts and replaced on each province pick.
    var installCityList: MutableList<DistrictX>? = null
    var uninstallCityList: MutableList<DistrictX>? = null
    private var currentTag = -1

    var isShowing = false
        private set

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_city_picker_1, this)
        // The select_color attribute from the layout overrides the base module's main_color for
        // highlighted rows.
        val array = context.obtainStyledAttributes(attrs, R.styleable.picker_style)
        selectColor = array.getColor(
            R.styleable.picker_style_select_color,
            ContextCompat.getColor(context, com.telrizo.base.R.color.main_color)
        )
        array.recycle()

        rvProvince = view.findViewById(R.id.rv_province)
        rvProvince.layoutManager = LinearLayoutManager(context)
        rvCity = view.findViewById(R.id.rv_city)
        rvCity.layoutManager = LinearLayoutManager(context)

        val cl = view.findViewById<ConstraintLayout>(R.id.cl_main)
        // Tapping the container outside the lists closes both the picker and its indicator, but
        // only while the picker is showing.
        cl.setOnClickListener {
            if (isShowing) {
                hide(topIndicator)
            }
        }
    }

    fun associatedWithTopIndicator(topIndicator: TopIndicator) {
        this.topIndicator = topIndicator
    }

    fun setData(tag: Int, defaultProvince: List<DistrictX>, onSelected: (DistrictX, DistrictX?) -> Unit) {
        this.currentTag = tag
        // Needs at least two provinces and non-null districts at index 1, or this throws. For
        // example, with provinces [X, Y] the city column starts with Y's districts.
        if (installCityList == null) {
            installCityList = defaultProvince[1].districts!!.toMutableList()
        }
        if (uninstallCityList == null) {
            uninstallCityList = defaultProvince[1].districts!!.toMutableList()
        }
        if (tag == 0) { //安装
            uninstallProvince?.isSelected = false
            uninstallCity?.isSelected = false
            installProvince?.isSelected = true
            installCity?.isSelected = true
            adapter1 = CityPickerAdapter(context, selectColor, defaultProvince) { cityAdapter, i, t ->
                if (t === installProvince) {
                    return@CityPickerAdapter
                }
                // Picking a new province drops the old city choice and removes its highlight in
                // the current right list before that list is replaced.
                if (installCity != null) {
                    installCity!!.isSelected = false
                    adapter2.notifyDataSetChanged()
                    installCity = null
                }
                t.isSelected = true
                installProvince?.isSelected = false
                installProvince = t
                cityAdapter.notifyDataSetChanged()
                // The item named 全国 is reported at once with no city, and the right list keeps its
                // previous contents.
                if (t.name == "全国" ){
                    onSelected.invoke(t,null)
                }else{
                    installCityList = defaultProvince[i].districts!!.toMutableList()
                    adapter2.setNewData(installCityList!!)
                }
            }
            adapter2 = CityPickerAdapter(context, selectColor, installCityList!!) { cityAdapter, i, t ->
                if (installProvince == null || installProvince?.name == "全国") {
                    "请先选择省".shortToast(cityAdapter.context)
                    return@CityPickerAdapter
                }
                installCity?.isSelected = false
                t.isSelected = true
                installCity = t
                cityAdapter.notifyDataSetChanged()
                // 全部 is highlighted like any city but is reported as a null city, which stands for
                // the whole province.
                if (t.name == "全部") {
                    onSelected.invoke(installProvince!!,null)
                }else {
                    onSelected.invoke(installProvince!!,installCity)
                }
            }
        } else { //非安装
            installProvince?.isSelected = false
            installCity?.isSelected = false
            uninstallProvince?.isSelected = true
            uninstallCity?.isSelected = true
            adapter1 = CityPickerAdapter(context, selectColor, defaultProvince) { cityAdapter, i, t ->
                if (t === uninstallProvince) {
                    return@CityPickerAdapter
                }
                // Unlike tag 0, here 全国 is reported without becoming the remembered province or
                // being highlighted, so the earlier province and city selection stay as they were.
                val isAll = t.name == "全国"
                if (isAll) {
                    onSelected.invoke(t, null)
                    return@CityPickerAdapter
                }
                if (uninstallCity != null) {
                    uninstallCity!!.isSelected = false
                    adapter2.notifyDataSetChanged()
                    uninstallCity = null
                }
                t.isSelected = true
                uninstallProvince?.isSelected = false
                uninstallProvince = t
                // i is the clicked row position, so defaultProvince must be the same list that
                // adapter1 shows.
                uninstallCityList = defaultProvince[i].districts!!.toMutableList()
                adapter2.setNewData(uninstallCityList!!)
                cityAdapter.notifyDataSetChanged()
            }
            adapter2 = CityPickerAdapter(context, selectColor, uninstallCityList!!) { cityAdapter, _, t ->
                if (uninstallProvince == null) {
                    "请先选择省".shortToast(cityAdapter.context)
                    return@CityPickerAdapter
                }
                // 全部 is reported before any highlight changes, so the previously chosen city stays
                // highlighted and remembered.
                if (t.name == "全部") {
                    onSelected.invoke(uninstallProvince!!, null)
                    return@CityPickerAdapter
                }
                uninstallCity?.isSelected = false
                t.isSelected = true
                uninstallCity = t
                cityAdapter.notifyDataSetChanged()
                onSelected.invoke(uninstallProvince!!, uninstallCity)
                return@CityPickerAdapter
            }
        }

        rvProvince.adapter = adapter1
        rvCity.adapter = adapter2
    }

    fun show(){
        isShowing = true
        // Slides from one full view height above down to the resting position over 300 ms.
        val animation: TranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 300
        this.animation = animation
        visibility = View.VISIBLE
    }

    fun hide(){
        isShowing = false
        val animation: TranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        )
        animation.duration = 300
        this.startAnimation(animation)
        visibility = View.GONE
    }

    // Closes the linked indicator together with the picker, and throws if no indicator was linked.
    fun hide(topIndicator: TopIndicator?){
        if (topIndicator == null) {
            throw Exception("make sure associatedWithTopIndicator after create CityPicker")
        }
        topIndicator.close()
        hide()
    }

}
