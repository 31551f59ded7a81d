package com.telrizo.common.vm

import com.telrizo.common.repository.CommonRepository

/**
 * 获取省市区列表
 */
suspend fun CommonViewModel.getAreaListRequest() = CommonRepository.getAreaList()
