/*
 * Shows a paged list of vehicles and lets the user pick either one whole car or a tractor plus
 * trailer, then passes the choice on to the driver-selection page. Four indicator tabs open the
 * type, length, departure-city and destination-city pickers. Each picker's data is requested from
 * the view model the first time, cached by an observer, and then filled into the picker. A picker
 * choice, a plate search or a cleared search box stores a filter value and calls autoRefresh. The
 * refresh resets mPage, calls getCarList, and the carList observer reconciles the selection on
 * page 1 or drops already-selected cars on later pages.
 */
package com.telrizo.waybill

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.addType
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
import com.telrizo.waybill.databinding.FragmentCarListBinding
import com.telrizo.waybill.vm.WaybillViewModel
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CarListFragment : LazyFragment<FragmentCarListBinding, WaybillViewModel>() {

    /**
     * Which city slot the shared city picker serves: 0 for departure (tab 2) and 1 for destination
     * (tab 3). It is passed to setData and decides which codes the callback writes.
     */
    private var mTag = 0
    /**
     * Cached area response; once it is non-null, tabs 2 and 3 reuse provinceList instead of
     * requesting again.
     */
    private var mCommonBean: CommonCityBean? = null
    /**
     * Provinces taken from the first top-level district, with a "全国" entry and per-province "全部"
     * city entries prepended by initCity.
     */
    private var provinceList: MutableList<DistrictX>? = null
    /**
     * Key of the last tapped indicator tab; -1 until the first tap.
     */
    private var lastTag = -1

    /**
     * Page being loaded: reset to 1 on refresh and incremented on load-more. The carList observer
     * reads it to choose between selection sync and de-duplication.
     */
    var mPage = 1
    /**
     * Null until the dictionary response arrives; afterwards index 0 holds a "全部" entry whose
     * value is empty.
     */
    private var mCarTypeList: MutableList<CommonDictBean>? = null
    private var mCarLengthList: MutableList<CommonDictBean>? = null
    /**
     * Empty means no filter; picking "全部" sets it back to empty.
     */
    private var mCarLengthValue = ""
    private var mCarTypeValue = ""

    /**
     * Click handling keeps this either a whole car (carPartType 0) or a tractor (1), never both.
     */
    var mCurrentCarBean: CarBean? = null
    /**
     * Trailer (carPartType 2); it is cleared whenever a whole car is chosen.
     */
    var mCurrentTrailerBean: CarBean? = null

    /**
     * Region codes sent to the list request; empty means unfiltered, and they are set only by the
     * city picker callback.
     */
    private var mFromPCode = ""
    private var mFromCCode = ""
    private var mToPCode = ""
    private var mToCCode = ""
    /**
     * Changes only on the IME search action or when the box is emptied, so plain typing does not
     * alter the query.
     */
    private var mSearchPlate = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Needed for closePage to receive events; paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        // ============== RecyclerView 初始化 ==============
        bind.rv.linear().divider {
            setDivider(12, true)
            startVisible = true
        }.setup {
            addType<CarBean>(R.layout.item_car_info)
            onBind {
                val model = getModel<CarBean>()
                // Any label containing "罐车" collapses to "罐车", so every tank variant maps to one
                // image name in the URL.
                var truckTypeLabel = model.truckTypeLabel
                if (!TextUtils.isEmpty(truckTypeLabel)) {
                    if (truckTypeLabel!!.contains("罐车")) truckTypeLabel = "罐车"
                }
                // The default car icon serves as both placeholder and error image when the
                // label-based image can't be loaded.
                findView<ImageView>(R.id.iv_header).loadRoundImage(
                    "https://images.example/android/${truckTypeLabel}.png",
                    com.telrizo.common.R.mipmap.icon_default_car,
                    com.telrizo.common.R.mipmap.icon_default_car
                )
                findView<TextView>(R.id.tv_car_number).text = model.plate
                findView<TextView>(R.id.tv_car_type).text = "车型: ${model.truckTypeLabel}"
                // Gives an empty string when there is no length label, which clears text left over
                // from a recycled row.
                val carDetailText = buildString {
                    if (!TextUtils.isEmpty(model.carLengthLabel)) {
                        append("车长: ${model.carLengthLabel}")
                    }
                }
                findView<TextView>(R.id.tv_car_detail).text = carDetailText

                // The icon mirrors isSelect, which the click handler flips before calling
                // notifyDataSetChanged.
                findView<ImageView>(R.id.iv_choose).setImageResource(
                    if (model.isSelect) com.telrizo.common.R.drawable.ic_orange_choose else com.telrizo.common.R.drawable.ic_unchoose
                )

                // 不可选原因
                val tvUnSelectReason = findView<TextView>(R.id.tv_un_select_reason)
                val unSelectReason = model.unSelectReason
                // The reason shows only for a non-selectable car with a non-empty reason. The else
                // branch must hide it because rows are recycled.
                if (!model.canSelect && !unSelectReason.isNullOrEmpty()) {
                    tvUnSelectReason.text = unSelectReason
                    tvUnSelectReason.visibility = View.VISIBLE
                } else {
                    tvUnSelectReason.visibility = View.GONE
                }

                // 车头/车尾标签
                val tvCarPartType = findView<TextView>(R.id.tv_car_part_type)
                // 1 gets a blue "车头" badge and 2 an orange "车尾" badge; other values hide it. The
                // corner radius is 4dp in pixels, e.g. 12px at density 3.
                when (model.carPartType) {
                    1 -> {
                        tvCarPartType.text = "车头"
                        tvCarPartType.visibility = View.VISIBLE
                        tvCarPartType.background = GradientDrawable().apply {
                            cornerRadius = 4 * tvCarPartType.resources.displayMetrics.density
                            setColor(Color.parseColor("#4A90D9"))
                        }
                    }
                    2 -> {
                        tvCarPartType.text = "车尾"
                        tvCarPartType.visibility = View.VISIBLE
                        tvCarPartType.background = GradientDrawable().apply {
                            cornerRadius = 4 * tvCarPartType.resources.displayMetrics.density
                            setColor(Color.parseColor("#F5A623"))
                        }
                    }
                    else -> tvCarPartType.visibility = View.GONE
                }

                // 不可选时置灰
                itemView.alpha = if (model.canSelect) 1f else 0.5f
            }
            // Rows with canSelect false ignore taps. Otherwise the bean's type decides which
            // selection slot it toggles.
            onClick(R.id.cl_item) {
                val model = getModel<CarBean>()
                
                // 不可选的车不允许点击
                if (!model.canSelect) {
                    return@onClick
                }
                
                // Example: with tractor A and trailer B selected, tapping whole car C deselects A
                // and B and selects C. Tapping C again deselects it.
                when (model.carPartType) {
                    0 -> {
                        // 完整车：切换选中状态
                        if (model === mCurrentCarBean) {
                            mCurrentCarBean?.isSelect = false
                            mCurrentCarBean = null
                        } else {
                            mCurrentCarBean?.isSelect = false
                            mCurrentTrailerBean?.isSelect = false
                            mCurrentTrailerBean = null
                            model.isSelect = true
                            mCurrentCarBean = model
                        }
                    }
                    // The tractor replaces whatever is in mCurrentCarBean, but a selected trailer
                    // is kept so the pair can be completed.
                    1 -> {
                        // 车头：切换选中状态，同时取消完整车
                        if (mCurrentCarBean?.carPartType == 0) {
                            mCurrentCarBean?.isSelect = false
                            mCurrentCarBean = null
                        }
                        if (model === mCurrentCarBean) {
                            mCurrentCarBean?.isSelect = false
                            mCurrentCarBean = null
                        } else {
                            mCurrentCarBean?.isSelect = false
                            model.isSelect = true
                            mCurrentCarBean = model
                        }
                    }
                    // A trailer drops a selected whole car but keeps a selected tractor; tapping
                    // the current trailer deselects it.
                    2 -> {
                        // 车尾：切换选中状态，同时取消完整车
                        if (mCurrentCarBean?.carPartType == 0) {
                            mCurrentCarBean?.isSelect = false
                            mCurrentCarBean = null
                        }
                        if (model === mCurrentTrailerBean) {
                            mCurrentTrailerBean?.isSelect = false
                            mCurrentTrailerBean = null
                        } else {
                            mCurrentTrailerBean?.isSelect = false
                            model.isSelect = true
                            mCurrentTrailerBean = model
                        }
                    }
                }
                // The whole list is rebound because the previously selected beans may sit at any
                // position.
                notifyDataSetChanged()
                updateNextButton()
            }
        }

        // 车牌号筛选
        bind.etCarNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Refreshes only when a search was active, so emptying a box that was never
                // searched, or each keystroke, causes no request.
                if (s.toString().trim().isEmpty() && mSearchPlate.isNotEmpty()) {
                    mSearchPlate = ""
                    bind.refreshLayout.autoRefresh()
                }
            }
        })

        bind.etCarNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed text becomes the query; returning true consumes the search action.
                mSearchPlate = v.text.toString().trim()
                bind.refreshLayout.autoRefresh()
                hideSystemKeyBoard(v)
                return@setOnEditorActionListener true
            }
            false
        }

        // 添加车辆
        bind.titleBar.rightText.setOnClickListener {
            // The route opens the add-car page with the flag "addNewCar".
            TheRouter.build("http://transport/add_new_car_page")
                .withString("flag", "addNewCar")
                .navigation()
        }

        // 标题栏返回
        bind.titleBar.leftImage.setOnClickListener {
            (activity as ChooseCarActivity).onBackPressed()
        }

        // 下一步 → 跳转选驾人
        bind.tvNext.setOnClickListener {
            // Relies on mCurrentCarBean being non-null, which updateNextButton ensures by enabling
            // the button only then. guaCarId is null for a whole car.
            TheRouter.build("http://waybill/choose_driver_page")
                .withString("flag", (activity as ChooseCarActivity).flag)
                .withSerializable("carBean", mCurrentCarBean!!)
                .withString("guaCarId", mCurrentTrailerBean?.id)
                .withString("id", (activity as ChooseCarActivity).id)
                .navigation()
        }

        // =============== 三个筛选器初始化 =================
        bind.apply {
            // All three pickers share one top indicator, which the picker callbacks later pass to
            // hide.
            cityPicker.associatedWithTopIndicator(topIndicator)
            carLengthPicker.associatedWithTopIndicator(topIndicator)
            carTypePicker.associatedWithTopIndicator(topIndicator)

            // Keys: 0 type, 1 length, 2 departure, 3 destination. When isShow is true the tap
            // closes that picker. Otherwise the other pickers close and this one opens, loading
            // data the first time.
            topIndicator.addOnSelectedListener { key, isShow ->

                // 切换到其他筛选项时收起城市选择器
                if (lastTag != -1 && lastTag != key) {
                    if (cityPicker.isShowing) cityPicker.hide()
                }
                lastTag = key
                when (key) {
                    0 -> {
                        // 车型
                        if (isShow) {
                            carTypePicker.hide()
                        } else {
                            if (cityPicker.isShowing) cityPicker.hide()
                            if (carLengthPicker.isShowing) carLengthPicker.hide()
                            // 加载车型
                            if (mCarTypeList == null) {
                                // No picker opens here; the carTypeList observer fills and shows
                                // it when the response arrives.
                                viewModel.getDictList("truck_type")
                            } else {
                                carTypePickerSetData()
                            }
                        }
                    }

                    1 -> {
                        // 车长
                        if (isShow) {
                            carLengthPicker.hide()
                        } else {
                            if (carTypePicker.isShowing) carTypePicker.hide()
                            if (cityPicker.isShowing) cityPicker.hide()
                            if (mCarLengthList == null) {
                                viewModel.getDictList("car_length")
                            } else {
                                carLengthSetData()
                            }
                        }
                    }

                    2 -> {
                        // 出发城市
                        mTag = 0
                        if (isShow) {
                            cityPicker.hide()
                        } else {
                            if (carTypePicker.isShowing) carTypePicker.hide()
                            if (carLengthPicker.isShowing) carLengthPicker.hide()
                            //mCommonBean不为空，说明之前已经弹出过该弹窗，且网络拿到了数据，不需要再次请求
                            if (mCommonBean == null)
                                // Both city tabs share one cache, so only the first opening of
                                // either tab requests the area list.
                                viewModel.getAreaList() else cityPickerSetData()
                        }
                    }

                    3 -> {
                        // 目的城市
                        mTag = 1
                        if (isShow) {
                            cityPicker.hide()
                        } else {
                            if (carTypePicker.isShowing) carTypePicker.hide()
                            if (carLengthPicker.isShowing) carLengthPicker.hide()
                            if (mCommonBean == null)
                                viewModel.getAreaList() else cityPickerSetData()
                        }
                    }
                }
            }
        }
    }

    // 城市数据填充
    private fun cityPickerSetData() {
        // Returns quietly until the area observer has filled provinceList.
        if (provinceList == null) return
        // A null city means only a province was chosen, so the city code becomes empty. Choosing
        // "全国" sends province code "0".
        bind.cityPicker.setData(mTag, provinceList!!) { pro, city ->
            bind.cityPicker.hide(bind.topIndicator)
            if (mTag == 0) {
                mFromCCode = city?.adcode ?: ""
                mFromPCode = pro.adcode
            } else {
                mToPCode = pro.adcode
                mToCCode = city?.adcode ?: ""
            }
            bind.refreshLayout.autoRefresh()
        }
        bind.cityPicker.show()
    }

    // 车型数据填充
    private fun carTypePickerSetData() {
        // Requires mCarTypeList to be loaded; both callers reach this only after it is set.
        bind.carTypePicker.setData(mCarTypeList!!) {
            bind.carTypePicker.hide(bind.topIndicator)
            // The "全部" entry carries an empty value, which clears the type filter.
            mCarTypeValue = it.dictValue
            bind.refreshLayout.autoRefresh()
        }
        bind.carTypePicker.show()
    }

    // 车长数据填充
    private fun carLengthSetData() {
        // Same pattern as the type picker; "全部" clears the length filter.
        bind.carLengthPicker.setData(mCarLengthList!!) {
            bind.carLengthPicker.hide(bind.topIndicator)
            mCarLengthValue = it.dictValue
            bind.refreshLayout.autoRefresh()
        }
        bind.carLengthPicker.show()
    }

    /**
     * Registers all observers and starts the first refresh when the fragment is first shown.
     */
    override fun lazyInit() {
        // 车辆列表
        viewModel.carList.observe(this) {
            // A null dataList is treated as an empty page.
            var allCars = it.dataList ?: ArrayList()

            // 第一页：同步选中车辆与返回的列表
            if (mPage == 1) {
                // On page 1, the sync result supplies the car, trailer and list to show. The
                // button is refreshed because the selection may have changed.
                val result = CarSelectionSync.sync(allCars, mCurrentCarBean, mCurrentTrailerBean)
                mCurrentCarBean = result.currentCar
                mCurrentTrailerBean = result.currentTrailer
                updateNextButton()
                allCars = result.cars.toMutableList()
            } else {
                // Later pages drop cars whose ids are already selected, so they are not listed
                // twice.
                allCars = removeSelectedCars(allCars)
            }


            // hasMore compares mPage with the server's pageCount; e.g. mPage 2 of 3 allows loading
            // more, while 3 of 3 stops.
            bind.refreshLayout.addData(
                data = allCars,
                isEmpty = {
                    allCars.isEmpty()
                },
                hasMore = {
                    mPage < it.pageCount
                }
            )
        }

        // 刷新 / 加载更多
        bind.refreshLayout.onLoadMore {
            // The increment must happen before getCarList, which reads mPage.
            mPage++
            getCarList()
        }.onRefresh {
            // Resetting to 1 makes the observer run selection sync on the response.
            mPage = 1
            getCarList()
        }.autoRefresh()

        // 城市列表初始化
        viewModel.baseCity.observe(this) {
            //因为需要添加“全部”
            mCommonBean = it
            // Only the children of the first top-level district become provinces; initCity then
            // prepends the "all" tabs.
            provinceList = it.districts[0].districts.toMutableList()
            initCity()
            cityPickerSetData()
        }

        // 车型列表
        viewModel.carTypeList.observe(this) {
            // The cast does not copy, so "全部" is inserted into the very list the view model
            // emitted.
            mCarTypeList = it as MutableList<CommonDictBean>
            mCarTypeList!!.add(0, CommonDictBean("全部", "", false))
            carTypePickerSetData()
        }

        // 车长列表
        viewModel.carLengthList.observe(this) {
            mCarLengthList = it as MutableList<CommonDictBean>
            mCarLengthList!!.add(0, CommonDictBean("全部", "", false))
            carLengthSetData()
        }
    }

    // ================= 接口 =================
    private fun getCarList() {
        // Sends the current page and all filters; empty strings mean unfiltered.
        viewModel.getDepartCarList(
            mPage,
            mSearchPlate,
            mCarTypeValue,
            mCarLengthValue,
            mFromCCode,
            mToCCode,
            mFromPCode,
            mToPCode
        )
    }

    fun updateNextButton() {
        // Enabled for a whole car, or for a tractor and trailer together. A lone tractor or lone
        // trailer leaves it disabled.
        val enable = (mCurrentCarBean?.carPartType == 0) || (mCurrentCarBean != null && mCurrentTrailerBean != null)
        bind.tvNext.setBackgroundResource(if (enable) com.telrizo.base.R.drawable.bg_orange_r_20 else com.telrizo.base.R.drawable.bg_8f_main_r_20)
        bind.tvNext.isEnabled = enable
    }

    private fun removeSelectedCars(cars: MutableList<CarBean>):MutableList<CarBean> {
        // Null selections add no id. removeAll mutates the passed list in place and returns that
        // same list.
        val selectedIds = listOfNotNull(mCurrentCarBean?.id, mCurrentTrailerBean?.id).toSet()
        return cars.apply { removeAll { it.id in selectedIds } }
    }

    /**
     * Runs on the main thread; only the "close_page" message closes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePage(msg: MessageEvent) {
        if (msg.message == "close_page")
            (activity as ChooseCarActivity).onBackPressed()
    }

    // 筛选数据组装
    private fun initCity() {
        // Each province's cities get a leading "全部" with an empty code. Then the province list
        // gets "全国" with code "0".
        provinceList?.forEach { item ->
            item.districts?.let {
                item.districts = it.toMutableList().addFirstTab("city", "全部", "")
            }
        }
        provinceList = provinceList?.addFirstTab("province", "全国", "0")
    }

    private fun MutableList<DistrictX>.addFirstTab(
        level: String,
        allName: String,
        allCode: String
    ): MutableList<DistrictX> {
        // Inserts at index 0 an entry built from the given code, level and name, then returns the
        // same list so calls can chain.
        add(0, DistrictX(allCode, "", "", null, level, allName, false))
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super so the subscriber added in initView stops receiving events.
        EventBus.getDefault().unregister(this)
    }

}
