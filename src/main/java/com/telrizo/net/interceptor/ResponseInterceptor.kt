/*
 * Passes each request down the chain, then rewrites the response when its body has a text-like
 * media type. The body is read in full and, if it parses as a JSON object, the "data" field may be
 * cleared: on code 401, or when data is the string "null" or has the text "{}". Because reading
 * consumes the body, every text path returns a rebuilt response carrying a new body. Bodies that
 * are not text, and responses without a body or media type, pass through unread. An IOException is
 * rethrown; any other exception is printed and the original response is returned.
 */
package com.telrizo.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class ResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        return logResponse(response, request)
    }

    private fun logResponse(
        response: Response,
        request: Request
    ): Response {
        try {
            // The copy shares the original body, so reading it here consumes the body of the
            // response that would otherwise be returned.
            val newResponse = response.newBuilder().build()
            val body = newResponse.body
            if (body != null) {
                val mediaType = body.contentType()
                if (mediaType != null) {
                    if (isText(mediaType)) {
                        // string() drains the stream, so from here on the original body cannot be
                        // read again.
                        val resp = body.string()
                        var jsonObject = try {
                            JSONObject(resp)
                        } catch (e: JSONException) {
                            // 非 JSON 文本：原 body 已被读取，需重新包装后返回
                            return response.newBuilder().body(resp.toResponseBody(mediaType)).build()
                        }
                        if (jsonObject.has("code")) {
                            // Matches only a numeric 401 parsed as an Int; a string "401" does not
                            // match.
                            if (jsonObject["code"] == 401) {
                                if (jsonObject.has("data")) {
                                    // In org.json, put with a null value removes the key, so the
                                    // rewritten JSON has no "data" field at all.
                                    jsonObject.put("data", null)
                                    val str = jsonObject.toString()
                                    // The new body is built with a null media type, so it carries
                                    // no content type.
                                    val newResponseBody = str.toResponseBody(null)
                                    return  response.newBuilder().body(newResponseBody).build()
                                }
                            }
                        }
                        if (jsonObject.has("data")) {
                            // Compares against the string "null", or against the value's text
                            // "{}". For example {"code":0,"data":{}} is rewritten without its data
                            // field.
                            if (jsonObject["data"] == "null" || jsonObject["data"].toString() == "{}") {
                                jsonObject.put("data", null)
                                val str = jsonObject.toString()
                                val newResponseBody = str.toResponseBody(null)
                                return response.newBuilder().body(newResponseBody).build()
                            }
                        }

                        // Unchanged text is wrapped again with the original media type, because
                        // the original body was consumed.
                        val newResponseBody = resp.toResponseBody(mediaType)
                        return response.newBuilder().body(newResponseBody).build()
                    }else {
                        Log.d("okhttp", "data :  maybe [file part] , too large too print , ignored!")
                    }
                }
            }
        } catch (e: IOException) {
            // Rethrowing lets OkHttp report network and read failures to the caller instead of
            // swallowing them here.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    /**
     * Checks only the subtype: application/json gives "json" and returns true, while text/plain
     * gives "plain" and returns false.
     */
    private fun isText(mediaType: MediaType?): Boolean {
        if (mediaType != null) {
            if (mediaType.subtype == "text" || mediaType.subtype == "json"
                || mediaType.subtype == "xml" || mediaType.subtype == "html"
                || mediaType.subtype == "webviewhtml" || mediaType.subtype == "x-www-form-urlencoded"
            )
                return true
        }
        return false
    }
}
