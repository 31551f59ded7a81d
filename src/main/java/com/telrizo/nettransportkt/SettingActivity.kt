package com.telrizo.nettransportkt

import android.os.Bundle
import com.telrizo.base.activity.BaseVMActivity
import com.telrizo.common.UserInfoManager
import com.telrizo.mine.vm.MineViewModel
import com.telrizo.nettransportkt.databinding.ActivitySettingBinding
import com.telrizo.util.MMKVUtils
import com.telrizo.util.RouterPath
import com.telrizo.util.VersionUtil
import com.telrizo.util.shortToast
import com.therouter.TheRouter

/**
 * Settings (`http:/setting_page`, the profile tab's iv_setting): account and security, system
 * permissions, the cache, the app's version and log out (MineViewModel.logout).
 */
class SettingActivity : BaseVMActivity<ActivitySettingBinding, MineViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        bind.titleBar.leftImage.setOnClickListener { onBackPressed() }
        bind.rlAccountManager.setOnClickListener { TheRouter.build(RouterPath.ACCOUNT_MANAGER).navigation() }
        bind.rlSystemPermissions.setOnClickListener { TheRouter.build(RouterPath.SYSTEM_PERMISSIONS_PAGE).navigation() }
        bind.rlCleanCache.setOnClickListener {
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            showCacheSize()
            "缓存已清除".shortToast(this)
        }
        bind.tvVersion.text = "v${VersionUtil.versionName}"
        bind.tvLogout.setOnClickListener { viewModel.logout() }
        showCacheSize()
    }

    private fun showCacheSize() {
        val bytes = cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        bind.tvCache.text = String.format("%.1fM", bytes / 1048576.0)
    }

    override fun subscribeUi() {
        // As after log-off: the stored session goes and login opens with key "logout".
        viewModel.logoutResponse.observe(this) {
            MMKVUtils.remove("token")
            MMKVUtils.remove("user_info")
            TheRouter.build(RouterPath.LOGIN_PAGE).withString("key", "logout").navigation()
            UserInfoManager.userInfo = null
        }
    }

    override fun initData() {}
}
