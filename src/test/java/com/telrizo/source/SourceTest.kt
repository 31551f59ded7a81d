package com.telrizo.source

import com.telrizo.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.SourceEndpoints

/** The source tab, old version: the hall and its filters, the detail with its map, quoting, my quotes. */
@RunWith(RobolectricTestRunner::class)
class SourceTest {
    private val d = AppDriver()
    private val hall = Page(d, SourceHallFragment::class.java)
    private val quotes = Page(d, SourceQuoteFragment::class.java)

    @After
    fun stop() = d.stop()

    private fun myQuote(enquiryId: String) = SourceEndpoints.data(d.server.state()).quotes
        .firstOrNull { it.version == "old" && it.enquiryId == enquiryId && it.accountId == "1001" }?.amount

    @Test
    fun hallShowsTheLocatedCityAndFiltersByADestinationFromTheDistrictTree() {
        d.openMain("13800000001")
        d.click("navigation_source")
        // The one-shot location (the stand-in's Zhengzhou) fills the departure filter.
        assertTrue(d.until { hall.ids().isNotEmpty() })
        assertEquals("郑州市", hall.text("tv_loading_place"))
        assertEquals(listOf("E1001", "E1002", "E1003"), hall.ids())
        assertEquals("河南 郑州 金水", hall.texts("tv_send_address")[0])
        hall.click("rl_discharge_place")
        hall.click("广东省")
        hall.click("广州市")
        hall.click("天河区")
        assertTrue(d.until { hall.ids() == listOf("E1001") })
        assertEquals("天河区", hall.text("tv_discharge_place"))
    }

    @Test
    fun quoteFromTheDetailShowsInMyQuotesAndAnEmptyAmountIsRefused() {
        d.openMain("13800000001")
        d.click("navigation_source")
        assertTrue(d.until { hall.ids().isNotEmpty() })
        hall.click("cl_item")
        d.expectTop("SourceHallDetailActivity")
        assertTrue(d.until { d.text("tv_offer_num") == "1人" })
        assertEquals("河南 郑州 金水区", d.text("tv_send_address"))
        assertEquals("报价", d.text("btn_quote"))
        // The map: the user's own location is marked; the unload button moves the camera there.
        val detail = d.top as SourceHallDetailActivity
        assertTrue(d.until { detail.locationMarker != null })
        assertEquals(34.7466, detail.locationMarker!!.position.latitude, 1e-6)
        d.click("btn_receive_location")
        assertEquals(23.124807, detail.aMap!!.cameraPosition.target.latitude, 1e-6)
        // The user's own marker stays where the user is.
        assertEquals(34.7466, detail.locationMarker!!.position.latitude, 1e-6)

        d.click("btn_quote")
        d.click("tv_confirm")
        assertEquals("请输入报价", d.toast)
        assertEquals(null, myQuote("E1001"))
        d.type("edit_quote", "4500").click("tv_confirm")
        assertTrue(d.until { d.text("btn_quote") == "重新报价" })
        assertEquals("报价成功", d.toast)
        assertEquals("4500", d.text("tv_quote_price"))
        assertEquals("2人", d.text("tv_offer_num"))
        assertEquals("4500", myQuote("E1001"))

        d.back().expectTop("MainActivity")
        d.click("参与报价")
        assertTrue(d.until { quotes.ids() == listOf("E1001", "E1003") })
        assertEquals("4500元", quotes.texts("tv_quote_price")[0])
        // Re-quote from my quotes (the closed E1003 offers no button).
        assertEquals(1, quotes.views("btn_quote").size)
        quotes.click("btn_quote")
        d.type("edit_quote", "4300").click("tv_confirm")
        assertTrue(d.until { quotes.texts("tv_quote_price").firstOrNull() == "4300元" })
        assertEquals("4300", myQuote("E1001"))
    }

    @Test
    fun anUnverifiedUserIsSentToVerificationBeforeQuoting() {
        d.openMain("13800000002")
        d.click("navigation_source")
        assertTrue(d.until { hall.ids().isNotEmpty() })
        hall.click("cl_item")
        d.expectTop("SourceHallDetailActivity")
        assertTrue(d.until { d.text("btn_quote") == "报价" })
        d.click("btn_quote")
        assertEquals("暂不认证", d.text("tv_cancel"))
        d.click("去认证")
        d.expectTop("AuthenticationActivity")
    }
}
