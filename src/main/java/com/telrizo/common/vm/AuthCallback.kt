package com.telrizo.common.vm

import com.telrizo.common.repository.CommonRepository

/**
 * 授权回调
 * @return Response<String>
 */
suspend fun CommonViewModel.authCallbackRequest() = CommonRepository.authCallback()
