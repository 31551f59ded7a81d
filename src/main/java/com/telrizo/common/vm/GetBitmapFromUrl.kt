package com.telrizo.common.vm

import com.telrizo.util.urlToBitmap

/**
 * 根据 url 加载图片
 * @param url String
 * @return Bitmap
 */
fun CommonViewModel.getBitmapFromUrlRequest(url: String) = url.urlToBitmap()
