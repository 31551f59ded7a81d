// Stand-in for BRV's `RecyclerView.models` (com.drake.brv.utils), in its own file so its JVM setter
// does not clash with `RecyclerView.setModels()` in RecyclerUtils.kt. BRV is not served by any Maven registry.
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView

var RecyclerView.models: List<Any?>?
    get() = (adapter as? com.drake.brv.BindingAdapter)?.models
    set(value) {
        bindingAdapter.models = value
    }
