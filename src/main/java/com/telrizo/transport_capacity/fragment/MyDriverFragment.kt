/*
 * Shows the user's drivers as a list grouped under sticky letter headers, with a side letter bar
 * that jumps to a section and buttons that open a document page for a driver. initView registers
 * with EventBus and sets up the search entry, the letter bar and the binding for the two row
 * types. lazyInit observes the view model's error and driver data, then starts a refresh that
 * calls getAllDrivers. Each non-empty result is rebuilt into the shared list field, which both the
 * adapter and the letter bar read. An "update_my_driver" or "change_driver_success" event
 * refreshes again until onDestroy unregisters.
 */
package com.telrizo.transport_capacity.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.view.indexbar.HoverHeaderModel
import com.telrizo.transport_capacity.R
import com.telrizo.transport_capacity.databinding.FragmentMyDriverBinding
import com.telrizo.transport_capacity.vm.CapacityViewModel
import com.telrizo.util.getFirstLetter
import com.telrizo.util.loadRoundImage
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MyDriverFragment : LazyFragment<FragmentMyDriverBinding, CapacityViewModel>() {
    /**
     * Adapter models in display order, mixing HoverHeaderModel and DriverBean; indices here match
     * adapter positions because this same list is passed to setModels, which the letter bar relies
     * on.
     */
    private val list = ArrayList<Any>()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy; update only receives events between those two
        // calls.
        EventBus.getDefault().register(this)
        bind.llSearch.setOnClickListener {
            TheRouter.build("http:/search_page").withString("flag", "my_driver").navigation()
        }
        // For a letter other than "#", scans every item and scrolls to any header whose text
        // equals it; for "#", scrolls to position 0, where lazyInit always places the "#" header
        // when there is data.
        bind.sbvLetter.setOnLetterChangeListener(onLetterChangeListener = {
            for (i in list.indices) {
                if (list[i] is HoverHeaderModel) {
                    if (it == "#") {
                        bind.rv.scrollToPosition(0)
                    } else {
                        if ((list[i] as HoverHeaderModel).header == it) {
                            bind.rv.scrollToPosition(i)
                        }
                    }
                }
            }
        })
        // Only pull-to-refresh is enabled; each refresh loads the whole list in one call.
        bind.refreshLayout.setEnableLoadMore(false)
        bind.rv.linear().setup {
            addType<HoverHeaderModel>(com.telrizo.common.R.layout.item_hover_header)
            addType<DriverBean>(R.layout.item_driver_2)
            onBind {
                // itemViewType equals the layout id given to addType, so comparing against layout
                // resources selects the row kind.
                if (itemViewType == com.telrizo.common.R.layout.item_hover_header) {
                    findView<TextView>(com.telrizo.common.R.id.tv_first).text = getModel<HoverHeaderModel>().header
                } else if (itemViewType == R.layout.item_driver_2) {
                    // Default avatar chosen from the last two digits of the driver id (1..23)
                    findView<ImageView>(R.id.iv_header).loadRoundImage(
                        "https://avatars.example/tx/${
                            getModel<DriverBean>().id?.substring(
                                getModel<DriverBean>().id!!.length - 2
                            )!!.toInt() % 23 + 1}.png"
                    )
                    // Statuses 8 and 9 each show their own icon; every other status hides it, so a
                    // reused row never keeps an earlier icon.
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
                    // Each branch below sets every view's visibility and text explicitly because
                    // RecyclerView reuses row views between drivers.
                    findView<TextView>(R.id.tv_hg_flag).visibility =
                        if (getModel<DriverBean>().driverNature == "2") View.VISIBLE else View.GONE
                    // On the user's own row needing supplement, the phone replaces the name and
                    // the info line becomes INVISIBLE, keeping its space; on other rows needing
                    // supplement, a fixed red-orange label replaces the name and the info line
                    // stays visible.
                    if (getModel<DriverBean>().mySelf) {
                        findView<TextView>(R.id.tv_self).visibility = View.VISIBLE
                        if (!getModel<DriverBean>().needSupplement) {
                            findView<TextView>(R.id.tv_name).text =
                                getModel<DriverBean>().driverName
                            findView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#242424"))
                            findView<TextView>(R.id.tv_driver_info).visibility = View.VISIBLE
                        } else {
                            findView<TextView>(R.id.tv_name).text =
                                getModel<DriverBean>().driverPhone
                            findView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#242424"))
                            findView<TextView>(R.id.tv_driver_info).visibility = View.INVISIBLE
                        }
                    } else {
                        if (!getModel<DriverBean>().needSupplement) {
                            findView<TextView>(R.id.tv_name).text =
                                getModel<DriverBean>().driverName
                            findView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#242424"))
                            findView<TextView>(R.id.tv_driver_info).visibility = View.VISIBLE
                        } else {
                            findView<TextView>(R.id.tv_name).text = "证件待补充"
                            findView<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#F75C3D"))
                            findView<TextView>(R.id.tv_driver_info).visibility = View.VISIBLE
                        }
                        findView<TextView>(R.id.tv_self).visibility = View.GONE
                    }
                    // Phone alone, or phone plus separator and licence type when that type is
                    // non-empty; for type C1 this yields the phone, then "  |  ", then the label
                    // and C1.
                    val info = StringBuilder()
                    info.append(getModel<DriverBean>().driverPhone)
                    if (!TextUtils.isEmpty(getModel<DriverBean>().drivingLicenseCarType)) {
                        info.append("  |  ")
                        info.append(
                            "准驾车型: ${
                            getModel<DriverBean>().drivingLicenseCarType
                            }"
                        )
                    }
                    findView<TextView>(R.id.tv_driver_info).text = info.toString()
                    // The replenish button shows only when needSupplement is true; the
                    // check-detail layout is hidden in both branches.
                    if (getModel<DriverBean>().needSupplement) {
                        findView<AppCompatButton>(R.id.btn_replenish).visibility = View.VISIBLE
                        findView<AppCompatButton>(R.id.btn_replenish).text = "补充证件"
                        findView<LinearLayout>(R.id.ll_check_detail).visibility = View.GONE
                    } else {
                        findView<AppCompatButton>(R.id.btn_replenish).visibility = View.GONE
                        findView<LinearLayout>(R.id.ll_check_detail).visibility = View.GONE
                    }
                }
            }
            // Both click handlers open the same route with the row's phone and id, differing only
            // in the flag value.
            onClick(R.id.btn_replenish) {
                if (itemViewType == R.layout.item_driver_2) {
                    TheRouter.build("http://transport/add_document_page")
                        .withString("flag", "addDocument")
                        .withString("driverPhone", getModel<DriverBean>().driverPhone)
                        .withString("id", getModel<DriverBean>().id)
                        .navigation()
                }
            }
            onClick(R.id.item_main) {
                if (itemViewType == R.layout.item_driver_2) {
                    TheRouter.build("http://transport/add_document_page")
                        .withString("flag", "checkDetail")
                        .withString("driverPhone", getModel<DriverBean>().driverPhone)
                        .withString("id", getModel<DriverBean>().id)
                        .navigation()
                }
            }
        }
    }

    override fun lazyInit() {
        // On error this closes the loading dialog and ends the refresh.
        viewModel.e.observe(this) {
            dismissLoadingDialog()
            bind.refreshLayout.finishRefresh()
        }
        // autoRefresh fires the onRefresh callback, so the first getAllDrivers call happens as
        // soon as lazyInit runs.
        bind.refreshLayout.onRefresh {
            viewModel.getAllDrivers()
        }.autoRefresh()
        // A non-empty result replaces the list contents; an empty one shows the empty state and
        // leaves the previous list untouched.
        viewModel.drivers.observe(this) {
            if (it.isNotEmpty()) {
                list.clear()
                val tagList = ArrayList<String>()
                // lastKey holds the previous driver's key, so a header is added each time the key
                // differs from its neighbour's; for drivers X, Anna, Ben, Bob the list becomes #,
                // X, A, Anna, B, Ben, Bob.
                var lastKey = ""
                for (j in it.indices) {
                    // The first driver is grouped under "#", the rest by the first letter of their name
                    if (j == 0) {
                        lastKey = "#"
                        tagList.add("#")
                        list.add(HoverHeaderModel("#"))
                    } else {
                        // The name is asserted non-null; a null driverName from the second driver
                        // onward throws here.
                        val key = it[j].driverName!!.getFirstLetter()
                        if (key != lastKey) {
                            lastKey = key
                            tagList.add(key)
                            list.add(HoverHeaderModel(key))
                        }
                    }
                    list.add(it[j])
                }
                // The refresh indicator stops before the rebuilt list is handed to the adapter.
                bind.refreshLayout.finishRefresh()
                bind.rv.setModels(list)
            } else {
                bind.refreshLayout.showEmpty()
            }
        }
    }

    @Subscribe
    fun update(message: MessageEvent) {
        // Other message texts are ignored; both matching messages restart the refresh, which
        // reloads the list through the observers set in lazyInit.
        if (message.message == "update_my_driver" || message.message == "change_driver_success") {
            bind.refreshLayout.autoRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering after super.onDestroy stops later events from reaching this fragment.
        EventBus.getDefault().unregister(this)
    }
}
