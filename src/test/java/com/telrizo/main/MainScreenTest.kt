package com.telrizo.main

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.service.JPushMessageReceiver
import com.telrizo.AppDriver
import com.telrizo.common.UserInfoManager
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.location.DriverLocationService
import com.telrizo.mine.loggedInAs
import com.telrizo.mine.profileTab
import com.telrizo.nettransportkt.MainActivity
import com.telrizo.nettransportkt.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The main screen: its four pages, the reminders it shows, and what reaches it from outside. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private val main get() = d.top as MainActivity

    @Test
    fun bottomNavigationTurnsThePagesAndBackTwiceExits() {
        d.loggedInAs("13800000001")
        // A verified user gets no reminder.
        assertNull(d.dialog)
        assertEquals(View.GONE, main.findViewById<View>(R.id.iv_auth_tip).visibility)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        assertFalse(pager.isUserInputEnabled)
        for ((item, page) in listOf("navigation_source" to 1, "navigation_transport" to 2, "navigation_mine" to 3, "navigation_waybill" to 0)) {
            d.click(item)
            assertEquals(item, page, pager.currentItem)
        }
        d.back()
        assertTrue(ShadowToast.showedToast("再按一次退出程序"))
        assertFalse(main.isFinishing)
        d.back()
        d.expectTop(null)
    }

    @Test
    fun unverifiedUserIsRemindedAndTheTipLeadsToVerification() {
        d.loggedInAs("13800000002")
        assertTrue(d.until { d.text("tv_content") == "您还未进行身份认证，认证成功后才有机会承接平台订单哟~" })
        d.click("tv_cancel")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_auth_tip).visibility)
        d.click("iv_auth_tip")
        d.expectTop("AuthenticationActivity")
    }

    @Test
    fun locationPromptOnceThenTheServiceRunsAndBroadcasts() {
        d.loggedInAs("13800000001", askedForLocation = false)
        assertEquals("畅行司机端想根据您的位置进行筛选", d.text("tv_content"))
        d.click("tv_confirm")
        // PermissionX explains first (the background location after the others); the user allows.
        assertTrue(d.until { d.find("positiveBtn") != null })
        d.click("positiveBtn")
        assertTrue(d.until { d.find("positiveBtn") != null })
        d.click("positiveBtn")
        assertTrue(d.screen(), d.until { DriverLocationService::class.java.name in d.services })
        // Each fix goes out as "driverLocation"; no part of the app registers a receiver for it.
        assertTrue(d.until { shadowOf(d.app).broadcastIntents.any { it.action == "driverLocation" } })
    }

    @Test
    fun locationIsAskedOnlyOnTheFirstStart() {
        d.loggedInAs("13800000001", askedForLocation = false)
        d.click("tv_cancel")
        assertTrue(ShadowToast.showedToast("如需要定位服务，请到设置中开启"))
        d.launch().expectTop("MainActivity")
        d.run(500)
        assertNull(d.dialog)
        assertTrue(d.services.isEmpty())
    }

    @Test
    fun openedNotificationOpensTheDetailOfItsType() {
        d.loggedInAs("13800000001")
        fun open(extras: String) {
            d.app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED).setPackage(d.app.packageName)
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras))
            d.run()
        }
        for ((extras, screen) in listOf(
            """{"messageBusinessType":"1","messageBusinessId":"3001","messageGroupId":"2"}""" to "PlatformOrderDetailActivity",
            """{"messageBusinessType":"2","messageBusinessId":"6001","messageGroupId":"8"}""" to "SourceHallDetailActivity",
            """{"messageBusinessType":"2","messageBusinessId":"4001","messageGroupId":"3"}""" to "WaybillDetailActivity")) {
            open(extras)
            d.expectTop(screen)
            assertEquals(extras.substringAfter("Id\":\"").substringBefore('"'), d.top!!.intent.getStringExtra("id"))
            d.top!!.finish()
            d.expectTop("MainActivity")
        }
        // Without all three keys a notification opens nothing.
        open("""{"messageBusinessType":"1","messageBusinessId":"3001"}""")
        assertEquals("MainActivity", d.top?.javaClass?.simpleName)
    }

    @Test
    fun postedEventsRefreshTheProfileAndTheCards() {
        d.loggedInAs("13800000003").profileTab()
        assertEquals("申请成为示例供应商，享受更多服务！", d.text("tv_attestation_right_now"))
        // As the verification screens do once the user's state changed.
        UserInfoManager.userInfo = UserInfoManager.userInfo!!.copy(supplierAuthStatus = 1)
        EventBus.getDefault().post(MessageEvent("update"))
        d.run()
        assertEquals("恭喜您，已认证为示例供应商！", d.text("tv_attestation_right_now"))
        EventBus.getDefault().post(MessageEvent("update_bank_card_list"))
        assertTrue(d.until { main.viewModel.bankCardList.value?.totalCount == 1 })
    }
}
