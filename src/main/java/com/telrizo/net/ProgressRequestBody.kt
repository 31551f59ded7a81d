/*
 * Wraps a RequestBody so that writing it reports upload progress to an UploadCallbacks listener on
 * the main thread. writeTo sends the body through CountingSink, which posts the running byte total
 * to MyHandler after each chunk; MyHandler turns it into a percentage or a finish call. When the
 * wrapped length is unknown (negative), no percentage is sent and finish comes only once the whole
 * body has been flushed.
 */
package com.telrizo.net

import android.os.Handler
import android.os.Looper
import android.os.Message

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * 进度改造的 RequestBody
 */
class ProgressRequestBody(val requestBody: RequestBody, val listener: UploadCallbacks) : RequestBody() {

    private var myHandler: MyHandler = MyHandler()

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun contentLength(): Long = requestBody.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink)
        val bufferedSink = countingSink.buffer()
        //写入
        requestBody.writeTo(bufferedSink)
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush()
        // With a known length, finish is instead triggered in MyHandler when the byte count
        // reaches the total.
        if (requestBody.contentLength() < 0L) {
            myHandler.sendEmptyMessage(2)
        }
    }

    inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten: Long = 0L

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            //增加当前写入的字节数
            bytesWritten += byteCount
            val message = Message()
            message.what = 1
            message.obj = bytesWritten
            myHandler.sendMessage(message)
        }
    }

    inner class MyHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val total = requestBody.contentLength()
                    if (msg.obj as Long == total) {
                        listener.onFinish()
                    } else if (total >= 0L) {
                        // With total 2000, a count of 500 gives 100*500/2000 = 25; multiplying
                        // first keeps integer division from yielding 0.
                        val percentage = 100 * (msg.obj as Long) / total
                        listener.onProgressUpdate(percentage.toInt())
                    }
                }
                2 -> listener.onFinish()
            }
        }
    }
}
