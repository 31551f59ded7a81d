/*
 * Lets the user pick a loading place and an unloading place, each a province with an optional city
 * and district, and passes them to AddNewCarActivity as a Route. Area data is fetched through the
 * view model only on the first label tap. lazyInit observes the result, caches it, prepends
 * "全部"/"全国" entries with initCity, and opens the shared RouteListDialog through setData. mTag
 * records which side was tapped, so the dialog callback writes to either the from-fields or the
 * to-fields. Confirm needs both province names set, saves the Route and leaves the screen.
 */
package com.telrizo.transport_capacity.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.CommonCityBean
import com.telrizo.common.bean.DistrictX
import com.telrizo.transport_capacity.activity.AddNewCarActivity
import com.telrizo.transport_capacity.bean.Route
import com.telrizo.transport_capacity.databinding.FragmentAddComRouteBinding
import com.telrizo.transport_capacity.dialog.RouteListDialog
import com.telrizo.transport_capacity.vm.CapacityViewModel
import com.telrizo.util.shortToast

class AddComRouteFragment() : LazyFragment<FragmentAddComRouteBinding, CapacityViewModel>() {
    /**
     * Stores the route in the arguments Bundle rather than a field, so it survives the fragment
     * being recreated through the no-arg constructor. A null route is stored as null and simply
     * skips the prefill.
     */
    constructor(route: Route?) : this() {
        arguments = bundleOf("route" to route)
    }
    /**
     * Read from the arguments on each access, not cached. requireArguments throws if the fragment
     * was built without arguments.
     */
    private val route get() = requireArguments().getSerializable("route") as Route?

    private var mCommonBean:CommonCityBean?=null

    /**
     * 0 means the loading side and 1 the unloading side. Each label's click sets it before setData
     * runs, and the dialog callback reads it.
     */
    private var mTag=0

    /**
     * The provinces taken from the first top-level entry of the area data, with initCity's extra
     * head entries inserted.
     */
    private var provinceList:MutableList<DistrictX>?=null

    /**
     * Created once on first use and reused for both sides. Only the list and tag passed through
     * setData change.
     */
    private var routeListDialog:RouteListDialog?=null

    /**
     * The from- and to-fields start empty but can become null, because the dialog callback passes
     * a nullable city and area.
     */
    private var fromProvinceCode:String?=""
    private var fromProvinceName:String?=""
    private var fromCityCode:String?=""
    private var fromCityName:String?=""
    private var fromDistrictCode:String?=""
    private var fromDistrictName:String?=""

    private var toProvinceCode:String?=""
    private var toProvinceName:String?=""
    private var toCityCode:String?=""
    private var toCityName:String?=""
    private var toDistrictCode:String?=""
    private var toDistrictName:String?=""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            (activity as AddNewCarActivity).onBackPressed()
        }
        bind.btnConfirmAdd.setOnClickListener {
            // Only the province names are checked. Null or empty city and district names are
            // accepted and give a route covering a whole province or city.
            if (TextUtils.isEmpty(fromProvinceName)) {
                "请添加装货地".shortToast(requireContext())
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(toProvinceName)) {
                "请添加卸货地".shortToast(requireContext())
                return@setOnClickListener
            }
            (activity as AddNewCarActivity).let { it1->
                it1.saveRouteInfo(Route(
                    fromProvinceCode = fromProvinceCode,
                    fromCityCode = fromCityCode,
                    fromDistrictCode = fromDistrictCode,
                    toProvinceCode = toProvinceCode,
                    toCityCode = toCityCode,
                    toDistrictCode = toDistrictCode,
                    fromProvinceName = fromProvinceName,
                    fromCityName = fromCityName,
                    fromDistrictName = fromDistrictName,
                    toProvinceName = toProvinceName,
                    toCityName = toCityName,
                    toDistrictName = toDistrictName
                ))
            }
            (activity as AddNewCarActivity).onBackPressed()
        }
        // Prefills both sides when editing an existing route, with the same selected styling that
        // a dialog pick applies.
        route?.let {
            fromProvinceCode=it.fromProvinceCode
            fromProvinceName=it.fromProvinceName
            fromCityCode=it.fromCityCode
            fromCityName=it.fromCityName
            fromDistrictCode=it.fromDistrictCode
            fromDistrictName=it.fromDistrictName
            toProvinceCode=it.toProvinceCode
            toProvinceName=it.toProvinceName
            toCityCode=it.toCityCode
            toCityName=it.toCityName
            toDistrictCode=it.toDistrictCode
            toDistrictName=it.toDistrictName
            // Shows the most specific non-empty name. For example, an empty district with city "A"
            // shows "A", and empty district and city names fall back to the province.
            bind.tvLoadPlace.text =if (!TextUtils.isEmpty(it.fromDistrictName)) it.fromDistrictName else if (!TextUtils.isEmpty(it.fromCityName)) it.fromCityName else it.fromProvinceName
            bind.tvLoadPlace.setTextColor(Color.parseColor("#F75C3D"))
            bind.tvLoadPlace.setBackgroundColor(Color.parseColor("#fff1f1"))
            bind.ivDelete.visibility=View.VISIBLE
            bind.tvUnloadPlace.text =if (!TextUtils.isEmpty(it.toDistrictName)) it.toDistrictName else if (!TextUtils.isEmpty(it.toCityName)) it.toCityName else it.toProvinceName
            bind.tvUnloadPlace.setTextColor(Color.parseColor("#F75C3D"))
            bind.tvUnloadPlace.setBackgroundColor(Color.parseColor("#fff1f1"))
            bind.ivDelete1.visibility=View.VISIBLE
        }

        // Returns the loading label to its unselected look and re-enables it, since a pick
        // disables it. Clearing all six fields makes confirm reject the route until a new place is
        // chosen.
        bind.ivDelete.setOnClickListener {
            bind.tvLoadPlace.setTextColor(Color.parseColor("#999999"))
            bind.tvLoadPlace.setBackgroundColor(Color.parseColor("#F5F5F5"))
            bind.tvLoadPlace.isEnabled=true
            bind.tvLoadPlace.text="+选择"
            bind.ivDelete.visibility=View.INVISIBLE
            fromCityCode=""
            fromProvinceCode=""
            fromDistrictCode=""
            fromProvinceName=""
            fromCityName=""
            fromDistrictName=""
        }
        // Same reset as above, applied to the unloading side.
        bind.ivDelete1.setOnClickListener {
            bind.tvUnloadPlace.setTextColor(Color.parseColor("#999999"))
            bind.tvUnloadPlace.setBackgroundColor(Color.parseColor("#F5F5F5"))
            bind.tvUnloadPlace.isEnabled=true
            bind.tvUnloadPlace.text="+选择"
            bind.ivDelete1.visibility=View.INVISIBLE
            toCityCode=""
            toProvinceCode=""
            toDistrictCode=""
            toProvinceName=""
            toCityName=""
            toDistrictName=""
        }
        bind.tvLoadPlace.setOnClickListener {
            mTag=0
            // The first tap only starts the fetch. The baseCity observer then calls setData, so
            // the dialog opens once the data arrives. Later taps reuse the cached data directly.
            if (mCommonBean==null) {
                viewModel.getAreaList()
            } else {
                setData()
            }
        }
        bind.tvUnloadPlace.setOnClickListener {
            mTag=1
            if (mCommonBean==null) {
                viewModel.getAreaList()
            } else {
                setData()
            }
        }
    }

    // Centres the delete icon on the right edge of the loading place label
    private val listener1 =
        ViewTreeObserver.OnGlobalLayoutListener {
            // Centres the icon horizontally on the label's right edge with a square box. For
            // example, label width 200 and icon width 24 give left 188, right 212, top 0, bottom
            // 24.
            val width = bind.tvLoadPlace.width
            bind.ivDelete.layout(
                width - bind.ivDelete.width / 2,
                0,
                width + bind.ivDelete.width / 2,
                bind.ivDelete.width
            );
        }

    // Centres the delete icon on the right edge of the unloading place label
    private val listener2 =
        ViewTreeObserver.OnGlobalLayoutListener {
            val width = bind.tvUnloadPlace.width
            bind.ivDelete1.layout(
                width - bind.ivDelete1.width / 2,
                0,
                width + bind.ivDelete1.width / 2,
                bind.ivDelete1.width
            );
        }

    /**
     * Each emission replaces the cached data and rebuilds provinceList. It then opens the dialog
     * for whichever side mTag last recorded. The !! means a null emission throws.
     */
    override fun lazyInit() {
        viewModel.baseCity.observe(this){
            mCommonBean=it
            // Assumes the first top-level district holds the province list. The copy is a new
            // list, but the province objects it holds are shared with mCommonBean.
            provinceList=it!!.districts.get(0).districts.toMutableList()
            initCity()
            setData()
        }
    }

    private fun setData() {
        if (routeListDialog==null) {
            routeListDialog= RouteListDialog(requireContext())
        }
        // The callback always gets a province. city and area may be null when a broader level is
        // chosen.
        routeListDialog!!.setData(mTag,provinceList!!){ province, city, area ->
            if (mTag==0) {
                // Disabling the label stops another dialog opening until the delete icon
                // re-enables it.
                bind.tvLoadPlace.isEnabled=false
                fromCityName=city?.name
                fromProvinceName=province.name
                fromDistrictName=area?.name
                fromProvinceCode=province.adcode
                fromCityCode=city?.adcode
                fromDistrictCode=area?.adcode
                bind.tvLoadPlace.text=if (area != null) area.name else if (city != null) city.name else province.name
                bind.tvLoadPlace.setTextColor(Color.parseColor("#F75C3D"))
                bind.tvLoadPlace.setBackgroundColor(Color.parseColor("#fff1f1"))
                bind.ivDelete.visibility=View.VISIBLE
                // Removing before adding keeps repeated picks from registering listener1 more than
                // once.
                bind.tvLoadPlace.viewTreeObserver.removeOnGlobalLayoutListener(listener1)
                bind.tvLoadPlace.viewTreeObserver.addOnGlobalLayoutListener(listener1)
            } else {
                bind.tvUnloadPlace.isEnabled=false
                toProvinceName=province.name
                toCityName=city?.name
                toDistrictName=area?.name
                toProvinceCode=province.adcode
                toCityCode=city?.adcode
                toDistrictCode=area?.adcode
                bind.tvUnloadPlace.text=if (area != null) area.name else if (city != null) city.name else province.name
                bind.tvUnloadPlace.setTextColor(Color.parseColor("#F75C3D"))
                bind.tvUnloadPlace.setBackgroundColor(Color.parseColor("#fff1f1"))
                bind.ivDelete1.visibility=View.VISIBLE
                bind.tvUnloadPlace.viewTreeObserver.removeOnGlobalLayoutListener(listener2)
                bind.tvUnloadPlace.viewTreeObserver.addOnGlobalLayoutListener(listener2)
            }
            // Closes the dialog only after the chosen side has been fully updated.
            routeListDialog!!.dismiss()

        }
    }

    /**
     * 添加全部
     */
    private fun initCity() {
        // Inserts a head entry at three levels: each city's district list, each province's city
        // list, and the province list itself. The city lists are handled first, so the new
        // city-level head entry is never given districts.
        provinceList?.let {
            it.forEach { province ->
                val cities = province.districts
                // The !! requires every province to have a non-null city list.
                cities!!.let { it1 ->
                    if (it1.isNotEmpty()) {
                        cities.forEach {city->
                            city.districts=addFirstTab(city.districts?.toMutableList(),"000","","全部")
                        }
                    }
                }
                // Puts a copy of the city list, with the new head entry, back onto the province.
                province.districts=addFirstTab(cities.toMutableList(),"00","city","全部")
            }
            // Changes provinceList in place, so the returned list is not needed.
            addFirstTab(provinceList!!,"0","province","全国")
        }
    }

    /**
     * Puts a new DistrictX built from the given code, level and name at index 0, with its other
     * arguments blank, null or false. It returns the same list, and null stays null.
     */
    private fun addFirstTab(list:MutableList<DistrictX>?,adCode:String,level: String,name:String):MutableList<DistrictX>? {
        list?.add(0,DistrictX(adCode,"","",null,level,name,false))
        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the layout listeners added in setData so they no longer run against the binding
        // after the fragment is destroyed.
        bind.tvLoadPlace.viewTreeObserver.removeOnGlobalLayoutListener(listener1)
        bind.tvUnloadPlace.viewTreeObserver.removeOnGlobalLayoutListener(listener2)
    }
}
