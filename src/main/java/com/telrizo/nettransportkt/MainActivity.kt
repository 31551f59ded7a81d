/*
 * Hosts the driver app's four main tabs in a pager and starts push and location services after
 * their permission checks, showing a prompt dialog when a check fails. initView builds the pager
 * and bottom navigation and registers this activity on EventBus; onDestroy unregisters it.
 * initData sets the push alias, checks identity verification and starts location. EventBus
 * messages can refresh the bank card list or start push once privacy is agreed. An identity tip
 * icon is shown or hidden from the user's authStatus in isAuth's cancel handler and in onRestart.
 */
package com.telrizo.nettransportkt

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.navigation.NavigationBarView
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.UserInfoManager
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.location.DriverLocationService
import com.telrizo.common.utils.ShareUtil
import com.telrizo.nettransportkt.adapter.MainPagerAdapter
import com.telrizo.nettransportkt.databinding.ActivityMainBinding
import com.telrizo.nettransportkt.transport.TransportFragment
import com.telrizo.nettransportkt.vm.MainViewModel
import com.telrizo.util.MMKVUtils
import com.telrizo.util.shortToast
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Each tab fragment is created once in initView and kept in these fields for the life of the
 * activity.
 */
class MainActivity : BaseVMActivity<ActivityMainBinding, MainViewModel>(){
    private lateinit var waybillFragment: WaybillMainFragment
    private lateinit var sourceFragment: SourceMainFragment
    private lateinit var transportFragment: TransportFragment
    private lateinit var mineFragment : MineFragment
    private var firstTime: Long = 0
    private var authTag = ""

    override fun initView(savedInstanceState: Bundle?) {
        ShareUtil.regToWx(this)
        // Registration must be balanced by the unregister in onDestroy, or the bus keeps a
        // reference to a destroyed activity and update would still run.
        EventBus.getDefault().register(this)
        immersiveStatusBar(false)
        bind.ivAuthTip.setOnClickListener {
            //authTag 为 bank 时跳转添加银行卡页面，否则跳转认证页面
            if(authTag == "bank"){
                TheRouter.build("http:/add_bank_card_page").navigation()
            }else{
                TheRouter.build("http://mine/authentication_page").navigation()
            }
        }
        val navView = bind.navView
        val vp = bind.viewPager

        // With four pages, a limit of 3 keeps every tab that is not shown alive, so switching tabs
        // never recreates a fragment.
        vp.offscreenPageLimit = 3
        // Swiping is disabled, so the bottom navigation listener is the only thing that changes
        // the page.
        vp.isUserInputEnabled = false

        waybillFragment     = WaybillMainFragment()
        sourceFragment      = SourceMainFragment()
        transportFragment   = TransportFragment()
        mineFragment        = MineFragment()

        // The list order fixes the page indexes 0 to 3 that the navigation listener passes to
        // setCurrentItem; reordering it without changing the listener sends tabs to the wrong
        // pages.
        val fragments = listOf(waybillFragment, sourceFragment, transportFragment, mineFragment)
        val adapter = MainPagerAdapter(this, fragments)
        vp.adapter = adapter

        val navViewNavigationItemSelectedListener =
            NavigationBarView.OnItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.navigation_waybill ->
                        vp.setCurrentItem(0, false)
                    R.id.navigation_source ->
                        vp.setCurrentItem(1, false)
                    R.id.navigation_transport ->
                        vp.setCurrentItem(2, false)
                    R.id.navigation_mine ->
                        vp.setCurrentItem(3, false)
                }
                // Returning true lets the navigation bar show the tapped item as selected, for any
                // item id.
                true
            }

        navView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED)
        navView.setOnItemSelectedListener(navViewNavigationItemSelectedListener)
        // JPush starts here only when notifications are enabled and the "first" flag is true;
        // otherwise a dialog asks, and its confirm handler checks the same flag before starting
        // JPush.
        if (hasNotificationPermission()){
            if (MMKVUtils.getBool("first")) {
                //开发版本为true,正式版为false
                JPushInterface.setDebugMode(false)
                JPushInterface.init(this)
            }
        }else {
            TipDialog(this, "畅行司机端想给你发送通知", onCancel = {
                "如需要推送服务，请到设置中开启".shortToast(it.context)
                it.dismiss()
            }, onConfirm = {
                if (MMKVUtils.getBool("first")) {
                    //开发版本为true,正式版为false
                    JPushInterface.setDebugMode(false)
                    JPushInterface.init(this@MainActivity)
                }
                it.dismiss()
            }).show()
        }
    }

    override fun subscribeUi() {}

    override fun onResume() {
        super.onResume()
        // Clears the push badge count every time the activity comes to the foreground.
        JPushInterface.setBadgeNumber(applicationContext, 0)
    }

    override fun initData() {
        //极光别名
        JPushInterface.setAlias(this, 1, UserInfoManager.userInfo?.supplierPhone)
        // Push that was stopped earlier is turned back on at every initData call.
        if(JPushInterface.isPushStopped(applicationContext)) {
            JPushInterface.resumePush(applicationContext)
        }
        isAuth()
        //开启后台定位服务
        startDriverLocation()
    }

    /**
     * 先申请定位权限，再开启定位服务
     */
    private fun startDriverLocation() {
        // Background location only exists as a separate permission from Android 10 (API 29), so it
        // is requested only there.
        val needRequestBackground = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        val permissions = if (needRequestBackground) {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // 是否从未请求过位置权限
        val needRequest = !MMKVUtils.getBool("requested_location_permissions")
        // Example: on Android 9 with fine location granted and coarse denied, the filter leaves
        // coarse, so the check fails and the dialog path is taken.
        if (hasLocationPermission(permissions)) {
            // 已经有全部权限 → 直接启动服务
            startLocationService()
        } else if (needRequest){
            //还没有请求过位置权限 → 弹窗请求
            TipDialog(this,"畅行司机端想根据您的位置进行筛选", onCancel = {
                "如需要定位服务，请到设置中开启".shortToast(it.context)
                it.dismiss()
            }, onConfirm = {
                requestPermission(permissions, {
                    // 用户同意权限 → 启动服务
                    startLocationService()
                }, { /* 用户拒绝 → 提示 */
                    "需要打开定位才可以查看详情".shortToast(this@MainActivity)
                })
                it.dismiss()
            }).show()
        }
        // The flag is set after every call, granted or not, so from the second call on a missing
        // permission shows no dialog and the service is not started.
        MMKVUtils.add("requested_location_permissions",true)
    }

    override fun onBackPressed() {
        // Exits only on a second press within 2000 ms. firstTime starts at 0, so the very first
        // press always shows the toast and records its time. The tabs' pages sit on the back
        // stack (BaseFragment.addFragment), so exiting finishes rather than popping them.
        if (System.currentTimeMillis() - firstTime < 2000) {
            finish()
        } else {
            "再按一次退出程序".shortToast(this)
            // Example: a press at 10000 ms stores 10000; a press at 11500 ms gives 1500 < 2000 and
            // finishes, while one at 12500 ms shows the toast again.
            firstTime = System.currentTimeMillis()
        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread; the dialog shown below
     * needs that thread to be the main thread.
     */
    @Subscribe
    fun update(msg: MessageEvent){
        if(msg.message == "update_bank_card_list"){
            //更新银行卡信息
            viewModel.getBankCardList(1)
        }
        // Unlike initView, this path does not check the "first" flag, so agreeing to privacy
        // starts JPush whenever notifications are enabled or the user confirms.
        if(msg.message == "privacy_agreed") {
            //用户同意隐私后才开启后台服务
            //点击同意,开启极光服务
            if (hasNotificationPermission()){
                //开发版本为true,正式版为false
                JPushInterface.setDebugMode(false)
                JPushInterface.init(this)
            }else {
                TipDialog(this, "畅行司机端想给你发送通知", onCancel = {
                    "如需要推送服务，请到设置中开启".shortToast(it.context)
                    it.dismiss()
                }, onConfirm = {
                    JPushInterface.setDebugMode(false)
                    JPushInterface.init(this@MainActivity)
                    it.dismiss()
                }).show()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The tip shows only for a logged-in user whose authStatus is 0; a null user or any other
        // status hides it.
        if(UserInfoManager.userInfo != null
            && UserInfoManager.userInfo?.authStatus == 0){
            bind.ivAuthTip.visibility = View.VISIBLE
        }else{
            bind.ivAuthTip.visibility = View.GONE
        }
    }

    fun showAndHideAuthTip(){
    }

    /**
     * Returns false and shows the verification dialog when authStatus is 0; cancelling reveals the
     * tip icon. initData ignores the result.
     */
    fun isAuth(): Boolean {
        //校验是否实名认证
        if(UserInfoManager.userInfo != null
            && UserInfoManager.userInfo?.authStatus == 0){
            //未进行实名认证，请先认证
            val color = ContextCompat.getColor(this, R.color.City_text_violet)
            TipDialog(this, "您还未进行身份认证，认证成功后才有机会承接平台订单哟~",
                confirmTextColor = color,
                onCancel = {
                    bind.ivAuthTip.visibility = View.VISIBLE
                    it.dismiss()
                },
                onConfirm = {
                    TheRouter.build("http://mine/authentication_page").navigation()
                    it.dismiss()
                }, confirmText = "立即认证").show()
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 跳转到运输tab
     */
    public fun jumpToRoute(){
        // Setting the selected item fires the navigation listener, which moves the pager to index
        // 2.
        bind.navView.selectedItemId = R.id.navigation_transport
    }

    /**
     * 用户明确点亮的通知总开关才算真正允许了通知。
     * 根据当前平台版本选择合适的 API 判断。
     * @return true 表示通知已启用，false 表示未启用
     */
    private fun hasNotificationPermission(): Boolean {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Both branches end in areNotificationsEnabled, so the result is the app-wide notification
        // switch and not any single channel.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0 (API 26) 及以上版本直接检查通知总开关
            notificationManager.areNotificationsEnabled()
        } else {
            // 适用于低版本兼容
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        }
    }

    // 检查是否有全部权限（后台权限在安卓10以下不需要检查）
    private fun hasLocationPermission(permissions: List<String>) = permissions.filterNot {
        // filterNot keeps only the permissions not yet granted, so an empty remainder means all
        // are granted.
        ContextCompat.checkSelfPermission(this,it) == PackageManager.PERMISSION_GRANTED
    }.isEmpty()


    // 启动定位服务
    internal fun startLocationService() {
        val intent = Intent(this, DriverLocationService::class.java)
        // Started on the application context, so the service is not tied to this activity's
        // context.
        applicationContext.startService(intent)
    }

}
