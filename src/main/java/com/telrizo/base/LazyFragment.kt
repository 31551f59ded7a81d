/*
 * Defers a subclass's loading until its first onResume, calling lazyInit once per creation. It
 * also saves the hidden flag that BaseFragment.onCreate restores.
 */
package com.telrizo.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.telrizo.base.viewmodel.BaseViewModel

/**
 * 懒加载Fragment：首次onResume时调用lazyInit()，onDestroy后重置
 */
abstract class LazyFragment<VB:ViewDataBinding,VM: BaseViewModel>: BaseFragment<VB, VM>() {
    var isLazyLoad = false
    var isVisibleToUser = false



    abstract fun lazyInit()

    override fun onResume() {
        super.onResume()
        // Order matters: the check runs before the flag is set, so the first resume calls lazyInit
        // and later resumes skip it.
        judgeLazyInit()
        isLazyLoad = true
    }

    private fun judgeLazyInit() {
        if (!isLazyLoad) {
            lazyInit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag lets lazyInit run again on the first resume after a new creation.
        isLazyLoad = false
        isVisibleToUser = false
    }
}
