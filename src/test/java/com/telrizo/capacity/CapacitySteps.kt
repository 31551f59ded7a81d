package com.telrizo.capacity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.telrizo.AppDriver

/** The rows (models) of the list shown on the top window (the first visible list named rv). */
@Suppress("UNCHECKED_CAST")
fun <T> AppDriver.rows(id: String = "rv"): List<T> =
    ((find(id) as? RecyclerView)?.adapter as? BindingAdapter)?.models.orEmpty() as List<T>
