/*
 * Shows an in-memory list of frequently run routes, lets the user add, edit and delete them, and
 * hands the list back to the host on confirm. Each change mutates `routes` and then calls
 * `autoRefresh`, whose `onRefresh` handler clears the recycler and reloads it from that list. Add
 * and edit go through `AddNewCarActivity.openAddRouteFragment`, and every `activity` cast assumes
 * that host.
 */
package com.telrizo.transport_capacity.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.dialog.TipDialog
import com.telrizo.transport_capacity.R
import com.telrizo.transport_capacity.activity.AddNewCarActivity
import com.telrizo.transport_capacity.bean.Route
import com.telrizo.transport_capacity.databinding.FragmentCommonRoutesBinding
import com.telrizo.transport_capacity.vm.CapacityViewModel
import com.telrizo.util.shortToast

/**
 * The no-arg primary constructor lets the framework recreate the fragment; the secondary one keeps
 * the list both in the field and in arguments.
 */
class CommonRoutesFragment() : LazyFragment<FragmentCommonRoutesBinding, CapacityViewModel>() {
    constructor(routes: MutableList<Route>?) : this() {
        arguments = bundleOf("routes" to routes)
        this.routes = routes
    }
    //路线集合
    @JvmField var routes: MutableList<Route>? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A recreated fragment takes the routes back from its arguments.
        if (routes == null) routes = requireArguments().getSerializable("routes") as MutableList<Route>?
        bind.titleBar.leftImage.setOnClickListener {
            (activity as AddNewCarActivity).onBackPressed()
        }
        initRv()
        bind.titleBar.rightText.setOnClickListener {
            //常跑路线不能超过10个路线
            if (routes?.size?:-1 >= 10){
                "常跑路线不能超过10条".shortToast(requireContext())
                return@setOnClickListener
            }
            (activity as AddNewCarActivity).openAddRouteFragment(null)
        }
        bind.btnConfirm.setOnClickListener {
            (activity as AddNewCarActivity).saveRoutes(routes)
            (activity as AddNewCarActivity).onBackPressed()
        }
    }

    override fun lazyInit() {
        // Guarantees a non-null list before the first load, which the `routes!!` in the refresh
        // handler relies on.
        if (routes==null){
            routes = arrayListOf()
        }
        // `hasMore` returning false means the whole list is one page with no further loading.
        bind.refreshLayout.addData(routes, isEmpty = {
            routes == null || routes!!.size == 0
        }, hasMore = { false })
    }

    //添加路线
    fun addRoute(route: Route){
        // Nothing happens while `routes` is null. Duplicates are judged by `toString()` equality,
        // not `equals`, and the refresh still runs after a duplicate is rejected.
        routes?.apply {
            var addRet = false
            for (r in this){
                if (r.toString() == route.toString()) {
                    addRet = true
                    "该地址已添加".shortToast(requireContext())
                    break
                }
            }
            if (!addRet) routes!!.add(route)
            bind.refreshLayout.autoRefresh()
        }
    }

    private fun initRv() {
        bind.refreshLayout.onRefresh {
            // Clearing the models first keeps a refresh from appending the list on top of rows
            // already shown.
            bind.rvCommonRoute.setModels(null)
            bind.refreshLayout.addData(routes!!, isEmpty = {
                routes == null || routes!!.size == 0
            })
        }
        bind.rvCommonRoute.linear().divider {
            setDivider(12, true)
            setStartVisible(true)
        }.setup {
            addType<Route>(R.layout.item_common_route)
            onBind {
                val sendText = findView<TextView>(R.id.tv_send_address)
                val route = getModel<Route>()
                // Joins non-empty levels with "-": with an empty district but a city, the text is
                // "Province-City". A present district always prints the city slot, even if that is
                // empty.
                if (!TextUtils.isEmpty(route.fromDistrictName)) {
                    sendText.text = route.fromProvinceName+"-"+route.fromCityName+"-"+route.fromDistrictName
                } else if (!TextUtils.isEmpty(route.fromCityName)) {
                    sendText.text =
                        route.fromProvinceName+"-"+route.fromCityName
                } else {
                    sendText.text = route.fromProvinceName
                }
                val receiveText = findView<TextView>(R.id.tv_receive_address)
                if (!TextUtils.isEmpty(route.toDistrictName)) {
                    receiveText.text = route.toProvinceName+"-"+route.toCityName+"-"+route.toDistrictName
                } else if (!TextUtils.isEmpty(route.toCityName)) {
                    receiveText.text =
                        route.toProvinceName+"-"+route.toCityName
                } else {
                    receiveText.text = route.toProvinceName
                }
            }
            // The route is removed from the list only after the dialog is confirmed, then the view
            // reloads.
            onClick(R.id.rl_delete) { position ->
                TipDialog(requireContext(),
                    "确认删除当前线路信息吗?",
                    onCancel = {
                        //取消
                        it.dismiss()
                    },
                    onConfirm = {
                        //确认
                        it.dismiss()
                        routes!!.remove(getModel<Route>())
                        bind.refreshLayout.autoRefresh()
                    }
                ).show()
            }
            // Passing the current model tells the add screen to edit, while `null` means a new
            // route.
            onClick(R.id.rl_edit){
                (activity as AddNewCarActivity).openAddRouteFragment(getModel<Route>())
            }
        }
    }

    fun setRoutes(routes: MutableList<Route>?){
        // A null argument becomes an empty list, so later `routes!!` calls hold.
        this.routes = routes ?: arrayListOf()
        bind.refreshLayout.autoRefresh()
    }
}
