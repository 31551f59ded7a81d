package com.telrizo.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.telrizo.common.R
import com.telrizo.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.MineEndpoints

/** My bank cards: the list, the default card, delete and edit by swiping, adding one. */
@RunWith(RobolectricTestRunner::class)
class BankCardTest {
    private val d = AppDriver()
    private val cards get() = MineEndpoints.data(d.server.state()).bankCards

    @After
    fun stop() = d.stop()

    private fun cardList(phone: String, rows: Int) {
        d.loggedInAs(phone).profileTab().click("rl_bank_card").expectTop("BankCardActivity")
        assertTrue(d.until { rows().size == rows })
    }

    private fun rows(): List<View> = (d.find("rv") as? RecyclerView)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } ?: emptyList()

    @Test
    fun listShowsTheCardsAndSetsTheDefault() {
        cardList("13800000001", 2)
        assertEquals(listOf("7890", "4321"), rows().map { (d.viewIn(it, "tv_bank_card_num") as TextView).text.toString() })
        d.viewIn(rows()[1], "ll_default")!!.performClick()
        assertTrue(d.until { cards.single { it.id == "5002" }.isDefault })
        assertTrue(cards.single { it.id == "5001" }.isDefault.not())
    }

    @Test
    fun swipeDeletesACardButNeverTheLastOne() {
        cardList("13800000001", 2)
        d.swipe("rv", 1).click("删除")
        assertEquals("是否确定要删除该银行卡？", d.text("tv_content"))
        d.click("tv_confirm")
        assertTrue(d.until { rows().size == 1 })
        assertEquals(listOf("5002"), cards.filter { it.owner == "1001" }.map { it.id })
        d.swipe("rv", 1).click("删除")
        d.click("tv_confirm")
        assertTrue(toasted("请至少再上传一张银行卡，方可进行删除操作"))
        assertEquals(listOf("5002"), cards.filter { it.owner == "1001" }.map { it.id })
    }

    @Test
    fun swipeEditChangesTheCard() {
        cardList("13800000001", 2)
        d.swipe("rv", 1).click("编辑")
        d.expectTop("EditBankCardActivity")
        assertEquals("中国工商银行", d.text("et_bank_name"))
        d.type("et_bank_username", "张三丰").click("btn_commit")
        d.expectTop("BankCardActivity")
        assertEquals("张三丰", cards.single { it.id == "5001" }.accountName)
    }

    @Test
    fun scanningACardUploadsItAndTakesTheHolderFromTheProfile() {
        cardList("13800000001", 2)
        d.click("添加").expectTop("AddNewBankCardActivity")
        d.click("cl_bank_card").click("tv_scan_id")
        // PermissionX explains the camera and storage first; the user allows.
        assertTrue(d.until { d.find("positiveBtn") != null })
        d.click("positiveBtn").expectTop("CameraActivity")
        d.click("btn_take_photo").expectTop("AddNewBankCardActivity")
        // The stand-in OCR recognises nothing; an individual's holder comes from the profile.
        assertTrue(d.until { d.text("et_bank_username") == "张三运输" })
        assertEquals("", d.text("et_bank_name"))
        assertEquals("13800000001", d.text("et_bank_phone"))
        assertEquals("410105199001010011", d.text("et_id"))
        d.type("et_bank_name", "中国银行").type("et_bank_number", "6216601234560000").click("btn_commit")
        d.expectTop("BankCardActivity")
        assertEquals("6216601234560000", cards.last().accountNumber)
        assertTrue(cards.last().accountCardPic.isNotEmpty())
    }

    @Test
    fun addACardByHand() {
        cardList("13800000003", 1)
        d.click("添加").expectTop("AddNewBankCardActivity")
        d.click("btn_commit")
        assertTrue(toasted("请扫描或输入开户银行"))
        d.type("et_bank_name", "中国农业银行").type("et_bank_number", "6228481234567777")
            .type("et_bank_username", "示例物流有限公司").type("et_bank_phone", "13800000003")
            .type("et_id", "91110000000000001X").click("btn_commit")
        d.expectTop("BankCardActivity")
        assertTrue(d.until { rows().size == 2 })
        assertEquals("中国农业银行", cards.last().accountBank)
        assertEquals(false, cards.last().isDefault)
        // The agricultural bank's full name starts with 中国 but takes its own icon and background.
        val row = rows().single { (d.viewIn(it, "tv_bank_card_num") as TextView).text == "7777" }
        assertEquals(R.drawable.ic_bank_ny, shadowOf((d.viewIn(row, "iv_bank_icon") as ImageView).drawable).createdFromResId)
        assertEquals(R.drawable.bank_ny, shadowOf(d.viewIn(row, "cl_background")!!.background).createdFromResId)
    }
}
