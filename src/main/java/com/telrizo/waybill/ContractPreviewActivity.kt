/*
 * Shows a contract PDF and offers one confirm action chosen by supplierType: 1 posts go_signature,
 * 2 opens a seal confirmation dialog whose callback posts confirm_seal, and each then closes the
 * screen. A url starting with http, ignoring case, is downloaded into the document directory
 * before display; any other url is opened as a local file. A pending download is cancelled in
 * onDestroy.
 */
package com.telrizo.waybill

import android.os.Bundle
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.common.utils.FileUtil
import com.telrizo.util.shortToast
import com.telrizo.waybill.databinding.ActivityContractPreviewBinding
import com.telrizo.waybill.dialog.SealConfirmDialog
import java.io.File
import org.greenrobot.eventbus.EventBus

class ContractPreviewActivity : BaseActivity<ActivityContractPreviewBinding>() {

    // 1-手写，2-印章
    @JvmField var supplierType: Int = 0
    @JvmField var url: String = ""
    @JvmField var sealUrl: String? = null
    private var downloadId: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener {
            finish()
        }
        bind.titleBar.setTitle("合同")

        // Any other supplierType leaves the button without a click listener or text change.
        when (supplierType) {
            1 -> {
                bind.btnConfirm.text = "手写签名"
                bind.btnConfirm.setOnClickListener {
                    EventBus.getDefault().post(MessageEvent("go_signature"))
                    finish()
                }
            }
            2 -> {
                bind.btnConfirm.text = "使用印章"
                bind.btnConfirm.setOnClickListener {
                    SealConfirmDialog(this@ContractPreviewActivity, sealUrl) {
                        EventBus.getDefault().post(MessageEvent("confirm_seal"))
                        finish()
                    }.show()
                }
            }
        }
        // 判断 url 是网络路径还是本地路径
        if (url.startsWith("http", ignoreCase = true)) {
            downloadAndPreviewPdf()
        } else {
            bind.pdfView.fromFile(File(url))
                .load()
        }
    }

    /**
     * 下载pdf文件并预览
     */
    private fun downloadAndPreviewPdf() {
        if (url.isEmpty()) return
        showLoadingDialog()
        val downloadFileName = FileUtil.getFileNameFromUrl(url)
        val dirPath: String = FileUtil.getDocument()
        PRDownloader.initialize(this)
        // The returned id lets onDestroy cancel the request; it stays 0 for local files, so no
        // cancel is attempted then.
        downloadId = PRDownloader.download(url, dirPath, downloadFileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    dismissLoadingDialog()
                    // The file is rebuilt from the same directory and name passed to download, so
                    // both must match.
                    val file = File(dirPath, downloadFileName)
                    bind.pdfView.fromFile(file).load()
                }

                override fun onError(error: Error) {
                    // On failure the loading dialog is closed and a toast shown; the PDF view
                    // stays empty.
                    dismissLoadingDialog()
                    "文件下载失败".shortToast(this@ContractPreviewActivity)
                }
            })
    }


    override fun onDestroy() {
        if (downloadId != 0) {
            PRDownloader.cancel(downloadId)
        }
        super.onDestroy()
    }

    override fun subscribeUi() {

    }

    override fun initData() {

    }
}
