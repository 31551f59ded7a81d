/*
 * Recursive region node: districts may be null or hold further DistrictX nodes, each with its own
 * selection flag.
 */
package com.telrizo.common.bean

data class DistrictX(
    var adcode: String,
    var center: String,
    var citycode: Any,
    var districts: List<DistrictX>?,
    var level: String,
    var name: String,
    var isSelected: Boolean
)
