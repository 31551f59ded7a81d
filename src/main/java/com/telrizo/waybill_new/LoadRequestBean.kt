/*
 * Sub-waybill load or unload data: quantities, coordinates, detail index and media, each a
 * nullable string defaulting to empty.
 */
package com.telrizo.waybill_new

data class LoadRequestBean(
    var id: String? = "", //子运单卸货/装车id
    var loadFreightProductNum:String? = "", //子运单装车货物数量
    var loadGoodsNum:String? = "", //子运单装车货物数量
    var longitude:String? = "",
    var latitude:String? = "",
    var detailIndex: String? = "",
    var loadPic: String? = "",
    var loadVideo: String? = ""
)
