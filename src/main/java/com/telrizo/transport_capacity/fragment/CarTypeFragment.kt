/*
 * Collects a vehicle's cargo category, truck type, length, hazardous-goods types, tank volume,
 * rated load and cargo volume, then hands them to the hosting AddNewCarActivity. initView wires
 * four three-column grids that share one selection pattern: each click flips isSelected or
 * isSelect flags on the models and calls notifyDataSetChanged so onBind repaints them. lazyInit
 * requests the truck-type dictionary and observes the view model's LiveData, feeding each list
 * into its grid. Choosing a cargo category reloads the type list by key, and mCurrentCarType
 * decides whether hazardous-goods types are fetched next. Selections live in mutable fields, are
 * written to the bundle on recreation, and reach save only after the save button validates them in
 * order.
 */
package com.telrizo.transport_capacity.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.CarLength
import com.telrizo.common.bean.CarType
import com.telrizo.transport_capacity.R
import com.telrizo.transport_capacity.activity.AddNewCarActivity
import com.telrizo.transport_capacity.bean.CarTypeBean
import com.telrizo.transport_capacity.databinding.FragmentCarTypeBinding
import com.telrizo.transport_capacity.dialog.CanBodyVolumeDialog
import com.telrizo.transport_capacity.vm.CapacityViewModel
import com.telrizo.util.shortToast

class CarTypeFragment : LazyFragment<FragmentCarTypeBinding, CapacityViewModel>() {
    /**
     * Currently selected truck type; it is the same object whose isSelect flag is set in
     * rvCarType1, and clicks compare against it by reference.
     */
    var mCarType: CarType? = null
    /**
     * volume and weight are filled only when the save button reads the inputs, so until then they
     * stay empty and onSaveInstanceState writes whatever was last read.
     */
    private var volume: String = ""
    private var weight: String = ""
    /**
     * Hazardous-goods types toggled on; null until the first toggle, and the save check treats
     * null and empty alike as nothing chosen.
     */
    var mDangerGoodsType: ArrayList<CarType>? = null

    //罐体容积
    var canVolume: String = ""

    //货物种类（普货/危货）
    var mCarTypeBean: CarTypeBean? = null

    /**
     * Selected vehicle length, kept with the same single-select rule as mCarType.
     */
    var mCarLength: CarLength? = null

    /**
     * Dictionary key last requested for the truck-type grid; lazyInit's observer reads it to
     * decide whether hazardous-goods types must be loaded after the type list arrives.
     */
    var mCurrentCarType = "truck_type"

    override fun initView(view: View, savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            (activity as AddNewCarActivity).onBackPressed()
        }
        // The selections, tank volume and hazardous-goods types are read back here. Weight and
        // volume are not restored in this method.
        savedInstanceState?.let {
            mCarType = it.get(CAR_TYPE) as CarType?
            mCarTypeBean = it.get(CAR_TYPE_BEAN) as CarTypeBean?
            mCarLength = it.get(CAR_LENGTH) as CarLength?
            mDangerGoodsType = it.getParcelableArrayList<CarType>(DANGER_GOODS_TYPE)
            // A missing key yields an empty string rather than null.
            canVolume = it.getString(CAN_VOLUME) ?: ""
            // The label is only overwritten and recoloured when a volume was saved, so the
            // layout's own text stays otherwise.
            if (canVolume.isNotEmpty()) {
                bind.tvChooseCanVolume.text = canVolume
                bind.tvChooseCanVolume.setTextColor(Color.parseColor("#242424"))
            }
        }
        // Checks run in a fixed order and stop at the first failure with a toast, so save only
        // runs when category, type and length are non-null, which its !! rely on.
        bind.btnSave.setOnClickListener {
            if (mCarTypeBean == null) {
                "请选择货物种类".shortToast(requireContext())
                return@setOnClickListener
            }
            if (mCarType == null) {
                "请选择货车类型".shortToast(requireContext())
                return@setOnClickListener
            }
            if (mCarLength == null) {
                "请选择车辆长度".shortToast(requireContext())
                return@setOnClickListener
            }
            // Trimming makes input of only spaces count as empty.
            weight = bind.etWeight.text.toString().trim()
            if (weight.isEmpty()) {
                "请输入核定载重".shortToast(requireContext())
                return@setOnClickListener
            }
            volume = bind.etVolume.text.toString().trim()
            if (volume.isEmpty()) {
                "请输入载货体积".shortToast(requireContext())
                return@setOnClickListener
            }
            // The hazardous-types check applies only when the chosen category's str matches the
            // second option's label; tank volume is never required.
            if (mCarTypeBean!!.str == "危货") {
                if (mDangerGoodsType != null) {
                    if (mDangerGoodsType!!.isEmpty()) {
                        "请选择危化车可承接货物类型".shortToast(requireContext())
                        return@setOnClickListener
                    }
                } else {
                    "请选择危化车可承接货物类型".shortToast(requireContext())
                    return@setOnClickListener
                }
            }
            save()
        }
        bind.tvChooseCanVolume.setOnClickListener {
            // Inside this callback volume is the dialog's value and shadows the field, so only
            // canVolume and the label change here.
            val canBodyVolumeDialog = CanBodyVolumeDialog(requireContext()) { dialog, volume ->
                bind.tvChooseCanVolume.text = volume
                bind.tvChooseCanVolume.setTextColor(Color.parseColor("#242424"))
                canVolume = volume
                dialog.dismiss()
            }
            canBodyVolumeDialog.show()
        }
        // Category grid whose two fixed models are set below, so position 0 is the first option
        // and position 1 the second.
        bind.rvCarType.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(20, true)
        }.setup {
            addType<CarTypeBean>(R.layout.item_car_type)
            onBind {
                val itemName = findView<TextView>(R.id.tv_item_car_type)
                getModel<CarTypeBean>().let {
                    itemName.text = it.str
                    itemName.setTextColor(Color.parseColor(if (it.isSelected) "#F75C3D" else "#999999"))
                    itemName.setBackgroundColor(Color.parseColor(if (it.isSelected) "#FFF1F1" else "#f5f5f5"))
                    itemName.setOnClickListener { _ ->
                        if (it !== mCarTypeBean) {
                            mCarType = null
                        }
                        // Position 1 switches to the second key and reveals rlDanger; any other
                        // position restores "truck_type" and hides it. This runs before the
                        // same-item check below, so re-tapping the selected category still
                        // requests the list again.
                        if (modelPosition == 1) {
                            mCurrentCarType = "sys_vehicle_type_dg"
                            viewModel.getDictList("sys_vehicle_type_dg")
                            bind.rlDanger.visibility = View.VISIBLE
                        } else {
                            mCurrentCarType = "truck_type"
                            viewModel.getDictList("truck_type")
                            bind.rlDanger.visibility = View.GONE
                        }
                        if (mCarTypeBean == null) {
                            mCarTypeBean = it
                            mCarTypeBean!!.isSelected = true
                            notifyDataSetChanged()
                        } else {
                            // Re-tapping the current item leaves the flags as they are, so a
                            // selection cannot be cleared, only moved.
                            if (it === mCarTypeBean) {
                                return@setOnClickListener
                            }
                            // Example: with A selected, tapping B sets B true, then A false, then
                            // points the field at B, leaving exactly one flag set.
                            it.isSelected = true
                            mCarTypeBean!!.isSelected = false
                            mCarTypeBean = it
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }.setModels(
            arrayListOf(
                CarTypeBean("普货", false),
                CarTypeBean("危货", false)
            )
        )

        // Multi-select grid for hazardous-goods types; its models come from the dangerGoodsType
        // observer in lazyInit.
        bind.rvTypesOfHazardous.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(20, true)
        }.setup {
            addType<CarType>(R.layout.item_car_type)
            onBind {
                val itemName = findView<TextView>(R.id.tv_item_car_type)
                getModel<CarType>().let {
                    itemName.text = it.label
                    itemName.setTextColor(Color.parseColor(if (it.isSelect) "#F75C3D" else "#999999"))
                    itemName.setBackgroundColor(Color.parseColor(if (it.isSelect) "#FFF1F1" else "#f5f5f5"))
                    itemName.setOnClickListener { _ ->
                        if (mDangerGoodsType == null) {
                            // Created on the first tap so there is a list to add to.
                            mDangerGoodsType = ArrayList<CarType>()
                        }
                        mDangerGoodsType?.let { list ->
                            if (list.contains(it)) {
                                list.remove(it)
                                it.isSelect = false
                            } else {
                                list.add(it)
                                it.isSelect = true
                            }
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        }



        // Truck-type grid with the same single-select rule as the category grid; its models are
        // replaced whenever carTypeList emits.
        bind.rvCarType1.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(20, true)
        }.setup {
            addType<CarType>(R.layout.item_car_type)
            onBind {
                val itemName = findView<TextView>(R.id.tv_item_car_type)
                getModel<CarType>().let {
                    itemName.text = it.label
                    itemName.setTextColor(Color.parseColor(if (it.isSelect) "#F75C3D" else "#999999"))
                    itemName.setBackgroundColor(Color.parseColor(if (it.isSelect) "#FFF1F1" else "#f5f5f5"))
                    itemName.setOnClickListener { _ ->
                        if (mCarType == null) {
                            mCarType = it
                            mCarType!!.isSelect = true
                            notifyDataSetChanged()
                        } else {
                            if (it === mCarType) {
                                return@setOnClickListener
                            }
                            it.isSelect = true
                            mCarType!!.isSelect = false
                            mCarType = it
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // Length grid with the same single-select rule, filled from carLengthList.
        bind.rvCarLength.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(20, true)
        }.setup {
            addType<CarLength>(R.layout.item_car_type)
            onBind {
                val itemName = findView<TextView>(R.id.tv_item_car_type)
                getModel<CarLength>().let {
                    itemName.text = it.label
                    itemName.setTextColor(Color.parseColor(if (it.isSelect) "#F75C3D" else "#999999"))
                    itemName.setBackgroundColor(Color.parseColor(if (it.isSelect) "#FFF1F1" else "#f5f5f5"))
                    itemName.setOnClickListener { _ ->
                        if (mCarLength == null) {
                            mCarLength = it
                            mCarLength!!.isSelect = true
                            notifyDataSetChanged()
                        } else {
                            if (it === mCarLength) {
                                return@setOnClickListener
                            }
                            it.isSelect = true
                            mCarLength!!.isSelect = false
                            mCarLength = it
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun lazyInit() {
        // The first request uses the general key, matching mCurrentCarType's default.
        viewModel.getDictList("truck_type")
        viewModel.carTypeList.observe(this) {
            bind.rvCarType1.setModels(it)
            // Chains the hazardous-goods request after the hazardous vehicle types arrive, so
            // switching to position 1 triggers two requests in sequence.
            if (mCurrentCarType =="sys_vehicle_type_dg"){
                viewModel.getDictList("sys_goods_danger_dg")
            }
        }
        viewModel.carLengthList.observe(this) {
            bind.rvCarLength.setModels(it)
        }
        viewModel.dangerGoodsType.observe(this) {
            bind.rvTypesOfHazardous.setModels(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Every selection and text value goes under the companion keys; initView reads back all
        // but WEIGHT and VOLUME.
        outState.putString(WEIGHT, weight)
        outState.putString(CAN_VOLUME, canVolume)
        outState.putString(VOLUME, volume)
        outState.putParcelableArrayList(DANGER_GOODS_TYPE, mDangerGoodsType)
        outState.putParcelable(CAR_TYPE, mCarType)
        outState.putParcelable(CAR_LENGTH, mCarLength)
        outState.putParcelable(CAR_TYPE_BEAN, mCarTypeBean)
    }

    /**
     * Callers must have passed the save-button checks, since the three !! throw on null; the casts
     * throw ClassCastException unless the host is AddNewCarActivity. saveInfo runs before
     * onBackPressed so the data is handed over before leaving.
     */
    private fun save() {
        (activity as AddNewCarActivity).saveInfo(
            mCarType!!,
            mCarTypeBean!!,
            mCarLength!!,
            mDangerGoodsType,
            volume,
            canVolume,
            weight
        )
        (activity as AddNewCarActivity).onBackPressed()
    }

    /**
     * Bundle keys shared by onSaveInstanceState and initView.
     */
    companion object {
        const val CAR_TYPE = "car_type"
        const val CAR_TYPE_BEAN = "car_type_bean"
        const val CAR_LENGTH = "car_length"

        const val VOLUME = "volume"
        const val WEIGHT = "weight"
        const val DANGER_GOODS_TYPE = "danger_goods_type"

        //罐体容积
        const val CAN_VOLUME = "canVolume"
    }
}
