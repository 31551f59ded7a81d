package com.telrizo.common.vm

import com.telrizo.common.repository.CommonRepository

/**
 * 获取车辆列表
 * @param pageNum Int
 * @param pageSize Int
 * @param keyword String
 * @return Response<DataList<CarBean>>
 */
suspend fun CommonViewModel.getCarListRequest(pageNum: Int, pageSize: Int, keyword: String) =
    CommonRepository.getCarList(pageNum, pageSize, keyword)
