/*
 * Looks up drivers by phone number and lets the user add them. Text typed into the phone field
 * triggers a search on the shared CapacityViewModel once it passes isPhoneNumber. The results
 * observed in lazyInit are bound to the recycler list, where each row's button is configured from
 * driverStatus. An add response posts an update_my_driver event and reruns the search with the
 * current field text. The observers are registered only in lazyInit, so search results reach the
 * list only after that has run.
 */
package com.telrizo.transport_capacity.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.telrizo.base.LazyFragment
import com.telrizo.common.bean.AddDriverBean
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.transport_capacity.R
import com.telrizo.transport_capacity.activity.AddNewDriverActivity
import com.telrizo.transport_capacity.databinding.FragmentAddDriverBinding
import com.telrizo.transport_capacity.vm.CapacityViewModel
import com.telrizo.util.isPhoneNumber
import com.telrizo.util.loadRoundImage
import com.telrizo.util.shortToast
import org.greenrobot.eventbus.EventBus

/**
 * Must be hosted by AddNewDriverActivity, because the title bar's back image casts the activity to
 * that type.
 */
class AddDriverFragment :
    LazyFragment<FragmentAddDriverBinding, CapacityViewModel>() {
    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The clear icon starts hidden and afterwards follows the trimmed phone text, shown while
        // it is non-empty.
        bind.ivClean.visibility = View.INVISIBLE
        bind.ivClean.setOnClickListener {
            bind.etDriverPhone.setText("")
        }
        bind.titleBar.leftImage.setOnClickListener {
            (activity as AddNewDriverActivity).onBackPressed()
        }
        bind.etDriverPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // search as soon as a complete phone number has been typed
                val phone = p0.toString().trim()
                // Text made only of whitespace trims to empty, so it hides the clear icon and
                // starts no search.
                if (!TextUtils.isEmpty(phone)) {
                    bind.ivClean.visibility = View.VISIBLE
                    if (phone.isPhoneNumber()) {
                        search(phone)
                    }
                } else {
                    bind.ivClean.visibility = View.INVISIBLE
                }

            }
        })
        bind.ivClean.setOnClickListener {
            bind.etDriverPhone.setText("")
        }
        bind.rv.linear().setup {
            this.addType<AddDriverBean>(R.layout.item_driver_2)
            onBind {
                val driver = model as AddDriverBean
                // the last two digits of the id pick one of 23 avatar images
                val id = if (TextUtils.isEmpty((this.model as AddDriverBean).id)) {
                    0
                } else {
                    ((this.model as AddDriverBean).id.substring((this.model as AddDriverBean).id.length - 2).toInt())
                }
                // For an id ending in 57, 57 % 23 + 1 = 12 picks avatar 12, and an empty id maps
                // to 0 and so to avatar 1.
                findView<ImageView>(R.id.iv_header).loadRoundImage("https://avatars.example/tx/${id % 23 + 1}.png")
                findView<TextView>(R.id.tv_name).text = driver.supplierPhone
                findView<TextView>(R.id.tv_self).visibility = if (driver.mySelf) View.VISIBLE else View.INVISIBLE
                // The car status icon is removed on every row of this list.
                findView<ImageView>(R.id.iv_car_status).visibility = View.GONE

                val btnView = findView<AppCompatButton>(R.id.btn_replenish)
                // Each branch sets the text, enabled state, colour, background and info text,
                // because row views are reused. A driverStatus other than 0, 1 or 2 keeps whatever
                // the previous row bound.
                when ((this.model as AddDriverBean).driverStatus) {
                    0 -> {
                        //更换背景
                        btnView.text = "邀请"
                        btnView.isEnabled = true
                        btnView.setTextColor(Color.parseColor("#F75C3D"))
                        findView<TextView>(R.id.tv_driver_info).let { tv ->
                            tv.text = "该用户暂未注册成为平台用户！"
                            tv.setTextColor(Color.parseColor("#F75C3D"))

                            tv.visibility=View.VISIBLE
                        }
                        btnView.setBackgroundResource(com.telrizo.base.R.drawable.frame_orange_r_20)
                    }
                    1 -> {
                        btnView.text = "已添加"
                        btnView.setBackgroundResource(com.telrizo.base.R.drawable.bg_8f_main_r_20)
                        // A disabled button keeps an already added driver from being added twice.
                        btnView.isEnabled = false
                        findView<TextView>(R.id.tv_driver_info).visibility = View.GONE
                        btnView.setTextColor(Color.WHITE)
                    }
                    2 -> {
                        //添加
                        btnView.text = "添加"
                        btnView.isEnabled = true
                        findView<TextView>(R.id.tv_driver_info).visibility = View.GONE
                        btnView.setTextColor(Color.WHITE)
                        btnView.setBackgroundResource(com.telrizo.base.R.drawable.bg_orange_r_20)
                    }
                }
                // Comparing against the status 0 label makes taps on unregistered rows do nothing.
                // Status 1 rows never reach this listener because their button is disabled.
                btnView.setOnClickListener {
                    if (btnView.text != "邀请") {
                        viewModel.addDriver((this.model as AddDriverBean).id)
                    }
                }
            }
        }
    }

    private fun search(phone: String) {
        viewModel.searchDriverList(phone)
    }

    override fun lazyInit() {
        // Each emitted search result replaces the whole list.
        viewModel.addDriverList.observe(this) {
            bind.rv.setModels(it)
        }
        // Each invite response only shows a toast and leaves the list unchanged.
        viewModel.responseInvite.observe(this) {
            "邀请已发送，请等待回复！".shortToast(this.requireContext())
        }
        // The repeated search reads the field again, so it uses whatever the user has typed since
        // the add.
        viewModel.responseAddDriver.observe(this) {
            EventBus.getDefault().post(MessageEvent("update_my_driver"))
            viewModel.searchDriverList(bind.etDriverPhone.text.toString().trim())
        }
    }
}
