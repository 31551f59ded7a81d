/*
 * A base ViewModel that runs a suspend request on the IO dispatcher inside viewModelScope and
 * hands the result back on the scope's own dispatcher. loadHttp then routes by response code: 200
 * passes the data on, 401 opens a login route, 402 is ignored, and any other code is posted to e,
 * shown as a toast and passed to error. Thrown failures go through `catch`, and loadHttp also
 * toasts them and posts -1.
 */
package com.telrizo.base.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrizo.net.Response
import com.telrizo.util.shortToast
import com.therouter.getApplicationContext
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseViewModel : ViewModel() {

    /**
     * Holds -1 after a thrown failure, or the response code for anything but 200, 401 and 402.
     * Because postValue is used, quick successive values may reach observers only as the last one.
     */
    val e: MutableLiveData<Int> = MutableLiveData()

    fun loadBitmap(
        request: suspend CoroutineScope.() -> Bitmap,
        response: (Bitmap) -> Unit,
        error: (String) -> Unit = {},
    ) {
        viewModelScope.launch {
            // flowOn moves only this upstream block to IO, so collect still runs on
            // viewModelScope's main dispatcher.
            flow { emit(request.invoke(this@launch)) }
                .flowOn(Dispatchers.IO)
                .catch { `catch`(error, it) }
                .collect {
                    response(it)
                }
        }
    }
    
    fun <T> loadHttp(
        request: suspend CoroutineScope.() -> Response<T>,
        response: (T) -> Unit,
        error: (String) -> Unit = {},
        end: (String) -> Unit = {},
        isShowToast: Boolean = false
    ) {
        viewModelScope.launch {
            flow { emit(request.invoke(this@launch)) }
                .flowOn(Dispatchers.IO)
                .catch {
                    `catch`(error, it)
                    // TextUtils.isEmpty also treats a null message as empty, so no toast appears
                    // then.
                    if (!TextUtils.isEmpty(it.message)) {
                        it.message.shortToast(
                            getApplicationContext()!!
                        )
                    }
                    e.postValue(-1)
                }
                .collect {
                    // For example, code 500 with msg "x" posts 500 to e, toasts "x" and calls
                    // error("x").
                    when (it.code) {
                        200 -> {
                            response(it.data)
                        }
                        // Neither response nor error is called here, and e is left unchanged.
                        402 -> {

                        }
                        401 -> {
                            jumpToLoginPage()
                        }
                        else -> {
                            e.postValue(it.code)
                            it.msg.shortToast(
                                getApplicationContext()!!
                            )
                            error(it.msg)
                        }
                    }
                }
        }
    }

    private fun jumpToLoginPage() {
        val applicationContext = getApplicationContext()
        // The route is chosen by the running app's package name.
        if (applicationContext?.packageName == "com.telrizo.nettransportkt") {
            TheRouter.build("http://login/login_page").navigation()
        } else {
            TheRouter.build("manager/login_page").navigation()
        }
    }


    /**
     * Phát hiện lỗi liên quan tới mạng
     */
    fun `catch`(
        error: (String) -> Unit,
        t: Throwable,
        isLoadMore: Boolean = false,
        loadMoreError: () -> Unit = {},  //Giá trị mặc định cung cấp cho callback
        isStatueLayout: Boolean = false
    ) {
        // A null message is passed on as an empty string.
        error(t.message.orEmpty())
        if (isLoadMore)
            loadMoreError()  //Gọi callback khi tải thêm thất bại
    }

    fun isNetSystemUsable(context: Context): Boolean {
        var isNetUsable = false
        val conn = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities: NetworkCapabilities? =
            conn.getNetworkCapabilities(conn.activeNetwork)
        networkCapabilities?.apply {
            // Stays false when there is no active network, because the capabilities are then null.
            isNetUsable =
                hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        return isNetUsable
    }
}
