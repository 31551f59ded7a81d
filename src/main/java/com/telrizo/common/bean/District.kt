/*
 * Top-level region record whose districts list holds nested DistrictX children; citycode elements
 * are untyped.
 */
package com.telrizo.common.bean

data class District(
    var adcode: String,
    var center: String,
    var citycode: List<Any>,
    var districts: List<DistrictX>,
    var level: String,
    var name: String
)
