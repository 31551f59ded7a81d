package com.telrizo.common

import com.telrizo.AppDriver
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.util.MMKVUtils
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.OssEndpoints

/** The signature pad: a drawn signature is uploaded and its URL posted; an empty pad is refused. */
@RunWith(RobolectricTestRunner::class)
class SignatureTest {
    private val d = AppDriver()
    private val urls = ArrayList<Any?>()
    private val listener = object {
        @Subscribe
        fun on(e: MessageEvent) {
            if (e.message == "signature_url") urls.add(e.any)
        }
    }

    private val oss get() = OssEndpoints.oss(d.server.state())

    @Before
    fun open() {
        EventBus.getDefault().register(listener)
        val account = d.server.state().account("13800000001")
        MMKVUtils.add("token", "Bearer " + d.server.state().issueToken(account))
        d.launch().expectTop("MainActivity")
        TheRouter.build("manager/signature_pad_page").navigation()
        d.expectTop("SignatureActivity")
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(listener)
        d.stop()
    }

    @Test
    fun aDrawnSignatureIsUploadedAndItsUrlPosted() {
        d.draw("signaturePad")
        d.click("提交")
        assertTrue(d.until { urls.isNotEmpty() })
        val upload = oss.files.last()
        assertEquals("sign_pic.jpg", upload.fileName)
        assertEquals("1001", upload.owner)
        assertEquals(listOf(d.server.baseUrl().removeSuffix("prod-api/") + "oss/" + upload.key()), urls)
        d.expectTop("MainActivity")
    }

    @Test
    fun anEmptyPadIsRefused() {
        val files = oss.files.size
        d.click("提交")
        assertEquals("请先进行签名", d.toast)
        d.draw("signaturePad")
        d.click("重写") // clears the pad
        org.robolectric.shadows.ShadowToast.reset()
        d.click("提交")
        assertEquals("请先进行签名", d.toast)
        d.run(500)
        assertEquals(files, oss.files.size)
        assertTrue(urls.isEmpty())
        assertEquals("SignatureActivity", d.top?.javaClass?.simpleName)
    }
}
