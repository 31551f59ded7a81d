package com.telrizo.common.vm

import com.telrizo.common.bean.VersionBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response

/**
 * 获取升级版本号信息
 */
internal suspend fun getVersionRequest(type: String): Response<VersionBean?> =
    CommonRepository.getVersion(type)
