package com.telrizo.common.bean

data class LocationBean(
    val lng: String,
    val lat: String,
    val address: String,
)
