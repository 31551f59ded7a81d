/*
 * Extends the binding base with a view model whose class is read from the second type argument and
 * built through NewInstanceFactory on first access, so it needs a no-argument constructor.
 */
package com.telrizo.base.activity

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.telrizo.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseVMActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    val viewModel: VM by lazy {
        val type: Type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(type as Class<VM>)
    }
}
