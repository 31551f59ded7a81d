/*
 * Holds endpoint constants; BASE_URL reads the telrizo.baseUrl system property when the object
 * first loads, else a fixed default.
 */
package com.telrizo.net

object Port {

    /**
     * 配置baseUrl
     */
    val BASE_URL: String = System.getProperty("telrizo.baseUrl", "https://www.service-host.example/prod-api/")
    val SAFETY_BASE_URL: String = "https://www.service-host.example/"

    /**
     * 版本号
     */
    private val version: Int = 1

    /**
     * 业务标识
     */
    const val CARRIER_BOSS: String = "carrier-boss/"
}
