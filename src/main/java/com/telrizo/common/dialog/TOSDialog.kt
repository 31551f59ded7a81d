/*
 * Shows the terms dialog. Inside its message, the user-agreement and privacy-policy phrases are
 * colored and tappable, and each tap routes to an in-app web page. The agree and disagree buttons
 * only pass the dialog to the caller's callbacks, so dismissing it and acting on the choice are
 * left to the caller.
 */
package com.telrizo.common.dialog

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.telrizo.base.BaseDialog
import com.telrizo.common.R
import com.telrizo.common.databinding.DialogTosBinding
import com.telrizo.util.NoLineClickableSpan
import com.therouter.TheRouter

class TOSDialog(
    activity: Activity,
    val onAgree:(TOSDialog)->Unit,
    val onDisagree:(TOSDialog)->Unit,
    private val cancel: Boolean = false
) : BaseDialog<DialogTosBinding>(activity, com.telrizo.base.R.style.common_dialog) {
    override fun initView() {
        /**
         * 改变许可协议与隐私政策部分文字颜色
         */
        val tipsContent = context.resources.getString(R.string.tips_content)
        // Two separate color spans are needed because one span instance can be attached to a
        // Spannable only once; setting it again moves it instead of adding a second range.
        val color = ForegroundColorSpan(Color.parseColor("#F75C3D"))
        val color2 = ForegroundColorSpan(Color.parseColor("#F75C3D"))
        val userAgreement = context.resources.getString(R.string.user_agreement)
        val privacyPolicy = context.resources.getString(R.string.privacy_policy)
        // indexOf returns the first match, so each phrase must occur in tipsContent; a phrase
        // found at index 10 with length 6 gets the range 10 to 16, end exclusive.
        val start = tipsContent.indexOf(userAgreement)
        val end = start + userAgreement.length
        val start2 = tipsContent.indexOf(privacyPolicy)
        val end2 = start2 + privacyPolicy.length

        /**
         * 许可协议 隐私政策跳转
         */
        val userAgreementClick = object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                TheRouter.build("http:/web_page")
                    .withString("title", "用户服务协议")
                    .withString("url", System.getProperty("telrizo.agreementUrl", "https://www.tms-portal.example/") + "tms/userAgreement")
                    .navigation()
            }
        }
        val privacyPolicyClick = object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                TheRouter.build("http:/web_page")
                    .withString("title", "隐私政策")
                    .withString("url", System.getProperty("telrizo.agreementUrl", "https://www.tms-portal.example/") + "tms/privacyAgreement")
                    .navigation()
            }
        }
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(tipsContent)
        spannableStringBuilder.setSpan(userAgreementClick, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(privacyPolicyClick, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(color, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(color2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod dispatches taps to the ClickableSpan onClick methods; without it the
        // phrases would be colored but inert.
        bind.tvContent.movementMethod = LinkMovementMethod.getInstance()
        bind.tvContent.text = spannableStringBuilder

        bind.tvAgree.setOnClickListener {
            onAgree(this)
        }
        bind.tvDisagree.setOnClickListener {
            onDisagree(this)
        }
        // cancel defaults to false, so an outside tap keeps the dialog open unless the caller opts
        // in.
        setCanceledOnTouchOutside(cancel)
    }

    override fun initData() {

    }
}
