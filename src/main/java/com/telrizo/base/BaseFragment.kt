/*
 * Gives fragments a data-binding view and a view model, both resolved by reflection from the
 * subclass's two type arguments. It also offers helpers for a loading dialog, the soft keyboard,
 * status bar height, runtime permissions, activity results and adding fragments. In onCreateView
 * the binding root becomes the fragment's view, and onViewCreated then hands control to the
 * subclass's initView. On recreation, onCreate restores the hidden or shown state from the saved
 * bundle before running TheRouter injection.
 */
package com.telrizo.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.telrizo.base.dialog.LoadingDialog
import com.telrizo.base.viewmodel.BaseViewModel
import com.permissionx.guolindev.PermissionX
import com.therouter.TheRouter
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment(), View.OnClickListener {
    private var loadingDialog: LoadingDialog? = null
    lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Uses the same reflective inflate as BaseDialog.bind, so the binding class must be the first
     * type argument of the concrete class's direct superclass.
     */
    val bind: VB by lazy {
        (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0].let { clz ->
            (clz as Class<*>).getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(
                this,
                this.layoutInflater
            ) as VB
        }
    }

    /**
     * Takes type argument 1 and gets it from a ViewModelProvider scoped to this fragment.
     * NewInstanceFactory builds the model through its no-argument constructor.
     */
    val viewModel: VM by lazy {
        ((this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[1]).let { clz ->
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(clz as Class<VM>)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // LazyFragment.onSaveInstanceState writes this flag. For other subclasses the key is
            // absent, so getBoolean yields false and the fragment is shown if it is already added.
            val isSupportHidden: Boolean = it.getBoolean(STATE_SAVE_IS_HIDDEN)
            val ft: FragmentTransaction = parentFragmentManager.beginTransaction()
            try {
                if (isSupportHidden) {
                    ft.hide(this)
                } else {
                    if (isAdded) {
                        ft.show(this)
                    }
                }
                // Lets the transaction commit even after the manager has saved its state; any
                // failure is only printed.
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        TheRouter.inject(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first call here triggers the lazy inflation, and every later call returns that same
        // root view.
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting a click listener makes the root clickable, so taps on its empty area are
        // consumed and routed to onClick, which subclasses may override.
        view.setOnClickListener(this)
        initView(view,savedInstanceState)
    }
     abstract fun initView(view: View,savedInstanceState: Bundle?)


    /**
     * 获得状态栏高度
     */
    fun getStatusBarHeight(): Int {
        var statusBarHeight: Int = 0
        val resourceId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the platform has no status_bar_height dimension resource.
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight;
    }


    fun Fragment.registerForActivityResult(onResult: (Uri?) -> Unit) {
        // This call fills the lateinit launcher field, so it must run before launcher is used, and
        // the platform requires registration before the fragment reaches STARTED. onResult is
        // called only for RESULT_OK with a non-null intent, and the Uri passed to it may still be
        // null.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val fileUri = result.data?.data
                onResult(fileUri)
            }
        }
    }

    fun showLoadingDialog(text: String = "加载中...") {
        // The dialog is built only once and then reused, so text only takes effect on the first
        // call; later calls just show the existing dialog if it is hidden.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(
                requireActivity(), text,
                R.style.common_dialog
            )
        }
        loadingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }

    }

    fun dismissLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * 隐藏虚拟键盘
     *
     * @param view
     */
    fun hideSystemKeyBoard(view: View) {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

      fun requestPermission(
            permissions: List<String>,
            accept: () -> Unit,
            refuse: () -> Unit,
        ) {
            // Builds the explanation from a fixed prefix, then, for each permission, its phrase
            // followed by a newline. Permissions not listed here add only the newline. For
            // [CAMERA, CALL_PHONE] the text is the prefix, the camera phrase, a newline, the phone
            // phrase and a newline.
            val sb = StringBuilder()
            sb.append("为了更好的服务，功能需要或认证信息，")
            permissions.forEach {
                when (it) {
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        sb.append("需要上传位置信息")
                    }

                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        sb.append("需要读写手机存储卡")
                    }

                    Manifest.permission.ACCESS_COARSE_LOCATION -> {
                        sb.append("需要上传位置信息")
                    }

                    Manifest.permission.CALL_PHONE -> {
                        sb.append("需要申请打开电话权限")
                    }

                    Manifest.permission.CAMERA -> {
                        sb.append("需要打开相机")
                    }

                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        sb.append("需要读写手机存储卡")
                    }

                }
                sb.append("\n")
            }
            // explainReasonBeforeRequest shows the built text in a reason dialog before the system
            // prompt. accept runs only when every permission is granted, and refuse runs in all
            // other cases.
            PermissionX.init(requireActivity())
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, sb.toString(), "同意", "拒绝")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        accept.invoke()
                    } else {
                        refuse.invoke()
                    }
                }

    }

    override fun onClick(v: View?) {
    }
    fun addFragment(layoutId: Int,fragment: Fragment){
        // Adds the fragment to the activity's manager, not this fragment's child manager, with a
        // back stack entry that BackHandlerHelper.handleBackPress(activity) can pop. It does
        // nothing while the fragment is detached.
        activity?.let {
            it.supportFragmentManager.beginTransaction()
                .add(layoutId, fragment)
                .addToBackStack(null)
                .commit()
        }

    }

    companion object {
        /**
         * Bundle key shared with LazyFragment for the saved hidden flag.
         */
        const val STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN"
        val TAG = "life "

    }

}
