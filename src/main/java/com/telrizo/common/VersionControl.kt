/*
 * Hands a file download to the system DownloadManager and reports its progress as a 0 to 100
 * percentage through onProgress. Each download method stores the context, enqueues a request and
 * posts mRefresh to a main-looper handler. mRefresh calls checkStatus, which reads the row for
 * downloadId and reposts itself every 100 ms while the download is pending, paused or running, and
 * stops once it succeeds or fails. registerReceiver adds a completion listener that runs the same
 * check for the matching id, and unregisterReceiver removes it. Because mContext, downloadManager
 * and downloadId are shared, only the most recently enqueued download is tracked.
 */
package com.telrizo.common

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import androidx.core.content.FileProvider

import java.io.File

/**
 * onProgress runs on the main thread, because checkStatus is reached either from the main-looper
 * handler or from a receiver registered without a handler, which the platform runs on the main
 * thread.
 */
class VersionControl(val onProgress: (Int) -> Unit) {

    private var mContext: Context?=null
    private var downloadManager: DownloadManager? = null
    /**
     * Stays -1 until a download is enqueued, and the receiver ignores every broadcast while it is
     * -1. Each later enqueue overwrites it, so earlier downloads are no longer followed.
     */
    private var downloadId: Long = -1
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Bound to the main looper, so mRefresh and each checkStatus it triggers run on the UI thread;
     * only post and postDelayed are used on it here.
     */
    private var mHandler: MyHandler? = MyHandler()
    /**
     * Dereferences mContext with !!, so it must not run before downloadFile or downloadApk has set
     * the context, or it throws NullPointerException.
     */
    private val mRefresh:Runnable = Runnable {
        checkStatus(mContext!!)
    }

    /**
     * 下载文件到指定路径
     */
    fun downloadFile(context: Context, url: String, titleStr: String, contentStr: String,path:String) {
        mContext = context
        // The destination is the caller's path as a file URI. The request may use Wi-Fi or mobile
        // data, including while roaming, and shows a notification while it runs.
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(true)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)// 下载时，通知栏显示途中
            setTitle(titleStr)// 设置通知栏标题
            setDescription(contentStr)
            val file=File(path)
            setDestinationUri(Uri.fromFile(file))
            file.absolutePath
        }
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns the id that checkStatus and the receiver match against, and posting
        // mRefresh starts the 100 ms polling loop.
        downloadId = downloadManager!!.enqueue(request)
        mHandler?.post(mRefresh)

    }

    /**
     * 开始下载Apk
     */
    fun downloadApk(context: Context, url: String, titleStr: String, contentStr: String) {
        mContext = context
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(true)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)// 下载时，通知栏显示途中
            setTitle(titleStr)// 设置通知栏标题
            setDescription(contentStr)
            // The file name is fixed inside the app-specific external downloads directory, so
            // every APK download targets the same file.
            val file= File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"zyy.apk")
            setDestinationUri(Uri.fromFile(file))
            file.absolutePath
        }
        downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadId = downloadManager!!.enqueue(request)
        mHandler?.post(mRefresh)

    }



    fun registerReceiver(context: Context) {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {

                val reference = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // A broadcast without an id extra yields -1 and is dropped. A null intent gives a
                // null reference, which then fails the equality test against downloadId and is
                // dropped too.
                if (reference != null && reference == -1L) return
                if (downloadId == -1L) return
                if (reference != downloadId) return
                context?: return
                // Runs the same check as the polling loop, so a finished download also reports 100
                // through onProgress from here.
                checkStatus(context)
            }

        }
        context.registerReceiver(broadcastReceiver, filter)
    }


    /**
     * 注销广播接收器
     */
    fun unregisterReceiver(context: Context) {
        // Does nothing if registerReceiver was never called.
        broadcastReceiver?.let { context.unregisterReceiver(it) }
    }




    /**
     * 检查下载状态
     */
    private fun checkStatus(context: Context) {
        // Filtering on downloadId leaves at most one row. If the manager no longer knows the id,
        // the cursor is empty and the method returns without rescheduling, which ends the polling.
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = downloadManager?.query(query) ?: return
        if (!cursor.moveToFirst()) {
            cursor.close()
            return
        }
        query.setFilterById(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)))
        if (Build.VERSION.SDK_INT >= 24) {
            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
        } else {
            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME))
        }
        val currentBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))// 当前下载量
        val totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))// 总下载量
        if (cursor.moveToFirst()) {
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))// 下载状态
            cursor.close()
            when (status) {
                DownloadManager.STATUS_PAUSED -> {
                    //下载暂停
                    Log.d("downloadManager", "下载暂停")
                    // Paused and pending downloads keep polling every 100 ms, so reporting resumes
                    // when they restart.
                    mHandler?.postDelayed(mRefresh,100)

                }
                DownloadManager.STATUS_PENDING -> {
                    //下载延迟
                    Log.d("downloadManager", "下载延迟")
                    mHandler?.postDelayed(mRefresh,100)

                }
                DownloadManager.STATUS_RUNNING -> {
                    //正在下载===更新进度条
                    val progress = if (totalBytes > 0) (currentBytes * 100 / totalBytes).toInt() else 0
                    Log.d("downloadManager", "progress: $progress")
                    onProgress.invoke(progress)
                    mHandler?.postDelayed(mRefresh,100)



                }

                // Success and failure are the statuses that do not repost mRefresh, so the loop
                // ends here. Success reports 100 even if the last running check showed less.
                DownloadManager.STATUS_SUCCESSFUL -> {

                    //下载完成
                    onProgress.invoke(100)
                    cursor.close()
                }
                DownloadManager.STATUS_FAILED -> {
                    //下载失败
                    Log.d("downloadManager", "下载失败")
                    cursor.close()
                }

            }
        }
    }


    /**
     * 安装APK
     * 适配不同版本的安装参数
     */
    private fun installApk(context: Context, path: String) {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Uri.parse(...).path keeps only the path part of a file URI string, and a plain path
        // parses to itself.
        val file: File? = Uri.parse(path).path?.let { File(it) }
        // From Android 7.0, a file URI handed to another app throws FileUriExposedException, so
        // the APK is shared through a FileProvider content URI under the given authority, which
        // must be declared as a provider. If no file is derived, no data is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            file?.let {
                val uri: Uri = FileProvider.getUriForFile(
                    context,
                    "com.telrizo.nettransportkt.fileprovider",
                    it
                )
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
            }
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )

        }
        context.startActivity(intent)
    }




    inner class MyHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
        }
    }


}
