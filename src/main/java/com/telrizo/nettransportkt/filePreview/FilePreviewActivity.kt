/*
 * Reads a file path and a name from the intent, shortens long names for the title bar, and loads
 * the path as a local file into pdfView. The back image closes the activity.
 */
package com.telrizo.nettransportkt.filePreview

import android.os.Bundle

import com.telrizo.base.activity.BaseActivity
import com.telrizo.nettransportkt.databinding.ActivityFilePreviewBinding

import java.io.File

class FilePreviewActivity:BaseActivity<ActivityFilePreviewBinding>() {
    var url = "" //文件路径
    var fileName = "" //文件名

    private val TAG = "file_preview"

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is missing, the empty default is kept.
        url = intent.getStringExtra("url") ?: url
        fileName = intent.getStringExtra("fileName") ?: fileName
        bind.titleBar.apply {
            leftImage.setOnClickListener {
                finish()
            }
        }


        //处理文件名称显示格式
        if (fileName.length>14){
            val p1 = fileName.substring(0,4)
            val p2 = fileName.substring(fileName.length-6)
            fileName = "$p1...$p2"
        }

        bind.titleBar.setTitle(fileName)

        // url is opened as a local file path, not downloaded.
        bind.pdfView.fromFile(File(url)).load()
    }

    override fun subscribeUi() {}
    override fun initData() {}
}
