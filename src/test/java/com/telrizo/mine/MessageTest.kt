package com.telrizo.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrizo.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.MineEndpoints

/** The message centre: groups with unread counts, a group's messages, reading them. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {
    private val d = AppDriver()
    private val messages get() = MineEndpoints.data(d.server.state()).messages

    @After
    fun stop() = d.stop()

    private fun rows(): List<View> = (d.find("rv") as? RecyclerView)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } ?: emptyList()

    private fun texts(id: String) = rows().map { (d.viewIn(it, id) as TextView).text.toString() }

    private fun openGroup(name: String, rows: Int) {
        d.viewIn(rows()[texts("tv_msg_title").indexOf(name)], "rl_item")!!.performClick()
        assertTrue(d.until { texts("tv_msg_title").size == rows && d.find("tv_msg_number") == null })
    }

    private fun messageCentre() {
        d.loggedInAs("13800000001").profileTab().click("rl_layout").expectTop("MessageActivity")
        assertTrue(d.until { rows().size == 3 })
    }

    @Test
    fun aWaybillMessageIsReadInPlaceAndOpensItsOrder() {
        messageCentre()
        assertEquals(listOf("系统消息", "运单消息", "询价消息"), texts("tv_msg_title"))
        assertEquals(View.VISIBLE, d.viewIn(rows()[1], "tv_msg_number")!!.visibility)
        assertEquals("1", (d.viewIn(rows()[1], "tv_msg_number") as TextView).text.toString())
        openGroup("运单消息", 2)
        assertEquals(listOf("运单提醒", "平台订单"), texts("tv_msg_title"))
        assertEquals(View.VISIBLE, d.viewIn(rows()[1], "iv_sys_tip")!!.visibility)
        d.viewIn(rows()[1], "rl_item")!!.performClick()
        d.expectTop("PlatformOrderDetailActivity")
        assertEquals("3001", d.top!!.intent.getStringExtra("id"))
        assertTrue(d.until { messages.single { it.id == "7002" }.readFlag == 1 })
        d.top!!.finish()
        d.expectTop("MessageActivity")
        // The read row loses its mark without a reload.
        assertTrue(d.until { d.viewIn(rows()[1], "iv_sys_tip")!!.visibility != View.VISIBLE })
    }

    @Test
    fun aReadMessageTappedBeforeTheReadReplyLeavesTheUnreadRowMarkedRead() {
        messageCentre()
        openGroup("运单消息", 2)
        // Both taps land before the read reply for the unread row comes back.
        d.viewIn(rows()[1], "rl_item")!!.performClick()
        d.viewIn(rows()[0], "rl_item")!!.performClick()
        assertTrue(d.until { messages.single { it.id == "7002" }.readFlag == 1 })
        while (d.top!!.javaClass.simpleName != "MessageActivity") {
            d.top!!.finish()
            d.run()
        }
        assertTrue(d.until { d.viewIn(rows()[1], "iv_sys_tip")!!.visibility != View.VISIBLE })
    }

    @Test
    fun readingAllClearsTheGroupAndTheProfileDotOnTheNextStart() {
        messageCentre()
        openGroup("询价消息", 1)
        d.viewIn(rows()[0], "rl_item")!!.performClick()
        d.expectTop("SourceHallDetailActivity")
        assertEquals("E1003", d.top!!.intent.getStringExtra("id"))
        d.top!!.finish()
        d.expectTop("MessageActivity")
        d.back()
        openGroup("运单消息", 2)
        d.click("iv_right")
        assertTrue(d.until { messages.filter { it.userId == "1001" }.all { it.readFlag == 1 } })
        d.back().back().expectTop("MainActivity")
        d.launch().expectTop("MainActivity")
        d.profileTab().run(1000)
        assertNull(d.find("iv_msg_tip"))
    }

    @Test
    fun eachGroupsMessagesAreBackAfterTheScreenIsRecreated() {
        messageCentre()
        for ((group, count) in listOf("系统消息" to 1, "运单消息" to 2, "询价消息" to 1)) {
            openGroup(group, count)
            val titles = texts("tv_msg_title")
            d.top!!.recreate()
            // The activity shows the groups anew over the restored group: back uncovers it.
            d.run().back()
            assertTrue(d.until { d.text("tv_title") == group && texts("tv_msg_title") == titles })
            d.back()
            assertTrue(d.until { rows().size == 3 })
        }
    }
}
