/*
 * Shows a PDF in a PdfView, using the url, title and optional action button held in fields that
 * must be set before initView runs. A url starting with "http" is first downloaded into the
 * document directory and then loaded from the saved file. Any other url is treated as a local file
 * path. A download still in progress is cancelled when the activity is destroyed.
 */
package com.telrizo.common.filePreview

import android.os.Bundle
import android.view.View
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.databinding.ActivityFilePreviewBinding
import com.telrizo.common.utils.FileUtil
import com.telrizo.util.shortToast
import com.therouter.TheRouter
import java.io.File

class FilePreviewActivity : BaseActivity<ActivityFilePreviewBinding>() {
  private val TAG = "file_preview"

  @JvmField
  var url = ""

  /**
   * 页面左上角显示文件名
   */
  @JvmField
  var fileName = ""

  /**
   * 按钮显示文案
   */
  @JvmField
  var buttonText: String? = null

  /**
   * 页面行为路由
   */
  @JvmField
  var buttonActionRoute: String? = null

  /**
   * Zero means no download was started; onDestroy uses this to decide whether to cancel.
   */
  private var downloadId: Int = 0

  override fun initView(savedInstanceState: Bundle?) {
    bind.titleBar.leftImage.setOnClickListener {
      finish()
    }
    // A name longer than 14 characters keeps its first 4 and last 6. For example,
    // "contract_final_v2.pdf" (21 characters) becomes "cont...v2.pdf".
    fileName = if (fileName.length > 14) {
      fileName.substring(0, 4) + "..." + fileName.substring(fileName.length - 6)
    } else {
      fileName
    }
    bind.titleBar.setTitle(
      fileName,
    )
    // The button is visible only when both the text and the route are non-empty; otherwise it is
    // hidden.
    if (!buttonText.isNullOrEmpty()) {
      if (!buttonActionRoute.isNullOrEmpty()) {
        bind.btnSign.visibility = View.VISIBLE
        bind.btnSign.text = buttonText
        bind.btnSign.setOnClickListener {
          TheRouter.build(buttonActionRoute).navigation()
          // Finishing after navigation removes this preview from the back stack.
          finish()
        }
      } else {
        bind.btnSign.visibility = View.GONE
      }
    } else {
      bind.btnSign.visibility = View.GONE
    }

    if (url.startsWith("http", ignoreCase = true)) {
      downloadAndPreviewPdf()
    } else {
      bind.pdfView.fromFile(File(url)).load()
    }
  }

  override fun subscribeUi() {

  }

  private fun downloadAndPreviewPdf() {
    if (url.isEmpty()) {
      return
    }
    showLoadingDialog()
    // The same name is used again to find the saved file once the download completes.
    val fileName = FileUtil.getFileNameFromUrl(url)
    val dirPath = FileUtil.getDocument()
    PRDownloader.initialize(this)
    downloadId = PRDownloader.download(url, dirPath, fileName)
      .build()
      .start(object : OnDownloadListener {
        override fun onDownloadComplete() {
          dismissLoadingDialog()
          // The path is rebuilt from the dirPath and fileName captured above.
          val file = File(dirPath, fileName)
          bind.pdfView.fromFile(file).load()
        }

        override fun onError(error: com.downloader.Error?) {
          // On error, only a toast is shown and no file is loaded.
          dismissLoadingDialog()
          "文件下载失败".shortToast(this@FilePreviewActivity)
        }
      })
  }

  override fun onDestroy() {
    if (downloadId != 0) {
      PRDownloader.cancel(downloadId)
    }
    super.onDestroy()
  }

  override fun initData() {

  }
}
