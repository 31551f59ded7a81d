/*
 * Provides an abstract activity base that inflates its data binding by reflection on the first
 * type argument, sets it as content, and then runs a fixed start-up order: an optional white
 * status bar with dark icons, router injection, then initView, subscribeUi and initData.
 * Subclasses supply those three hooks and can skip the status bar styling by overriding
 * needSetStatusBarColor. The other helpers wrap status bar and navigation bar queries, one
 * reusable loading dialog, fragment transactions, permission requests through PermissionX, phone
 * calls, keyboard hiding and activity-result registration.
 */
package com.telrizo.base.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.telrizo.base.BackHandlerHelper
import com.telrizo.base.R
import com.telrizo.base.dialog.LoadingDialog
import com.telrizo.util.shortToast
import com.permissionx.guolindev.PermissionX
import com.therouter.TheRouter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import qiu.niorgai.StatusBarCompat

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
    val bind by lazy {
        // Reads the first type argument of the direct superclass, so the concrete activity must
        // extend this class, or a subclass that keeps the binding first, with a concrete binding
        // class; its static inflate(LayoutInflater) is invoked, and the receiver passed is ignored
        // because the method is static.
        val type: Type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        (type as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(this, layoutInflater) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access of bind inflates the layout here, so the hooks called below already have
        // the view hierarchy attached.
        setContentView(bind.root)
        if (needSetStatusBarColor()) {
            setStatusBarColor(Color.WHITE)
            changeToLightStatusBar()
        }
        // Injection runs before initView, so router-filled fields are available to all three
        // hooks.
        TheRouter.inject(this)
        initView(savedInstanceState)
        subscribeUi()
        initData()
    }

    open fun needSetStatusBarColor(): Boolean {
        return true
    }

    /**
     * 设置状态栏背景
     */
    fun setStatusBarColor(@ColorInt statusColor: Int) {
        StatusBarCompat.setStatusBarColor(this, statusColor)
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(): Int {
        // Stays 0 when the platform dimension is not found, because getIdentifier returns 0 for a
        // missing resource.
        var result = 0
        //获取状态栏高度的资源ID
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 获取底部导航栏高度
     */
    @SuppressLint("InternalInsetResource")
    fun getNavigationBarHeight(): Int {
        if (checkDeviceHasNavigationBar()) {
            val resourceId: Int =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }

    /**
     * 获取是否存在NavigationBar
     */
    private fun checkDeviceHasNavigationBar(): Boolean {
        // Starts from the platform config flag, which is false if that resource is absent.
        val id: Int = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        val showNavigationBar = if (id > 0) resources.getBoolean(id) else false
        var hasNavigationBar = false
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride =
                m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            // The system property overrides the flag: "1" means no bar, "0" means a bar, and any
            // other value keeps the config flag.
            if ("1" != navBarOverride) {
                hasNavigationBar = if ("0" == navBarOverride) true else showNavigationBar
            }
        } catch (e: Exception) {
        }
        // Any reflection failure, including a null property value failing the String cast, is
        // caught and leaves the result false whatever the config flag says.
        return hasNavigationBar
    }

    /**
     * 沉浸式状态栏
     */
    fun translucentStatusBar() {
        StatusBarCompat.translucentStatusBar(this,true)
    }

    /**
     * 黑色字体
     */
    fun changeToLightStatusBar() {
        StatusBarCompat.changeToLightStatusBar(this)
    }

    /**
     * 白色字体
     */
    fun cancelLightStatusBar() {
        StatusBarCompat.cancelLightStatusBar(this)
    }

    /**
     * 设置沉浸式状态栏时设置是否填充状态栏布局
     */
    fun immersiveStatusBar(fitsSystemWindow: Boolean) {
        // The transparent color only lets content show beneath the status bar when
        // fitsSystemWindow is false and decor fitting is off.
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindow)
    }

    fun setStatusBarVisible(isVisible: Boolean) {
        // Decor fitting follows visibility, so hiding the bar also lets content extend under it;
        // the swipe behaviour lets a hidden bar reappear briefly when the user swipes.
        WindowCompat.setDecorFitsSystemWindows(window, isVisible)
        WindowInsetsControllerCompat(window, window.decorView).let { controller ->
            if (isVisible) controller.show(WindowInsetsCompat.Type.statusBars())
            else controller.hide(WindowInsetsCompat.Type.statusBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Created by the first showLoadingDialog and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null

    fun showLoadingDialog(loadingText: String = "loading...") {
        // Only the first call builds the dialog, so only that call's loadingText reaches the
        // LoadingDialog constructor.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, loadingText, R.style.common_dialog)
        }
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun subscribeUi()

    abstract fun initData()

    /**
     * 切换fragment,添加并回退栈
     */
    fun switchFragment(@IdRes layoutId: Int, fragment: Fragment) {
        // Replace removes the fragments currently in the container; because the transaction is on
        // the back stack, a back press restores them.
        supportFragmentManager.beginTransaction().replace(layoutId, fragment).addToBackStack(null)
            .commit()
    }

    /**
     * add fragment,添加并回退栈
     */
    fun addFragment(@IdRes layoutId: Int, fragment: Fragment) {
        // Unlike switchFragment, the fragments already in the container stay beneath the new one.
        supportFragmentManager.beginTransaction().add(layoutId, fragment).addToBackStack(null)
            .commit()
    }

    /**
     * remove fragment 移除fragment
     */
    fun removeFragment(fragment: Fragment) {
        // This removal is not put on the back stack, so a back press does not undo it.
        supportFragmentManager.beginTransaction().remove(fragment).commit()
    }

    /**
     * 托管fragment回退
     */
    override fun onBackPressed() {
        // BackHandlerHelper gets the first chance at the back event; only when it returns false
        // does the default handling pop the fragment back stack or finish the activity.
        if (!BackHandlerHelper.handleBackPress(this)) {
            //handlerBackPress未处理回退事件，调用父类的 onBackPressed()处理
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * onRequestPermissionsResult reacts only to this request code; results with other codes go
         * straight to the superclass.
         */
        const val REQUEST_PERMISSION_CODE = 1000
    }

    /**
     * 调用系统打电话
     *
     * @param phoneNumber
     */
    @SuppressLint("MissingPermission")
    fun call(phoneNumber: String) {
        // The call is placed only if PermissionX reports the permission granted; a refusal does
        // nothing.
        requestPermission(listOf(Manifest.permission.CALL_PHONE), {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
        }, {})
    }

    /**
     * 关闭软键盘
     *
     * @param view 软键盘绑定的控件
     */
    fun hideSystemKeyBoard(view: View) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 设置权限
     * @param permissions 权限列表
     */
    fun requestPermission(permissions: List<String>, accept: () -> Unit, refuse: () -> Unit) {
        // Builds the reason text: a fixed lead-in followed by one line per requested permission,
        // where a permission without a mapping adds an empty line.
        val explainText = StringBuilder()
        explainText.append("为了更好的服务，功能需要或认证信息，")
        val permissionStr = permissions.map {
            when (it) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> "需要读写手机存储卡，上传照片"
                Manifest.permission.READ_EXTERNAL_STORAGE -> "需要读写手机存储卡，上传照片"
                Manifest.permission.CAMERA -> "需要打开相机，拍照上传"
                Manifest.permission.CALL_PHONE -> "需要申请打开电话权限，联系客服，调度或其他工作人员"
                Manifest.permission.ACCESS_FINE_LOCATION -> "需要记录当前位置信息,方便检查"       //定位信息
                Manifest.permission.ACCESS_COARSE_LOCATION -> "需要记录当前位置信息,方便检查"   //定位信息
                else -> ""
            }
        }.joinToString(separator = "") { "$it\n" }
        explainText.append(permissionStr)
        // The reason dialog appears before the system prompt; accept runs only when allGranted is
        // true, and any denial runs refuse.
        PermissionX.init(this).permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, explainText.toString(), "同意", "拒绝")
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    accept()
                } else {
                    refuse()
                }
            }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_PERMISSION_CODE -> {
                // Only the first result entry decides: a grant calls accept if it has been
                // assigned, and a denial shows a toast pointing to settings.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                    if (::accept.isInitialized) accept()
                }
                // 权限被拒绝
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    "请去设置中打开权限".shortToast(this)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * 注册ActivityLauncher
     * @receiver AppCompatActivity
     * @param onResult Function1<Uri?, Unit>
     */
    fun AppCompatActivity.registerForActivityResult(
        onResult: (Uri?) -> Unit
    ) {
        // Only an OK result carrying a non-null intent reaches onResult, with that intent's data
        // Uri, which may itself be null; cancelled results are dropped.
        val launcher =
            this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    onResult(result.data?.data)
                }
            }

        // Keeps the launcher in the activity's field for later launches; as with any
        // activity-result registration, this must happen before the activity is started.
        this@BaseActivity.launcher = launcher
    }

    /**
     * Assigned only by the registerForActivityResult extension; reading it before that throws.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Guarded with isInitialized in onRequestPermissionsResult before it is invoked.
     */
    private lateinit var accept: (() -> Unit)
    lateinit var detector: GestureDetector

}
