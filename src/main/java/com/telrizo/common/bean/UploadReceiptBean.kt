package com.telrizo.common.bean

/**
 * Coordinates are non-null and default to empty; the other fields may be null.
 */
data class UploadReceiptBean(
    var id: String? = "",
    var longitude: String = "",//经度
    //纬度
    var latitude: String = "",//纬度
    var receiptPic: String? = "",//图片路径
    var detailIndex: String? = ""//卡车序号
)
