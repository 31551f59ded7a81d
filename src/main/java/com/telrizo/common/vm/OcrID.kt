package com.telrizo.common.vm

import com.telrizo.common.bean.AuthBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response

/**
 * 身份证识别
 */
internal suspend fun ocrIDRequest(imageUrl: String, cardSide: String): Response<AuthBean?> =
    CommonRepository.ocrID(imageUrl, cardSide)
