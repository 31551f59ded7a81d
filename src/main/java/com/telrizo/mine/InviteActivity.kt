/*
 * Shares an invite link from a dialog opened by the invite button. Option 1 sends it through
 * ShareUtil.shareToWxSession and every other option through shareToWxTimeline. Both calls pass the
 * same icon bitmap, link, title and description.
 */
package com.telrizo.mine

import android.graphics.BitmapFactory
import android.os.Bundle
import com.telrizo.base.activity.BaseActivity
import com.telrizo.common.dialog.ShareDialog
import com.telrizo.common.utils.ShareUtil
import com.telrizo.mine.databinding.ActivityInviteBinding

class InviteActivity : BaseActivity<ActivityInviteBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener { onBackPressed() }
        bind.btnInvite.setOnClickListener {
            ShareDialog(this) { dialog, index ->
                dialog.dismiss()
                if (index == 1) {
                    // The icon bitmap is decoded from resources again on each tap rather than
                    // cached.
                    ShareUtil.shareToWxSession(
                        BitmapFactory.decodeResource(this@InviteActivity.resources, com.telrizo.common.R.mipmap.share_icon),
                        "https://www.company.example/tms/invite", "整车零担随意接，让你送货回城不空车!", "点击查看详情"
                    )
                } else {
                    ShareUtil.shareToWxTimeline(
                        BitmapFactory.decodeResource(this@InviteActivity.resources, com.telrizo.common.R.mipmap.share_icon),
                        "https://www.company.example/tms/invite", "整车零担随意接，让你送货回城不空车!", "点击查看详情"
                    )
                }
            }.show()
        }
    }


    override fun initData() {}

    override fun subscribeUi() {}
}
