package com.telrizo.common.vm

import com.telrizo.common.bean.LocationBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response

/**
 * 上传定位
 */
internal suspend fun uploadLocationRequest(locationBean: LocationBean): Response<Any?> =
    CommonRepository.uploadLocation(locationBean)
