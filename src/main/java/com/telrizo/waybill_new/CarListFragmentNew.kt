/*
 * Shows a paged list of cars that can be filtered by car type, car length, origin and destination,
 * and lets the user pick at most one car before moving on to choosing a driver. Tapping a top
 * indicator tab opens one of three pickers. Each picker's data is fetched from the view model on
 * first use and cached after that. A pick stores a filter value and triggers a refresh, and
 * refresh and load-more both call getDepartCarList with the current page and every filter. The
 * host activity must be ChooseCarActivityNew, and EventBus registration lasts from initView until
 * onDestroy.
 */
package com.telrizo.waybill_new

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.CarBean
import com.telrizo.common.bean.CommonCityBean
import com.telrizo.common.bean.CommonDictBean
import com.telrizo.common.bean.DistrictX
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.util.loadRoundImage
import com.telrizo.waybill_new.databinding.FragmentCarListNewBinding
import com.telrizo.waybill_new.vm.WaybillViewModelNew
import com.therouter.TheRouter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Views and click handlers are set up in initView, while the LiveData observers and the first list
 * load are set up in lazyInit.
 */
class CarListFragmentNew : LazyFragment<FragmentCarListNewBinding, WaybillViewModelNew>() {
    /**
     * The one car currently selected, compared by identity; null means nothing is selected, and it
     * decides whether the Next button is enabled.
     */
    var mCurrentCarBean: CarBean? = null
    private var provinceList: MutableList<DistrictX>? = null
    /**
     * Tells the shared city picker which end it is editing: 0 for origin (tab 2), 1 for
     * destination (tab 3).
     */
    private var mTag = 0
    private var mCommonBean: CommonCityBean? = null
    private var mCarTypeList: MutableList<CommonDictBean>? = null
    private var mCarLengthList: MutableList<CommonDictBean>? = null
    /**
     * Index of the last indicator tab selected; -1 until the first selection.
     */
    private var lastTag = -1
    /**
     * Page number starting at 1; refresh resets it and load-more increments it before each
     * request.
     */
    var mPage = 1
    /**
     * Filter values start empty and are passed unchanged in every list request.
     */
    private var mCarLengthValue = ""
    private var mCarTypeValue = ""
    /**
     * Origin and destination codes are set only from the city picker; a city code becomes empty
     * when no city was picked.
     */
    private var mFromPCode = ""
    private var mFromCCode = ""
    private var mToPCode = ""
    private var mToCCode = ""
    override fun initView(view: View, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        bind.rv.linear().divider {
            setDivider(12, true)
            setStartVisible(true)
        }.setup {
            addType<CarBean>(R.layout.item_car_info_new)
            onBind {
                // Any type label containing "罐车" is reduced to "罐车", so all such labels map to one
                // image name; an empty label is used as it is.
                val text = if (!TextUtils.isEmpty(getModel<CarBean>().truckTypeLabel)) {
                    if (getModel<CarBean>().truckTypeLabel.contains("罐车")) {
                        "罐车"
                    } else {
                        getModel<CarBean>().truckTypeLabel
                    }
                } else {
                    getModel<CarBean>().truckTypeLabel
                }
                // The image URL is built from that name, with the default car icon used as both
                // placeholder and error image.
                findView<ImageView>(R.id.iv_header)
                    .loadRoundImage(
                        "https://images.example/android/$text.png",
                        com.telrizo.common.R.mipmap.icon_default_car,
                        com.telrizo.common.R.mipmap.icon_default_car
                    )
                findView<TextView>(R.id.tv_car_number).text = getModel<CarBean>().plate
                findView<TextView>(R.id.tv_car_type).text =
                    "车型: ${getModel<CarBean>().truckTypeLabel}"
                // The detail line stays empty when the car has no length label.
                findView<TextView>(R.id.tv_car_detail).text = buildString {
                    if (!TextUtils.isEmpty(getModel<CarBean>().carLengthLabel)) {
                        append("车长: ${getModel<CarBean>().carLengthLabel}")
                    }
                }
                findView<ImageView>(R.id.iv_choose).setImageResource(
                    if (getModel<CarBean>().isSelect) {
                        com.telrizo.common.R.drawable.ic_orange_choose
                    } else {
                        com.telrizo.common.R.drawable.ic_unchoose
                    }
                )
            }
            onClick(R.id.cl_item) {
                // Tapping the selected car again clears the selection; tapping another car selects
                // it and clears the previous one's flag, so taps only ever leave one row flagged.
                if (getModel<CarBean>() === mCurrentCarBean) {
                    mCurrentCarBean!!.isSelect = !mCurrentCarBean!!.isSelect
                    mCurrentCarBean = null
                } else {
                    getModel<CarBean>().isSelect = true
                    mCurrentCarBean?.isSelect = false
                    mCurrentCarBean = getModel()
                }
                // The whole list is redrawn because up to two rows change their check icon.
                notifyDataSetChanged()
                bind.tvNext.setBackgroundResource(
                    if (mCurrentCarBean == null) {
                        com.telrizo.base.R.drawable.bg_8f_main_r_20
                    } else {
                        com.telrizo.base.R.drawable.bg_orange_r_20
                    }
                )
                // Next is enabled only with a selection, and its click handler relies on this for
                // the non-null assertion on mCurrentCarBean.
                bind.tvNext.isEnabled = mCurrentCarBean != null
            }
        }
        // The search page gets the host activity's flag, id and baseWaybillId; the cast throws if
        // the host is another activity.
        bind.llInput.setOnClickListener {
            TheRouter.build("http://waybill/search_page_new")
                .withString("flag", (activity as ChooseCarActivityNew).flag)
                .withString("id", (activity as ChooseCarActivityNew).id)
                .withString("baseWaybillId", (activity as ChooseCarActivityNew).baseWaybillId)
                .withString("currentPage", "search_car")
                .navigation()
        }
        bind.titleBar.rightText.setOnClickListener {
            TheRouter.build("http://transport/add_new_car_page")
                .withString("flag", "addNewCar")
                .navigation()
        }
        bind.titleBar.leftImage.setOnClickListener {
            (activity as ChooseCarActivityNew).onBackPressed()
        }
        // The selected car is passed on as a Serializable extra.
        bind.tvNext.setOnClickListener {
            TheRouter.build("http://waybill/choose_driver_page_new")
                .withString("flag", (activity as ChooseCarActivityNew).flag)
                .withSerializable("carBean", mCurrentCarBean!!)
                .withString("id", (activity as ChooseCarActivityNew).id)
                .withString("baseWaybillId", (activity as ChooseCarActivityNew).baseWaybillId)
                .navigation()
        }
        // All three pickers are tied to the same indicator.
        bind.cityPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.carLengthPicker.associatedWithTopIndicator(bind.topIndicator)
        bind.carTypePicker.associatedWithTopIndicator(bind.topIndicator)
        // index: 0 car type, 1 car length, 2 origin city, 3 destination city
        bind.topIndicator.addOnSelectedListener { index, isHide ->
            if (lastTag != -1) {
                if (lastTag != index) {
                    //切换
                    if (bind.cityPicker.isShowing) {
                        bind.cityPicker.hide()
                    }
                }
            }
            lastTag = index
            when (index) {
                0 -> {
                    if (isHide) {
                        bind.carTypePicker.hide()
                    } else {
                        if (bind.cityPicker.isShowing) {
                            bind.cityPicker.hide()
                        }
                        if (bind.carLengthPicker.isShowing) {
                            bind.carLengthPicker.hide()
                        }
                        // On first open the list is fetched and the carTypeList observer shows the
                        // picker when data arrives; after that the cached list is shown directly.
                        if (mCarTypeList == null) {
                            viewModel.getDictList("truck_type")
                        } else {
                            carTypePickerSetData()
                        }
                    }
                }
                1 -> {
                    if (isHide) {
                        bind.carLengthPicker.hide()
                    } else {
                        if (bind.carTypePicker.isShowing) {
                            bind.carTypePicker.hide()
                        }
                        if (bind.cityPicker.isShowing) {
                            bind.cityPicker.hide()
                        }
                        if (mCarLengthList == null) {
                            viewModel.getDictList("car_length")
                        } else {
                            carLengthSetData()
                        }
                    }
                }
                2 -> {
                    // mTag is set before the picker is shown so its callback writes the origin
                    // codes rather than the destination codes.
                    mTag = 0
                    if (isHide) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.carTypePicker.isShowing) {
                            bind.carTypePicker.hide()
                        }
                        if (bind.carLengthPicker.isShowing) {
                            bind.carLengthPicker.hide()
                        }
                        // mCommonBean stays null until baseCity first delivers, so the area list
                        // is fetched only once.
                        if (mCommonBean == null) {
                            viewModel.getAreaList()
                        } else {
                            cityPickerSetData()
                        }
                    }
                }
                3 -> {
                    mTag = 1
                    if (isHide) {
                        bind.cityPicker.hide()
                    } else {
                        if (bind.carTypePicker.isShowing) {
                            bind.carTypePicker.hide()
                        }
                        if (bind.carLengthPicker.isShowing) {
                            bind.carLengthPicker.hide()
                        }
                        if (mCommonBean == null) {
                            viewModel.getAreaList()
                        } else {
                            cityPickerSetData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while provinceList is null. On a pick it hides the picker, stores the province
     * and city codes for the end chosen by mTag, and autoRefresh reloads from page 1 through
     * onRefresh.
     */
    private fun cityPickerSetData() {
        if (provinceList != null) {
            bind.cityPicker.setData(mTag, provinceList!!) { province: DistrictX, cityX: DistrictX? ->
                bind.cityPicker.hide(bind.topIndicator)
                if (mTag == 0) {
                    // A province with no city picked leaves the city code empty; choosing "全国"
                    // sets the province code to "0".
                    mFromCCode = cityX?.adcode ?: ""
                    mFromPCode = province.adcode
                } else {
                    mToPCode = province.adcode
                    mToCCode = cityX?.adcode ?: ""
                }
                bind.refreshLayout.autoRefresh()
            }
            bind.cityPicker.show()
        }
    }

    private fun carTypePickerSetData() {
        // Needs mCarTypeList to be non-null; it is called only after the observer or a cached list
        // has set it.
        bind.carTypePicker.setData(mCarTypeList!!) {
            bind.carTypePicker.hide(bind.topIndicator)
            mCarTypeValue = it.dictValue
            bind.refreshLayout.autoRefresh()
        }
        bind.carTypePicker.show()
    }

    private fun carLengthSetData() {
        bind.carLengthPicker.setData(mCarLengthList!!) {
            bind.carLengthPicker.hide(bind.topIndicator)
            mCarLengthValue = it.dictValue
            bind.refreshLayout.autoRefresh()
        }
        bind.carLengthPicker.show()
    }

    /**
     * Registers the observers, the refresh handlers and the first automatic refresh.
     */
    override fun lazyInit() {
        viewModel.carList.observe(this) {
            // hasMore compares the local page with the reply's pageCount: on page 2 of 3 more can
            // load, and on page 3 of 3 it stops.
            bind.refreshLayout.addData(
                data = it.dataList,
                isEmpty = { it.totalCount == 0 },
                hasMore = { mPage < it.pageCount })
        }
        // The page is incremented before the request; the second argument is always an empty
        // string.
        bind.refreshLayout.onLoadMore {
            mPage++
            viewModel.getDepartCarList(
                mPage,
                "",
                mCarTypeValue,
                mCarLengthValue,
                mFromCCode,
                mToCCode,
                mFromPCode,
                mToPCode
            )
        }
        // Refresh restarts at page 1 with the current filters, and autoRefresh fires the first
        // load at once.
        bind.refreshLayout.onRefresh {
            mPage = 1
            viewModel.getDepartCarList(
                mPage,
                "",
                mCarTypeValue,
                mCarLengthValue,
                mFromCCode,
                mToCCode,
                mFromPCode,
                mToPCode
            )
        }.autoRefresh()
        // The province list is the child list of the first top-level district; initCity then adds
        // leading "all" entries before the picker is shown.
        viewModel.baseCity.observe(this) {
            mCommonBean = it
            provinceList =
                mCommonBean!!.districts[0].districts.toMutableList()
            initCity()
            cityPickerSetData()
        }
        viewModel.carTypeList.observe(this) {
            mCarTypeList = it.toMutableList()
            // A "全部" entry is put at the front, built with an empty second argument and false.
            mCarTypeList!!.add(0, CommonDictBean("全部", "", false))
            carTypePickerSetData()
        }
        viewModel.carLengthList.observe(this) {
            mCarLengthList = it.toMutableList()
            mCarLengthList!!.add(0, CommonDictBean("全部", "", false))
            carLengthSetData()
        }
    }

    /**
     * Runs on the main thread; only the "close_page" message closes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePage(msg: MessageEvent) {
        if (msg.message == "close_page") {
            (activity as ChooseCarActivityNew).onBackPressed()
        }
    }

    /**
     * Gives each province's city list a leading "全部" entry with an empty adcode, replacing it with
     * a mutable copy, then puts a "全国" entry with adcode "0" at the front of provinceList itself.
     */
    private fun initCity() {
        if (provinceList != null) {
            for (x in provinceList!!) {
                val districts = x.districts
                if (districts != null) {
                    x.districts = addFirstTab(districts.toMutableList(), "city", "全部", "")
                }
            }
            addFirstTab(provinceList!!, "province", "全国", "0")
        }
    }

    private fun addFirstTab(
        list: MutableList<DistrictX>,
        level: String,
        name: String,
        adcode: String
    ): MutableList<DistrictX> {
        // Inserts at index 0 into the list passed in, changing it in place, and returns that same
        // list.
        list.add(0, DistrictX(adcode, "", "", null, level, name, false))
        return list
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView so the bus no longer delivers events to this
        // fragment.
        EventBus.getDefault().unregister(this)
    }
}
