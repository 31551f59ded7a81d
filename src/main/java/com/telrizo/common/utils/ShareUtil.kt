/*
 * Builds WeChat share requests for text, images and web links, and sends them through one shared
 * IWXAPI handle. Either regToWx or managerRegToWx must run first to assign api. Each share method
 * then wraps its payload in a media object and puts that inside a WXMediaMessage. It sends the
 * message as a SendMessageToWX.Req addressed to either the chat session scene or the timeline
 * scene. Whichever registration ran last decides the app id that later requests go out under.
 * getBitmapFromView renders a laid-out view into a bitmap that the image methods can take.
 */
package com.telrizo.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import com.telrizo.common.share.ImageUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ShareUtil {
    const val APP_ID = "YOUR_WECHAT_APP_ID"
    const val APP_SECRET = "YOUR_WECHAT_APP_SECRET"

    const val MANAGER_APP_ID = "YOUR_MANAGER_WECHAT_APP_ID"
    const val APP_SECRET_MANAGER = "YOUR_MANAGER_WECHAT_APP_SECRET"

    /**
     * Unset until a registration method runs, so any share call made before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI

    fun regToWx(context: Context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        api.registerApp(APP_ID)
    }

    /**
     * Overwrites the handle made by regToWx, so later share calls use the manager app id until
     * regToWx runs again.
     */
    fun managerRegToWx(context: Context) {
        api = WXAPIFactory.createWXAPI(context, MANAGER_APP_ID, true);
        api.registerApp(MANAGER_APP_ID)
    }

    /**
     * 微信分享文字给微信好友
     */
    fun shareToWxSession(text: String) {
        val wxTextObject = WXTextObject()
        wxTextObject.text = text
        val msg = WXMediaMessage()
        msg.mediaObject = wxTextObject
        msg.description = text
        val req = SendMessageToWX.Req()
        // Text requests get a millisecond timestamp as their transaction tag, while the image and
        // webpage requests below reuse fixed tags.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * 微信分享图片给微信好友
     */
    fun shareToWxSession(bitmap: Bitmap) {
        //初始化一个WXImageObject对象，填充一个Bitmap
        val imgObj = WXImageObject(bitmap)

        //初始化一个WXMediaMessage对象，放入WXImageObject
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 80, 80, true)
        // The caller's bitmap is recycled right after the 80x80 thumbnail is scaled from it, so
        // the caller must not draw or reuse it after this call.
        bitmap.recycle()
        msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp)

        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * 微信分享图片给微信朋友圈
     */
    fun shareToWxTimeLine(bitmap: Bitmap) {
        //初始化一个WXImageObject对象，填充一个Bitmap
        val imgObj = WXImageObject(bitmap)

        //初始化一个WXMediaMessage对象，放入WXImageObject
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 80, 80, true)
        // Same rule as the session variant: the passed bitmap is recycled here and is unusable
        // afterwards.
        bitmap.recycle()
        msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp)

        val req = SendMessageToWX.Req()
        req.transaction = "img"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(req)
    }

    /**
     * 微信分享网页给微信好友
     */
    fun shareToWxSession(bitmap: Bitmap, url: String, title: String, describe: String) {
        //初始化一个WXWebPageObject对象，填充url
        val webPageObject = WXWebpageObject()
        webPageObject.webpageUrl = url

        //初始化一个WXMediaMessage对象，填充标题、描述，并放入WXWebpageObject
        val msg = WXMediaMessage(webPageObject)
        msg.title = title
        msg.description = describe
        // The bitmap is encoded as the thumbnail at its given size, with no scaling to 80x80 as in
        // the image methods, so callers should pass a small image.
        msg.thumbData = ImageUtil.bmpToByteArray(bitmap)

        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * 微信分享网页给朋友圈
     */
    fun shareToWxTimeline(bitmap: Bitmap, url: String, title: String, describe: String) {
        // 仅在微信版本支持分享到朋友圈时发送
        if (api.getWXAppSupportAPI() >= 0x21020001) {
            //初始化一个WXWebPageObject对象，填充url
            val webPageObject = WXWebpageObject()
            webPageObject.webpageUrl = url

            //初始化一个WXMediaMessage对象，填充标题、描述，并放入WXWebpageObject
            val msg = WXMediaMessage(webPageObject)
            msg.title = title
            msg.description = describe
            msg.thumbData = ImageUtil.bmpToByteArray(bitmap)

            val req = SendMessageToWX.Req()
            req.transaction = "webpage"
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            // When the version check above fails, nothing is sent and the caller gets no signal.
            api.sendReq(req)
        }

    }

    //实现将view转化成bitmap
    fun getBitmapFromView(view: View): Bitmap {
        // Width and height are zero before layout, and createBitmap rejects zero dimensions, so
        // call this only after the view has been measured and laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap) // Convert view to bitmap
        // Drawing onto a canvas backed by the new bitmap captures the view's current rendering,
        // including its children.
        view.draw(canvas)

        return bitmap
    }
}
