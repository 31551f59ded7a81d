/*
 * Immutable record of one waybill tracking node, in which only remark may be null.
 */
package com.telrizo.waybill_new

import android.view.View

data class WaybillNodeNew(
   val createTime: String,
   val id: String,

   val latitude: String,
   val longitude: String,
   val nodeName: String,
   val nodeContent: String,

   val remark: String?,
   val waybillId: String,
   val waybillNo: String,

   val detailTime: String,
   val hasAttach: Int,// 0、无附件
                      // 1、有附件
) {
   /**
    * Any hasAttach value other than 1, including unexpected ones, gives GONE.
    */
   fun attachVisibility() = if (hasAttach == 1) View.VISIBLE else View.GONE
}
