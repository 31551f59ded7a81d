package com.telrizo.common

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.github.barteksc.pdfviewer.PDFView
import com.telrizo.AppDriver
import com.telrizo.common.utils.FileUtil
import com.telrizo.util.MMKVUtils
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.OssEndpoints
import java.io.File

/** The file preview (PDF), the attachment list, and the video player, on files the server serves. */
@RunWith(RobolectricTestRunner::class)
class ViewersTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    private val oss get() = OssEndpoints.oss(d.server.state())
    private fun url(key: String) = d.server.baseUrl().removeSuffix("prod-api/") + "oss/" + key

    @Before
    fun login() {
        val account = d.server.state().account("13800000001")
        MMKVUtils.add("token", "Bearer " + d.server.state().issueToken(account))
        d.launch().expectTop("MainActivity")
    }

    private fun pdfView() = d.top!!.findViewById<PDFView>(R.id.pdf_view)

    @Test
    fun aPdfIsDownloadedFromTheServerAndShownPageByPage() {
        TheRouter.build("manager/file_preview").withString("url", url("900001.pdf"))
            .withString("fileName", "运输合同-2024-第一批-签字版.pdf").navigation()
        d.expectTop("FilePreviewActivity")
        assertTrue(d.until { pdfView().pageCount == 2 })
        assertEquals("运输合同...字版.pdf", d.text("tv_title"))
        val downloaded = File(FileUtil.getFileFullPathFromUrl(url("900001.pdf")))
        assertArrayEquals(oss.byKey("900001.pdf").bytes(), downloaded.readBytes())
    }

    @Test
    fun aFileTheServerDoesNotHaveShowsTheDownloadFailure() {
        TheRouter.build("manager/file_preview").withString("url", url("900999.pdf")).withString("fileName", "合同.pdf").navigation()
        d.expectTop("FilePreviewActivity")
        assertTrue(d.until { d.toast == "文件下载失败" })
        assertEquals(0, pdfView().pageCount)
        assertNull(d.dialog) // the loading dialog is gone
    }

    private fun openAttachments(): RecyclerView {
        TheRouter.build("http:/pic_list").withString("picList", url("900002.png") + "," + url("900001.pdf"))
            .withString("videoList", url("900003.mp4")).navigation()
        d.expectTop("PreviewImgListActivity")
        return d.top!!.findViewById(R.id.rv_pic)
    }

    @Test
    fun aListedPictureOpensInTheWatcherWhereItCannotBeReplaced() {
        val pictures = openAttachments()
        assertTrue(d.until { pictures.childCount == 2 && oss.byKey("900002.png").served > 0 })
        pictures.getChildAt(0).findViewById<ImageView>(R.id.iv_pic).performClick()
        d.expectTop("PictureWatcherActivity")
        assertEquals(url("900002.png"), (d.top as PictureWatcherActivity).imgUrl)
        // Opened without a waybill id, the watcher offers no replacing.
        assertNull(d.find("重新上传"))
    }

    @Test
    fun aListedVideoPlaysInThePlayer() {
        openAttachments()
        val videos = d.top!!.findViewById<RecyclerView>(R.id.rv_video)
        assertTrue(d.until { videos.childCount == 1 })
        videos.getChildAt(0).findViewById<ImageView>(R.id.iv_pic).performClick()
        d.expectTop("VideoPlayerActivity")
        val player = d.top!!.findViewById<JzvdStd>(R.id.jz_video)
        assertEquals(url("900003.mp4"), player.jzDataSource.currentUrl)
        assertEquals(Jzvd.STATE_PREPARING, player.state)
        d.back().expectTop("PreviewImgListActivity")
    }
}
