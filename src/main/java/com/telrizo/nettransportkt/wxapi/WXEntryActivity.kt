/*
 * Takes share results through WechatEntryActivity and shows a toast for success, cancel or denial.
 */
package com.telrizo.nettransportkt.wxapi

import com.telrizo.common.share.WechatEntryActivity
import com.telrizo.util.shortToast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

class WXEntryActivity : WechatEntryActivity("YOUR_WECHAT_APP_ID") {


    override fun onReq(req: BaseReq?) {
    }


    override fun onResp(resp: BaseResp?) {
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                "分享成功".shortToast(this)
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                "分享取消".shortToast(this)
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                "分享拒绝".shortToast(this)
            }
        }
        // A null response, or any other error code, shows no toast but still reaches this call, so
        // the activity closes after every response.
        finish()
    }


}
