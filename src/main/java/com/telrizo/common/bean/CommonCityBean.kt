package com.telrizo.common.bean

import com.google.gson.Gson

/**
 * The district tree (country, then provinces, cities and districts). toString is the JSON that
 * the local cache file holds.
 */
data class CommonCityBean(
    val districts: List<District>,
) {
    override fun toString(): String = Gson().toJson(this)
}
