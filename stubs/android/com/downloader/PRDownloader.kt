// Stand-in for PRDownloader (com.downloader), which no Maven registry serves. Downloads with the served OkHttp on a
// background thread into dirPath/fileName and reports progress and the result on the main thread.
package com.downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

object PRDownloader {
    internal val client by lazy { OkHttpClient() }
    internal val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    internal val ids = AtomicInteger()
    internal val cancelled: MutableSet<Int> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    @JvmStatic
    fun initialize(context: Context) {
        client
    }

    @JvmStatic
    fun download(url: String, dirPath: String, fileName: String?) = DownloadRequestBuilder(url, dirPath, fileName)

    /** Stops the download: its listeners hear nothing more. */
    @JvmStatic
    fun cancel(downloadId: Int) {
        cancelled += downloadId
    }
}

class DownloadRequestBuilder internal constructor(private val url: String, private val dirPath: String, private val fileName: String?) {
    fun build() = DownloadRequest(url, dirPath, fileName)
}

class DownloadRequest internal constructor(private val url: String, private val dirPath: String, private val fileName: String?) {
    private var progressListener: OnProgressListener? = null

    fun setOnProgressListener(listener: OnProgressListener): DownloadRequest {
        progressListener = listener
        return this
    }

    /** Starts the download and returns its id. */
    fun start(listener: OnDownloadListener): Int {
        val id = PRDownloader.ids.incrementAndGet()
        Thread({
            val error = try {
                download(id)
                null
            } catch (e: Exception) {
                Error(e.toString())
            }
            PRDownloader.mainHandler.post {
                if (PRDownloader.cancelled.remove(id)) return@post
                if (error == null) listener.onDownloadComplete() else listener.onError(error)
            }
        }, "PRDownloader-$id").start()
        return id
    }

    private fun download(id: Int) {
        val target = File(dirPath, fileName ?: throw IllegalArgumentException("no file name"))
        PRDownloader.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IllegalStateException("no body for $url")
            val total = body.contentLength()
            target.parentFile?.mkdirs()
            val part = File(target.path + ".part")
            var done = 0L
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0 || id in PRDownloader.cancelled) break
                        output.write(buffer, 0, n)
                        done += n
                        progressListener?.let { l -> val p = Progress(done, total); PRDownloader.mainHandler.post { if (id !in PRDownloader.cancelled) l.onProgress(p) } }
                    }
                }
            }
            if (!part.renameTo(target)) {
                part.copyTo(target, overwrite = true)
                part.delete()
            }
        }
    }
}

/** [totalBytes] is -1 when the server does not say how long the file is. */
class Progress(val currentBytes: Long, val totalBytes: Long)

fun interface OnProgressListener {
    fun onProgress(progress: Progress)
}

/** Why a download failed. */
class Error(val message: String?)
