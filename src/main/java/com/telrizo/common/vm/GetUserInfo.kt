package com.telrizo.common.vm

import com.telrizo.common.bean.UserInfo
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response

/**
 * 获取用户信息
 */
internal suspend fun getUserInfoRequest(): Response<UserInfo?> = CommonRepository.getUserInfo()
