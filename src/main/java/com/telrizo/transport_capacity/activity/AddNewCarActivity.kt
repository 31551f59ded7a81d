/*
 * Runs the add-car flow as a single activity that swaps fragments in frame_layout and holds the
 * data they share. The car-info fragment is shown first unless the launch extra asks for common
 * routes. The fragments then hand values back through saveInfo and the route methods. The activity
 * keeps those values in its public fields or passes routes on to the matching fragment.
 */
package com.telrizo.transport_capacity.activity

import android.os.Bundle
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.bean.CarLength
import com.telrizo.common.bean.CarType
import com.telrizo.transport_capacity.R
import com.telrizo.transport_capacity.bean.CarTypeBean
import com.telrizo.transport_capacity.bean.Route
import com.telrizo.transport_capacity.databinding.ActivityAddNewCarBinding
import com.telrizo.transport_capacity.fragment.AddCarInfoFragment
import com.telrizo.transport_capacity.fragment.AddComRouteFragment
import com.telrizo.transport_capacity.fragment.CommonRoutesFragment

class AddNewCarActivity : BaseActivity<ActivityAddNewCarBinding>() {
    private var comRouteFragment: CommonRoutesFragment?=null
    var mCarType:CarType?=null
    var mCarTypeBean:CarTypeBean?=null
    private var mDangerGoodsType:List<CarType>?=null
    private var mCarLength: CarLength?=null
    var volume=""
    var weight=""
    var canVolume=""
    @JvmField
    var carId = ""
    @JvmField
    var flag=""

    @JvmField
    var plate=""
    var jumpWhere=""



//region 初始化

    override fun subscribeUi() {


    }

    override fun initData() {
    }

    private val addCarInfoFragment = AddCarInfoFragment()

    override fun initView(savedInstanceState: Bundle?) {
        // When the extra is missing, getStringExtra returns null and toString turns it into the
        // text "null", so the car-info fragment is shown.
        jumpWhere = (intent.getStringExtra("jumpWhere") as String?)
            .toString()
        if (jumpWhere!="commonRoute"){
            switchFragment(R.id.frame_layout,addCarInfoFragment)
        }
    }
//endregion

    fun openRouteFragment(routes:MutableList<Route>?) {
        // One CommonRoutesFragment is kept and reused, and later calls only replace its list
        // through setRoutes before showing it again.
        if (comRouteFragment==null){
            comRouteFragment = CommonRoutesFragment(routes)
        }else{
            comRouteFragment!!.setRoutes(routes)
        }


        switchFragment(R.id.frame_layout,comRouteFragment!!)
    }

    fun saveInfo(
        carType: CarType,
        carTypeBean: CarTypeBean,
        carLength: CarLength,
        dangerGoodsType: List<CarType>?,
        volume: String,
        canVolume:String,
        weight: String
    ) {
        mCarType=carType
        mCarTypeBean=carTypeBean
        mCarLength=carLength
        mDangerGoodsType=dangerGoodsType
        this.volume=volume
        this.canVolume=canVolume
        this.weight=weight
    }

    fun saveRouteInfo(route: Route) {
        // openRouteFragment must have run first, or comRouteFragment is still null and the !!
        // throws NullPointerException.
        comRouteFragment!!.addRoute(route)
    }

    fun saveRoutes(routes: List<Route>?) {
        // Routes go to the kept car-info fragment even while another fragment is on screen.
        addCarInfoFragment.setCommonRoutes(routes)
    }


    fun openAddRouteFragment(route: Route?) {
        switchFragment(R.id.frame_layout, AddComRouteFragment(route))
    }



}
