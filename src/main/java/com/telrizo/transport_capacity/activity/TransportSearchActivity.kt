/*
 * Shows a keyword search screen that lists either vehicles or drivers, with the mode chosen once
 * from flag in initView. Tapping search stores the trimmed keyword and triggers a refresh of the
 * paged layout. Refresh resets to page 1 and load-more advances mPage, and each asks the view
 * model for the car or driver list with that keyword. Results come back through the observers in
 * subscribeUi into the refresh layout, while a shared error stream puts it into its error state.
 * Row binding and click routing are set up per mode in initView.
 */
package com.telrizo.transport_capacity.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.UserInfoManager
import com.telrizo.common.bean.CarBean
import com.telrizo.common.bean.DriverBean
import com.telrizo.transport_capacity.R
import com.telrizo.transport_capacity.databinding.ActivityTransportSearchBinding
import com.telrizo.transport_capacity.vm.CapacityViewModel
import com.telrizo.util.dp2px
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import com.therouter.TheRouter

class TransportSearchActivity :
    BaseVMActivity<ActivityTransportSearchBinding, CapacityViewModel>() {
    /**
     * Current page number, starting at 1; refresh sets it to 1, load-more raises it, an error
     * lowers it again, and it is compared with pageCount to decide whether more pages exist.
     */
    var mPage = 1
    /**
     * Only read once, in initView; any value other than "my_car" selects the driver list, but only
     * "my_driver" also sets the hint and background.
     */
    @JvmField
    var flag: String = ""
    /**
     * Updated only when the search button is tapped, so typing alone changes no query, and refresh
     * and load-more both reuse the last searched text.
     */
    private var keyword = ""
    /**
     * subscribeUi and initData branch on this, so they see the intended mode only if initView has
     * already run.
     */
    var mCurrentPage: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        mCurrentPage = flag
        if (mCurrentPage == "my_car") {
            bind.etInput.hint = "请输入车牌号、车型"
            bind.refreshLayout.setBackgroundColor(Color.parseColor("#f5f5f5"))
            // Car mode gets a grey background with 12dp side padding converted to pixels, so cards
            // sit inset; driver mode keeps a white list without padding.
            bind.refreshLayout.setPadding(12.dp2px(this).toInt(), 0, 12.dp2px(this).toInt(), 0)
        } else if (mCurrentPage == "my_driver") {
            bind.etInput.hint = "请输入司机姓名、手机号"
            bind.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"))
        }
        bind.ivBack.setOnClickListener { onBackPressed() }
        bind.tvSearch.setOnClickListener {
            keyword = bind.etInput.text.toString().trim()
            // Whitespace-only input trims to empty and is rejected with a toast, so no refresh
            // starts.
            if (TextUtils.isEmpty(keyword)) {
                "请输入搜索关键词".shortToast(this)
                return@setOnClickListener
            }
            // autoRefresh fires the onRefresh handler set in initData, which resets mPage to 1
            // before loading.
            bind.refreshLayout.autoRefresh()
        }
        //清空input输入框信息
        bind.ivClean.setOnClickListener {
            // Clearing the text also fires afterTextChanged below, which hides the icon by the
            // same rule, so both paths end in the same state.
            bind.etInput.setText("")
            bind.ivClean.visibility = View.INVISIBLE
        }
        bind.etInput.addTextChangedListener(object : TextWatcher {
            //监听input框信息
            override fun afterTextChanged(s: Editable?) {
                bind.ivClean.visibility =
                    if (s.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        //车辆列表
        if (mCurrentPage == "my_car") {
            // A divider of 12 with startVisible also puts a gap above the first card.
            bind.rv.linear().divider {
                setDivider(12, true)
                startVisible = true
            }.setup {
                addType<CarBean>(R.layout.item_car)
                onBind {
                    // The image name comes from truckType: an empty type stays empty, any type
                    // containing the tank-truck word maps to that word alone, and others are used
                    // whole, so "重型罐车" loads the image named "罐车".
                    val carLogo: String? = if (TextUtils.isEmpty(getModel<CarBean>().truckType)) {
                        getModel<CarBean>().truckType
                    } else {
                        if (getModel<CarBean>().truckType.contains("罐车")) {
                            "罐车"
                        } else {
                            getModel<CarBean>().truckType
                        }
                    }

                    // Both the placeholder and the error image are the default car icon, which
                    // also covers the empty-name case above.
                    findView<ImageView>(R.id.iv_header).loadRoundImage(
                        "https://storage.example/android/" + carLogo + ".png",
                        com.telrizo.common.R.mipmap.icon_default_car,
                        com.telrizo.common.R.mipmap.icon_default_car
                    )
                    val carStatus: ImageView = findView(R.id.iv_car_status)
                    // Statuses 8 and 9 each show their own badge; any other value hides the badge
                    // with GONE so it takes no space.
                    when (getModel<CarBean>().status) {
                        8 -> {
                            carStatus.setImageResource(com.telrizo.common.R.mipmap.car_deactivate)
                            carStatus.visibility = View.VISIBLE
                        }
                        9 -> {
                            carStatus.setImageResource(com.telrizo.common.R.mipmap.car_disable)
                            carStatus.visibility = View.VISIBLE
                        }
                        else -> {
                            carStatus.visibility = View.GONE
                        }
                    }
                    findView<TextView>(R.id.tv_car_number).text = getModel<CarBean>().plate
                    findView<TextView>(R.id.tv_car_type).text =
                        "车型: " + getModel<CarBean>().truckType
                    findView<TextView>(R.id.tv_car_info).text =
                        "" + "车长: " + getModel<CarBean>().carLength
                    //业务性质为 "2" 时显示标记
                    findView<TextView>(R.id.tv_hg_flag).visibility =
                        if (getModel<CarBean>().businessNature == "2") View.VISIBLE else View.INVISIBLE
                }
                //点击车辆
                onClick(R.id.cl_item) {

                    // Rows whose business nature is "2" open the car page with checkCar; all
                    // others open it with checkDetail. Both pass the car id.
                    val flag = if (getModel<CarBean>().businessNature == "2") {
                        "checkCar"
                    } else {
                        "checkDetail"
                    }

                    TheRouter.build("http://transport/add_new_car_page")
                        .withString("id", getModel<CarBean>().id).withString("flag", flag)
                        .navigation()
                }
            }

        } else {//司机列表
            bind.rv.linear().setup {
                addType<DriverBean>(R.layout.item_driver_2)
                onBind {
                    //取 id 末两位作为头像序号
                    val avatarIndex: Int? = getModel<DriverBean>().id?.substring(
                        getModel<DriverBean>().id!!.length - 2
                    )?.toInt()
                    // The avatar number is the id's last two digits modulo 23 plus 1, giving 1 to
                    // 23; an id ending in "57" gives 57 % 23 = 11, so image 12. A null id loads
                    // nothing and leaves iv_header untouched.
                    if (avatarIndex != null) {
                        findView<ImageView>(R.id.iv_header).loadRoundImage(
                            "https://storage.example/tx/" + "${avatarIndex % 23 + 1}.png",
                        )
                    }
                    // Same badge rule as the car rows: 8 and 9 show distinct badges, and anything
                    // else hides the badge.
                    when (getModel<DriverBean>().status) {
                        8 -> {
                            findView<ImageView>(R.id.iv_car_status).visibility = View.VISIBLE
                            findView<ImageView>(R.id.iv_car_status).setImageResource(com.telrizo.common.R.mipmap.car_deactivate)

                        }
                        9 -> {
                            findView<ImageView>(R.id.iv_car_status).visibility = View.VISIBLE
                            findView<ImageView>(R.id.iv_car_status).setImageResource(com.telrizo.common.R.mipmap.car_disable)
                        }
                        else -> {
                            findView<ImageView>(R.id.iv_car_status).visibility = View.GONE

                        }

                    }
                    findView<TextView>(R.id.tv_hg_flag).visibility =
                        if (getModel<DriverBean>().driverNature == "2") View.VISIBLE else View.INVISIBLE
                    // A row whose id equals the logged-in user's id gets the self tag. When that
                    // user has no name, the phone is shown as the name and the info line, which
                    // would repeat the phone, is hidden.
                    if (getModel<DriverBean>().id == (UserInfoManager.userInfo?.id)) {
                        findView<TextView>(R.id.tv_self).visibility = View.VISIBLE
                        if (TextUtils.isEmpty(getModel<DriverBean>().driverName)) {
                            findView<TextView>(R.id.tv_name).text =
                                getModel<DriverBean>().driverPhone
                            findView<TextView>(R.id.tv_name)
                                .setTextColor(Color.parseColor("#242424"))
                            findView<TextView>(R.id.tv_driver_info).visibility = View.INVISIBLE
                        } else {
                            findView<TextView>(R.id.tv_name).text =
                                getModel<DriverBean>().driverName
                            findView<TextView>(R.id.tv_name)
                                .setTextColor(Color.parseColor("#242424"))
                            findView<TextView>(R.id.tv_driver_info).visibility = View.VISIBLE

                        }

                    } else {
                        // For other drivers, a missing name shows a placeholder text in a warning
                        // color instead of the phone, and the info line stays visible.
                        if (!TextUtils.isEmpty(getModel<DriverBean>().driverName)) {
                            findView<TextView>(R.id.tv_name).text =
                                getModel<DriverBean>().driverName
                            findView<TextView>(R.id.tv_name)
                                .setTextColor(Color.parseColor("#242424"))
                            findView<TextView>(R.id.tv_driver_info).visibility = View.VISIBLE

                        } else {
                            findView<TextView>(R.id.tv_name).text = "证件待补充"
                            findView<TextView>(R.id.tv_name)
                                .setTextColor(Color.parseColor("#F75C3D"))
                            findView<TextView>(R.id.tv_driver_info).visibility = View.VISIBLE

                        }
                        // The self tag is set in both branches, so each bind decides it afresh
                        // rather than keeping an earlier value.
                        findView<TextView>(R.id.tv_self).visibility = View.INVISIBLE
                    }

                    // The info line is the phone, followed by a separator and the labelled type
                    // only when a licence type exists; phone P with type A2 gives "P  |  准驾车型:
                    // A2".
                    val sb = StringBuilder()
                    sb.append(getModel<DriverBean>().driverPhone)
                    if (!TextUtils.isEmpty(getModel<DriverBean>().drivingLicenseCarType)) {
                        sb.append("  |  ")
                        sb.append("准驾车型: " + getModel<DriverBean>().drivingLicenseCarType)
                    }

                    findView<TextView>(R.id.tv_driver_info).text = "$sb"
                    // Exactly one of the supplement button and the detail link is visible per row,
                    // chosen by needSupplement; a null value counts as false.
                    if (getModel<DriverBean>().needSupplement == true) {
                        findView<AppCompatButton>(R.id.btn_replenish).visibility = View.VISIBLE
                        findView<AppCompatButton>(R.id.btn_replenish).text = "补充证件"
                        findView<LinearLayout>(R.id.ll_check_detail).visibility = View.GONE
                    } else {
                        findView<AppCompatButton>(R.id.btn_replenish).visibility = View.GONE
                        findView<LinearLayout>(R.id.ll_check_detail).visibility = View.VISIBLE
                    }
                }

                // Both driver actions open the same document page with the driver's phone and id;
                // only the flag differs, addDocument here and checkDetail for the detail link.
                onClick(R.id.btn_replenish) {
                    TheRouter.build("http://transport/add_document_page").withString("flag", "addDocument")
                        .withString("driverPhone", getModel<DriverBean>().driverPhone)
                        .withString("id", getModel<DriverBean>().id)
                        .navigation()
                }
                onClick(R.id.ll_check_detail) {
                    TheRouter.build("http://transport/add_document_page")
                        .withString("flag", "checkDetail")
                        .withString("driverPhone", getModel<DriverBean>().driverPhone)
                        .withString("id", getModel<DriverBean>().id)
                        .navigation()
                }

            }
        }


    }

    override fun subscribeUi() {
        viewModel.e.observe(this) {
            // Both lists share this error state, so a failed refresh or load-more shows the
            // layout's error view.
            // A failed load-more steps mPage back so the next load-more asks for the same page.
            if (mPage > 1) mPage--
            bind.refreshLayout.showError()

        }
        // Only the list matching the mode is observed, so results for the other list are ignored.
        if (mCurrentPage == "my_car") {
            viewModel.carList.observe(this) {
                // addData gets the page's rows, a test that treats a totalCount of 0 as empty, and
                // a test that more pages exist while mPage is below pageCount; with pageCount 3,
                // loading page 3 stops load-more.
                it.dataList.let { it1 ->
                    bind.refreshLayout.addData(
                        it1,
                        null, { it.totalCount == 0 }, { mPage < it.pageCount })
                }
            }
        } else {
            viewModel.driverList.observe(this) {
                it.dataList.let { it1 ->
                    bind.refreshLayout.addData(it1, null
                        , { it.totalCount == 0 }, { mPage < it.pageCount })
                }
            }
        }

    }

    override fun initData() {
        // Refresh restarts at page 1 with the stored keyword; the car call passes it by name and
        // the driver call by position.
        bind.refreshLayout.onRefresh {
            mPage = 1
            if (mCurrentPage == "my_car") {
                viewModel.getCarList(mPage, keyword = keyword)
            } else {
                viewModel.getDriverList(mPage, keyword)
            }

        }
        bind.refreshLayout.onLoadMore {
            // mPage is raised before the request, and the error observer lowers it again if the
            // request fails.
            mPage++
            if (mCurrentPage == "my_car") {
                viewModel.getCarList(mPage, keyword = keyword)
            } else {
                viewModel.getDriverList(mPage, keyword)
            }
        }
    }

}
