package com.telrizo.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telrizo.AppDriver
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.util.MMKVUtils
import com.tencent.bugly.crashreport.CrashReport
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** First-run terms consent and the agreement pages, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TermsTest {
    private val d = AppDriver()
    private val events = ArrayList<String>()

    @After
    fun stop() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        d.stop()
    }

    @Subscribe
    fun on(e: MessageEvent) {
        events.add(e.message)
    }

    /** The web page on top: its title, and the page the server gives for the URL it loaded. */
    private fun webPage(): Pair<String?, String> {
        d.expectTop("WebViewActivity")
        val url = shadowOf(d.find("web_view") as WebView).lastLoadedUrl
        assertTrue(url, url.startsWith("http://127.0.0.1:${d.server.port()}/"))
        return d.text("tv_title") to URL(url).readText()
    }

    @Test
    fun agreeingRecordsConsentOnce() {
        var broadcasts = 0
        LocalBroadcastManager.getInstance(d.app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { broadcasts++ }
        }, IntentFilter("ACTION_PRIVACY_AGREED"))
        EventBus.getDefault().register(this)
        d.launch().expectTop("LoginActivity")
        assertEquals("TOSDialog", d.dialog?.javaClass?.simpleName)
        d.click("tv_agree")
        assertNull(d.dialog)
        assertTrue(MMKVUtils.getBool("first"))
        assertEquals(1, broadcasts)
        assertEquals(listOf("privacy_agreed"), events)
        // Bugly starts once per test JVM (later starts are ignored), so this shows only that it started.
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID())
        // The next start asks no more.
        d.launch().run(1000)
        assertNull(d.dialog)
    }

    @Test
    fun disagreeingClosesTheApp() {
        d.launch().expectTop("LoginActivity")
        d.click("tv_disagree")
        d.expectTop(null)
        assertFalse(MMKVUtils.getBool("first"))
    }

    @Test
    fun agreementLinksOpenTheServersPages() {
        d.launch().expectTop("LoginActivity")
        d.click("用户服务协议")
        val (title, page) = webPage()
        assertEquals("用户服务协议", title)
        assertTrue(page, page.contains("<h1>用户服务协议</h1>"))
        d.click("iv_left").expectTop("LoginActivity")

        d.click("tv_agree")
        d.click("隐私政策")
        assertTrue(webPage().second.contains("<h1>隐私政策</h1>"))
        d.back()
        d.click("tv_register").expectTop("RegisterActivity")
        d.click("用户服务协议")
        assertEquals("用户服务协议", webPage().first)
    }

    @Test
    fun otherWebPageRoutesShowTheirUrl() {
        d.launch().expectTop("LoginActivity")
        val url = "http://127.0.0.1:${d.server.port()}/tms/privacyAgreement"
        TheRouter.build("manager/web_page").withString("title", "附件").withString("url", url).navigation()
        d.expectTop("WebViewActivity")
        assertEquals("附件", d.text("tv_title"))
        assertEquals(url, shadowOf(d.find("web_view") as WebView).lastLoadedUrl)
        TheRouter.build("http:/web_page_new").withString("title", "运单").withString("url", url).navigation()
        d.expectTop("WebViewActivityNew")
        assertEquals("运单", d.text("tv_title"))
        assertEquals(url, shadowOf(d.find("web_view") as WebView).lastLoadedUrl)
    }
}
