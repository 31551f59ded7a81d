/*
 * Splash screen that drives startup through view-model observers. It first requests the latest
 * version, and an older local version blocks startup with an upgrade dialog. Otherwise it checks
 * the stored token: with no token it goes to login, and with one it loads the user info before
 * opening the main page. Network errors show an exit-only dialog. An install-permission result
 * launcher and an APK download with a progress dialog are also kept here.
 */
package com.telrizo.nettransportkt

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.telrizo.ProjectActivityManager
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.UserInfoManager
import com.telrizo.common.VersionControl
import com.telrizo.common.dialog.DownloadDialog
import com.telrizo.common.dialog.TipDialog
import com.telrizo.common.utils.MarketUtil
import com.telrizo.nettransportkt.databinding.ActivityLaunchPageBinding
import com.telrizo.nettransportkt.vm.MainViewModel
import com.telrizo.util.MMKVUtils
import com.telrizo.util.shortToast
import com.telrizo.util.versionCompareTo
import com.therouter.TheRouter

class LaunchPageActivity : BaseVMActivity<ActivityLaunchPageBinding, MainViewModel>() {

    private lateinit var intentActivityResultLauncher: ActivityResultLauncher<Intent>
    private var versionControl: VersionControl? = null
    private var downloadDialog: DownloadDialog? = null
    private var tipDialog : TipDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Registered in initView because result launchers must be registered before the activity
        // is started. On RESULT_OK it shows the progress dialog and starts the download.
        intentActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                if (downloadDialog == null) {
                    downloadDialog = DownloadDialog(this)
                }
                downloadDialog?.show()
                downloadApk()
            }
        }

        bind.tvVersion.text = "v1.3.28"
    }

    override fun subscribeUi() {
        // The dialog is built only once, so a later error reuses the first message. For example,
        // codes 500 then 404 both show 500.
        viewModel.e.observe(this){
            if (tipDialog == null) {
                tipDialog = TipDialog(this, "网络链接错误，请检查网络后重试,错误码:${it}", cancelText = "", confirmText = "退出", onConfirm = {
                    it.dismiss()
                    finish()
                })
            }
            tipDialog?.setCanceledOnTouchOutside(false)
            tipDialog?.show()
        }
        // User info is stored in memory and in MMKV under "user_info" before navigating. finish()
        // removes the splash from the back stack.
        viewModel.userInfo.observe(this) {
            if (it != null) {
                UserInfoManager.userInfo = it
                MMKVUtils.add("user_info", it)
                TheRouter.build("http://main/main_page").navigation()
                finish()
            } else {
                "用户信息获取失败".shortToast(this)
            }
        }
        viewModel.versionBean.observe(this){
            // A null version result does nothing, which leaves the splash on screen.
            if(it != null) {
                // A negative comparison means the local version is older. Cancelling closes the
                // whole app and confirming opens the app market, so token checking never runs.
                if ("1.3.28".versionCompareTo(it.version) < 0) {
                    TipDialog(this, "当前版本过低,请升级到最新版本", onCancel = {
                        it.dismiss()
                        ProjectActivityManager.closeApp()
                    }, onConfirm = {
                            it.dismiss()
                            MarketUtil.toMarket(this@LaunchPageActivity)
                    }).apply {
                        show()
                    }
                }else{
                    checkToken()
                }
            }

        }
    }

    override fun initData() {
        // This is the only call that starts the flow; all navigation follows from the observers
        // above.
        viewModel.getVersion()
    }

    private fun checkToken() {
        val token = MMKVUtils.getString("token")
        // An empty stored token means no login session, so the login page opens and the splash
        // closes.
        if (token.isEmpty()) {
            TheRouter.build("http://login/login_page").navigation()
            finish()
        } else {
            viewModel.getUserInfo()
        }
    }

    private fun downloadApk(){
        // The progress callback forwards each value to the download dialog, if one exists.
        versionControl = VersionControl {
            if (downloadDialog != null) {
                downloadDialog?.setCurrent(it)
            }
        }
        versionControl?.downloadApk(
            this,
            "https://apk-download.example/apk/app.apk",
            "智优运",
            "正在下载请稍等"
        )
    }
    //判断是否请求安装权限
    private fun requestPackageInstall(){
        // On Android O and later, settings open only when install permission is missing; if it is
        // already granted, nothing happens here. Below O the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val canInstallApk = packageManager.canRequestPackageInstalls()
            if (!canInstallApk) {
                val packageUri = Uri.parse("package:$packageName")
                val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageUri)
                intentActivityResultLauncher.launch(intent)
            }
        }else{
            downloadApk()
        }
    }

    private fun stop(){
        if (versionControl != null) {
            versionControl = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the VersionControl reference when the activity is destroyed.
        stop()
    }

}
