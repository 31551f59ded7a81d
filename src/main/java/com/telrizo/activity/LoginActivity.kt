/*
 * Runs a phone-number sign-in screen that logs in with either an SMS code or a password. Two tabs
 * set loginType, and initLoginView then rearranges the form. Each login click checks the agreement
 * box, the phone number and the active credential, opens a loading dialog and passes a request
 * bean to the view model. subscribeUi chains the replies: a login result stores a bearer token and
 * calls getUserInfo, and that result saves the user, routes onward and finishes the activity.
 * initData shows a terms dialog on first launch, and a one-minute countdown limits code requests.
 */
package com.telrizo.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telrizo.ProjectActivityManager
import com.telrizo.activity.databinding.ActivityLoginBinding
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.bean.LoginPwdRequestBean
import com.telrizo.bean.LoginRequestBean
import com.telrizo.common.R
import com.telrizo.common.UserInfoManager
import com.telrizo.common.dialog.TOSDialog
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.eventbus.MessageEvent
import com.telrizo.util.MMKVUtils
import com.telrizo.util.NoLineClickableSpan
import com.telrizo.util.dp2px
import com.telrizo.util.isPhoneNumber
import com.telrizo.util.shortToast
import com.telrizo.vm.LoginViewModel
import com.tencent.bugly.crashreport.CrashReport
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseVMActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Values for loginType; the code tab is the default.
     */
    private companion object {
        const val LOGIN_WITH_CODE = 0

        const val LOGIN_WITH_PWD = 1
    }


    @JvmField
    var key: String = ""


    private var loginType: Int = LOGIN_WITH_CODE

    /**
     * Starts false, so login is refused until the user taps the checkbox; each tap flips it.
     */
    private var isAgree = false

    /**
     * Held so onDestroy can cancel a running countdown that would otherwise keep writing to the
     * code button.
     */
    private var timer: CountDownTimer? = null


    /**
     * Time of the last back press that only showed the toast; 0 means none yet.
     */
    private var firstTime: Long = 0


    override fun initView(savedInstanceState: Bundle?) {
        translucentStatusBar()
        changeToLightStatusBar()

        // The logout call runs before any listener is wired.
        if (key == "logout") {
            ProjectActivityManager.logout()
        }

        initAgreement()

        bind.tvLoginByCode.setOnClickListener {
            loginType = LOGIN_WITH_CODE
            initLoginView()
        }
        bind.tvLoginByPwd.setOnClickListener {
            loginType = LOGIN_WITH_PWD
            initLoginView()
        }
        bind.isCheck.setOnClickListener {
            isAgree = !isAgree
            if (isAgree) {
                bind.isCheck.setImageResource(R.drawable.ic_orange_agree)
            } else {
                bind.isCheck.setImageResource(R.drawable.ic_unagree)
            }
        }
        bind.tvRegister.setOnClickListener {
            TheRouter.build("http://login/register_page").navigation()
        }
        bind.btnGetCode.setOnClickListener {
            // Empty and malformed numbers are checked separately here so each gets its own toast.
            val phoneNumber = bind.etPhoneNumber.text.toString().trim()
            if (phoneNumber.isEmpty()) {
                "请输入手机号码".shortToast(this)
                return@setOnClickListener
            }

            //校验手机号是否正确
            if (!phoneNumber.isPhoneNumber()) {
                "请输入正确的手机号码".shortToast(this)
                return@setOnClickListener
            }
            //获取短信认证码
            viewModel.getCode(phoneNumber, "login")
            // The countdown starts right after the request call and does not wait for its reply.
            countDownTimer()
        }
        bind.tvForgetPwd.setOnClickListener {
            TheRouter.build("http://login/forget_pwd_page").navigation()
        }
        bind.btnLogin.setOnClickListener {
            // Checks run in this order: agreement, then phone number, then the credential of the
            // active tab.
            if (!isAgree) {
                "请先阅读并同意《用户服务协议》和《隐私政策》".shortToast(this)
                return@setOnClickListener
            }

            val phoneNumber = bind.etPhoneNumber.text.toString().trim()

            // Here a single toast covers both an empty number and a malformed one.
            if (phoneNumber.isEmpty() || !phoneNumber.isPhoneNumber()) {
                "请输入正确手机号码".shortToast(this)
                return@setOnClickListener
            }

            hideSystemKeyBoard(window.peekDecorView())


            // The loading dialog is already showing at this point, so every later early return
            // must dismiss it or the dialog would stay on screen.
            showLoadingDialog()

            if (loginType == LOGIN_WITH_CODE) {
                val sms = bind.etVerificationCode.text.toString().trim()
                if (sms.isEmpty()) {
                    dismissLoadingDialog()
                    "请输入验证码".shortToast(this)
                    return@setOnClickListener
                }
                viewModel.login(LoginRequestBean(sms, phoneNumber))
            } else {
                val pwd = bind.etPwd.text.toString().trim()
                if (pwd.isEmpty()) {
                    dismissLoadingDialog()
                    "请输入密码".shortToast(this)
                    return@setOnClickListener
                }
                // Argument order differs between the two beans: the password bean takes the phone
                // first, and the code bean takes the code first.
                viewModel.loginByPwd(LoginPwdRequestBean(phoneNumber, pwd))
            }
        }
    }

    override fun initData() {
        // The "first" flag is written only when the user accepts, so a user who declines sees the
        // dialog again on the next launch.
        if (!MMKVUtils.getBool("first")) {
            // Crash reporting starts only after acceptance. Consent is then announced through both
            // a local broadcast and EventBus, so listeners of either kind learn of it. Declining
            // closes the app.
            TOSDialog(this, {
                CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", true)
                MMKVUtils.add("first", true)
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("ACTION_PRIVACY_AGREED"))
                EventBus.getDefault().post(MessageEvent("privacy_agreed"))
                it.dismiss()
            }, {
                it.dismiss()
                ProjectActivityManager.closeApp()
            }).show()
        }
    }


    private fun initAgreement() {
        val part1 = resources.getString(R.string.read_and_agree)
        val part2 = resources.getString(R.string.user_agreement)
        val part3 = resources.getString(R.string.privacy_policy)

        val agreementClick: NoLineClickableSpan = object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                // The page address is a system property, or a fallback base when the property is
                // unset, with a fixed path appended.
                TheRouter.build("http:/web_page")
                    .withString("title", "用户服务协议")
                    .withString(
                        "url",
                        System.getProperty("telrizo.agreementUrl", "https://www.agreement.example/") + "tms/userAgreement"
                    )
                    .navigation()
            }
        }

        val policyClick: NoLineClickableSpan = object : NoLineClickableSpan() {
            override fun onClick(widget: View) {
                TheRouter.build("http:/web_page")
                    .withString("title", "隐私政策")
                    .withString(
                        "url",
                        System.getProperty("telrizo.agreementUrl", "https://www.agreement.example/") + "tms/privacyAgreement"
                    )
                    .navigation()
            }
        }

        val colorSpan2 = ForegroundColorSpan(Color.parseColor("#F75C3D"))
        val colorSpan3 = ForegroundColorSpan(Color.parseColor("#F75C3D"))

        // Offsets depend only on lengths, so they can be computed before appending. If part1,
        // part2 and part3 have 5, 6 and 4 chars: start=5 and end=11. The single connector char
        // sits at 11, so start2=12 and end2=16.
        val agreement = SpannableStringBuilder().apply {
            val start = part1.length
            val end = start + part2.length

            val start2 = end + 1
            val end2 = start2 + part3.length
            append(part1)
            append(part2)
            append("和")
            append(part3)
            setSpan(agreementClick, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(policyClick, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Each range needs its own ForegroundColorSpan, because setting the same span object
            // again only moves it.
            setSpan(colorSpan2, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan3, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the TextView ignores clicks on the clickable spans.
        bind.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        bind.tvAgreement.text = agreement
    }

    override fun onBackPressed() {
        // A press at 10000 ms stores that time. A press at 11500 ms (1500 < 2000) exits, while one
        // at 12500 ms shows the toast again and resets the time. Since firstTime starts at 0, the
        // first press always shows the toast.
        if (System.currentTimeMillis() - firstTime < 2000) {
            super.onBackPressed()
        } else {
            "再按一次退出程序".shortToast(this)
            firstTime = System.currentTimeMillis()
        }
    }

    override fun subscribeUi() {

        viewModel.e.observe(this) {
            dismissLoadingDialog()
            // Only the value 10001 opens the dialog offering registration; any other value just
            // closes the loading dialog.
            if (it != null && it == 10001) {
                TipDialog(this, "该账号未注册，请先注册账号！", confirmText = "注册",
                    confirmTextColor = ContextCompat.getColor(this, com.telrizo.base.R.color.main_orange_color),
                    onCancel = {
                        it.dismiss()
                    }, onConfirm = {
                        it.dismiss()
                        TheRouter.build("http://login/register_page").navigation()
                    }).show()
            }
        }

        viewModel.loginResult.observe(this) {
            // The token is stored with the "Bearer " prefix already attached. getUserInfo is
            // called even when the token is null.
            if (it.token != null) {
                MMKVUtils.add("token", "Bearer ${it.token}")
            }
            // 调用获取用户信息接口，返回的信息会保存在本地
            viewModel.getUserInfo()
        }

        viewModel.userInfo.observe(this) {
            dismissLoadingDialog()
            // On null the toast shows and the screen stays open; the loading dialog has already
            // been dismissed above.
            if (it != null) {
                // 保存用户信息到 MMKV
                UserInfoManager.userInfo = it
                MMKVUtils.add("user_info", it)
                // supplierType 0 goes to the authentication page tagged as coming from login, and
                // any other value goes to the main page. Both paths finish this activity.
                if (it.supplierType == 0) {
                    TheRouter.build("http://mine/authentication_page")
                        .withString(
                            "comeFrom",
                            "login"
                        ).navigation()
                } else {
                    TheRouter.build("http://main/main_page").navigation()
                }
                finish()
            } else {
                "获取用户信息失败".shortToast(this)
            }
        }
    }

    private fun countDownTimer() {
        // The timer runs (60+1)*1000 = 61000 ms and ticks every 1000 ms. Each tick decrements
        // count first, so the button shows 59s, 58s and so on.
        var count = 60
        timer = object : CountDownTimer((count + 1) * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The zero branch resets count without touching the button; onFinish is what
                // re-enables the button and relabels it.
                if (count == 0) {
                    count = 60
                } else {
                    count--
                    bind.btnGetCode.isEnabled = false
                    bind.btnGetCode.setTextColor(Color.parseColor("#999999"))
                    bind.btnGetCode.text = "${count}s"
                }
            }

            override fun onFinish() {
                bind.btnGetCode.isEnabled = true
                bind.btnGetCode.text = "重新发送"
                bind.btnGetCode.setTextColor(Color.parseColor("#242424"))
            }
        }.start()
    }

    /**
     * Switching tabs clears the code and phone fields and swaps which widgets are visible.
     */
    private fun initLoginView() {
        bind.etVerificationCode.setText("")
        bind.etPhoneNumber.setText("")
        if (loginType == LOGIN_WITH_CODE) {
            bind.tvLoginByCode.setTextColor(Color.parseColor("#F75C3D"))
            bind.tvLoginByCode.setBackgroundResource(R.drawable.bg_white_top_left_r_28)
            bind.tvLoginByPwd.setTextColor(Color.parseColor("#242424"))
            bind.tvLoginByPwd.setBackgroundResource(R.drawable.bg_f5_top_right_r_28)
            bind.tvForgetPwd.visibility = View.GONE
            bind.btnGetCode.visibility = View.VISIBLE
            bind.etVerificationCode.visibility = View.VISIBLE
            bind.etPwd.visibility = View.GONE
            // The layout params are changed in place, and the cast requires btnLogin to sit in a
            // ConstraintLayout. The login button sits 32dp below the fields on the code tab and
            // 48dp below them on the password tab.
            val layoutParams = bind.btnLogin.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 32.dp2px(this).toInt()
        } else {
            bind.tvLoginByPwd.setTextColor(Color.parseColor("#F75C3D"))
            bind.tvLoginByPwd.setBackgroundResource(R.drawable.bg_white_top_right_r_28)
            bind.tvLoginByCode.setTextColor(Color.parseColor("#242424"))
            bind.tvLoginByCode.setBackgroundResource(R.drawable.bg_f5_top_left_r_28)
            bind.etPwd.visibility = View.VISIBLE
            bind.etVerificationCode.visibility = View.GONE
            bind.tvForgetPwd.visibility = View.VISIBLE
            bind.btnGetCode.visibility = View.GONE
            val layoutParams = bind.btnLogin.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 48.dp2px(this).toInt()
        }
    }

    /**
     * Cancelling the timer keeps the countdown from updating views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.loginResult.removeObservers(this)
        viewModel.userInfo.removeObservers(this)
        viewModel.codeResult.removeObservers(this)
        timer?.cancel()
    }

    /**
     * Returns false, which goes with the translucent, light status bar that initView sets up at
     * its start.
     */
    override fun needSetStatusBarColor(): Boolean {
        return false
    }
}
