package com.telrizo.mine

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.AppDriver
import com.telrizo.util.RouterPath
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I joined, inviting friends (with WeChat's answer), and the screens that only routes name. */
@RunWith(RobolectricTestRunner::class)
class JoinedInviteTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private fun rows(): List<View> = (d.find("rv") as? RecyclerView)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } ?: emptyList()

    private fun texts(id: String) = rows().map { (d.viewIn(it, id) as TextView).text.toString() }

    @Test
    fun joinedListsTheInvitedSuppliersNewestFirst() {
        d.loggedInAs("13800000001").profileTab().click("rl_joined").expectTop("IJoinedActivity")
        assertTrue(d.until { rows().size == 3 })
        assertEquals(listOf("王五", "华通物流有限公司", "李四"), texts("tv_name"))
        assertEquals(listOf("普通用户", "单位供应商", "个人供应商"), texts("tv_tag"))
        assertEquals(listOf("2024-04-20", "2024-04-08", "2024-04-01"), texts("tv_date"))
    }

    @Test
    fun nobodyJoinedShowsTheEmptyState() {
        d.loggedInAs("13800000003").profileTab().click("rl_joined").expectTop("IJoinedActivity")
        assertTrue(d.until { d.text("msg") == "暂无数据" })
    }

    /** WeChat's answer to a share, as WeChat sends it to the app's WXEntryActivity. */
    private fun weChatAnswers(errCode: Int) {
        val bundle = Bundle()
        SendMessageToWX.Resp().apply { this.errCode = errCode }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(d.app, MMessageActV2.Args().apply {
            targetPkgName = d.app.packageName
            content = "weixin://sendresp"
            this.bundle = bundle
        })
        d.run()
    }

    @Test
    fun inviteSharesToWeChatAndShowsItsAnswer() {
        d.loggedInAs("13800000001").profileTab().click("rl_invite").expectTop("InviteActivity")
        d.click("btn_invite")
        assertEquals("ShareDialog", d.dialog?.javaClass?.simpleName)
        d.click("ll_wechat")
        assertNull(d.dialog)
        weChatAnswers(BaseResp.ErrCode.ERR_OK)
        assertTrue(toasted("分享成功"))
        d.expectTop("InviteActivity")
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        assertTrue(toasted("分享取消"))
        d.expectTop("InviteActivity")
    }

    @Test
    fun screensNamedOnlyByRoutesOpenByTheirPaths() {
        d.loggedInAs("13800000001")
        TheRouter.build(RouterPath.AGREEMENT_PAGE).navigation()
        d.run().expectTop("AgreementManagerActivity")
        assertTrue(d.find("待签署") != null)
        d.back()
        TheRouter.build(RouterPath.SYSTEM_PERMISSIONS_PAGE).navigation()
        d.run().expectTop("SystemPermissionsActivity")
        d.click("rl_location_permission")
        assertEquals("package:" + d.app.packageName, d.external.last { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }.data.toString())
        d.back()
        TheRouter.build(RouterPath.ACCOUNT_MANAGER).navigation()
        d.run().expectTop("AccountManagerActivity")
    }
}
