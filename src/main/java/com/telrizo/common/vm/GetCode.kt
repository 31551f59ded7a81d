package com.telrizo.common.vm

import com.telrizo.common.repository.CommonRepository

/**
 * 获取验证码
 * @param phoneNumber String
 * @param type String
 * @return Response<SmsBean>
 */
suspend fun CommonViewModel.getCodeRequest(phoneNumber: String, type: String) =
    CommonRepository.getCode(phoneNumber, type)
