package com.telrizo.source

import com.telrizo.AppDriver
import com.telrizo.source_new.SourceHallDetailActivityNew
import com.telrizo.source_new.SourceHallFragmentNew
import com.telrizo.source_new.SourceQuoteFragmentNew
import com.telrizo.util.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The source tab, new version (chosen on the profile tab): hall, detail, quote and re-quote from my quotes. */
@RunWith(RobolectricTestRunner::class)
class SourceNewTest {
    private val d = AppDriver()
    private val hall = Page(d, SourceHallFragmentNew::class.java)
    private val quotes = Page(d, SourceQuoteFragmentNew::class.java)

    @After
    fun stop() = d.stop()

    @Test
    fun quoteFromTheDetailThenReQuoteFromMyQuotesWhereAnEmptyAmountIsRefused() {
        d.openMain("13800000001")
        d.click("navigation_mine").click("ll_new_version").click("navigation_source")
        // Inquiring enquiries from the located city only, by default.
        assertTrue(d.until { hall.ids() == listOf("R2001", "R2002") })
        assertEquals("询价中", hall.text("tv_motorcycle_type"))
        hall.click("cl_item")
        d.expectTop("SourceHallDetailActivityNew")
        assertTrue(d.until { d.text("btn_quote") == "报价" })
        assertEquals("1人", d.text("tv_offer_num"))
        // The map: the user's location is marked; the load button moves the camera to the load point.
        val detail = d.top as SourceHallDetailActivityNew
        assertTrue(d.until { detail.locationMarker != null })
        val located = detail.locationMarker!!.position.latitude
        d.click("btn_send_location")
        assertEquals(34.800004, detail.aMap!!.cameraPosition.target.latitude, 1e-6)
        // The user's own marker stays where the user is.
        assertEquals(located, detail.locationMarker!!.position.latitude, 1e-6)
        d.click("btn_quote").type("edit_quote", "5000").click("tv_confirm")
        assertTrue(d.until { d.text("btn_quote") == "重新报价" })
        assertEquals("5000", d.text("tv_quote_price"))
        assertEquals("2人", d.text("tv_offer_num"))

        d.back().expectTop("MainActivity")
        d.click("参与报价")
        assertTrue(d.until { quotes.ids() == listOf("R2001") })
        assertEquals("5000元", quotes.text("tv_quote_price"))
        quotes.click("btn_quote")
        d.click("tv_confirm")
        assertEquals("请输入报价", d.toast)
        d.type("edit_quote", "4800").click("tv_confirm")
        assertTrue(d.until { quotes.text("tv_quote_price") == "4800元" })
        assertEquals("报价成功", d.toast)
    }

    @Test
    fun anUnverifiedUserIsSentToVerificationBeforeQuoting() {
        MMKVUtils.add("isNewVersion", true)
        d.openMain("13800000002")
        d.click("navigation_source")
        assertTrue(d.until { hall.ids().isNotEmpty() })
        hall.click("cl_item")
        d.expectTop("SourceHallDetailActivityNew")
        assertTrue(d.until { d.text("btn_quote") == "报价" })
        d.click("btn_quote").click("去认证")
        d.expectTop("AuthenticationActivity")
    }
}
