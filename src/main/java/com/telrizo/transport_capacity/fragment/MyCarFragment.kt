/*
 * Shows a paged, searchable list of the user's vehicles and opens a detail page when one is
 * tapped. Pull-to-refresh and load-more both call viewModel.getCarList with the shared mPage and
 * mKeyword, and lazyInit feeds the results back into the refresh layout. Searching, clearing the
 * search and an "update_car" EventBus message all go through autoRefresh, so every reload restarts
 * at page 1.
 */
package com.telrizo.transport_capacity.fragment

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
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.transport_capacity.R
import com.telrizo.transport_capacity.databinding.FragmentMyCarBinding
import com.telrizo.transport_capacity.vm.CapacityViewModel
import com.telrizo.util.loadRoundImage
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCarFragment : LazyFragment<FragmentMyCarBinding, CapacityViewModel>() {

    /**
     * Number of the last page requested. Refresh sets it to 1, load-more raises it, and the error
     * observer lowers it again.
     */
    var mPage = 1
    /**
     * An empty string means no filter. The value is kept between pages so load-more uses the same
     * search.
     */
    private var mKeyword = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // This must stay paired with the unregister call in onDestroy, or the event bus keeps a
        // reference to a destroyed fragment.
        EventBus.getDefault().register(this)

        // Calling autoRefresh here starts the first page-1 load as soon as the view is set up.
        bind.refreshLayout.onRefresh {
            mPage = 1
            viewModel.getCarList(mPage, keyword = mKeyword)

        }.autoRefresh()
        bind.refreshLayout.onLoadMore {

            // The page is raised before the request is sent. A failed request is rolled back in
            // lazyInit.
            mPage++
            viewModel.getCarList(mPage, keyword = mKeyword)

        }
        // Both callbacks reload through autoRefresh, so the page is reset to 1 before the new
        // keyword is used.
        bind.searchView.setOnSearch(block = {
            mKeyword = it
            hideSystemKeyBoard(bind.searchView.getEditTextView())
            bind.refreshLayout.autoRefresh()
        }, delete = {
            mKeyword = ""
            bind.refreshLayout.autoRefresh()
            hideSystemKeyBoard(bind.searchView.getEditTextView())

        })

        bind.rv.linear().divider {
            setDivider(12, true)
            setStartVisible(true)
        }.setup {
            addType<CarBean>(R.layout.item_car)

            onBind {
                // Any truckType containing "罐车" is reduced to that word for the image name. An
                // empty truckType is passed through unchanged, and the image then falls back to
                // the default car icon.
                val carType = if (TextUtils.isEmpty(getModel<CarBean>().truckType)) getModel<CarBean>().truckType else {
                    if (getModel<CarBean>().truckType.contains("罐车")) "罐车" else getModel<CarBean>().truckType

                }
                //车辆类型图片
                findView<ImageView>(R.id.iv_header).loadRoundImage(
                    "https://images.example/android/$carType.png",
                    com.telrizo.common.R.mipmap.icon_default_car,
                    com.telrizo.common.R.mipmap.icon_default_car
                )

                val ivCarStatus = findView<ImageView>(R.id.iv_car_status)
                // Only statuses 2, 3, 8 and 9 show a badge. The else branch hides it, so a
                // recycled row does not keep the badge of the car it showed before.
                when (getModel<CarBean>().status) {
                    2 -> {//审批中
                        ivCarStatus.setImageResource(com.telrizo.common.R.drawable.ic_approvaling)
                        ivCarStatus.visibility = View.VISIBLE
                    }
                    3 -> {//未通过
                        ivCarStatus.setImageResource(com.telrizo.common.R.drawable.approval_rejection)
                        ivCarStatus.visibility = View.VISIBLE
                    }
                    9 -> {
                        ivCarStatus.setImageResource(com.telrizo.common.R.mipmap.car_disable)
                        ivCarStatus.visibility = View.VISIBLE
                    }
                    8 -> {
                        ivCarStatus.setImageResource(com.telrizo.common.R.mipmap.car_deactivate)
                        ivCarStatus.visibility = View.VISIBLE
                    }
                    else -> ivCarStatus.visibility = View.GONE
                }

                findView<TextView>(R.id.tv_car_number).text = getModel<CarBean>().plate
                findView<TextView>(R.id.tv_car_type).text = "车型: ${getModel<CarBean>().truckType}"
                findView<TextView>(R.id.tv_car_info).text = "" + "车长: ${getModel<CarBean>().carLength}"

                // INVISIBLE keeps the flag's space in the row, so the layout does not shift.
                findView<TextView>(R.id.tv_hg_flag).visibility =
                    if (getModel<CarBean>().businessNature == "2") View.VISIBLE else View.INVISIBLE
            }

            onClick(R.id.cl_item) {
                val id: String? = getModel<CarBean>().id
                // The same page opens in "checkCar" mode when businessNature is "2" and in
                // "checkDetail" mode otherwise.
                val flag = if (getModel<CarBean>().businessNature == "2") "checkCar" else "checkDetail"
                TheRouter.build("http://transport/add_new_car_page")
                    .withString("id", id)
                    .withString("flag", flag).navigation()
            }

        }
    }

    override fun lazyInit() {
        viewModel.e.observe(this) {
            // If loading page 3 fails, mPage goes back to 2 and the next load-more asks for 3
            // again. Page 1 is never lowered.
            if (mPage > 1) mPage--
            bind.refreshLayout.showError()
        }
        viewModel.carList.observe(this) { data ->
            data?.let {
                val items = it.dataList

                // An empty state is shown when totalCount is 0. Load-more stays on while mPage <
                // pageCount, so it stops at page 3 of 3.
                bind.refreshLayout.addData(items, isEmpty = { data.totalCount == 0 }, hasMore = { mPage < (data.pageCount) })

            }
        }
    }


    private fun getMyCarList() {
        bind.refreshLayout.autoRefresh()
    }

    /**
     * Runs on the main thread because it touches the refresh layout. Messages other than
     * "update_car" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(msgEvent: MessageEvent) {
        if (msgEvent.message == "update_car") {
            getMyCarList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
