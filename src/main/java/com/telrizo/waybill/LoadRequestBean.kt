/*
 * Request data for one load or unload record: quantity, location, picture and video, all nullable
 * strings that default to empty.
 */
package com.telrizo.waybill

data class LoadRequestBean(
    //装卸货记录id
    var id: String? = "",
    //装卸货货物数量
    var loadFreightProductNum: String? = "",
    //实时定位经度
    var longitude: String? = "",
    //实时定位纬度
    var latitude: String? = "",
    //实时定位后面要显示的内容
    var detailIndex: String? = "",
    //装卸货图片
    var loadPic: String? = "",
    //装卸货视频
    var loadVideo: String? = "",

)
