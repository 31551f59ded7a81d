package com.telrizo.common.vm

import com.telrizo.common.repository.CommonRepository

/**
 * 获取发车车辆列表
 * @param page Int
 * @param plate String 车牌
 * @param truckType String 车型
 * @param carLength String 车长
 * @param fromCityCode String 出发地城市编码
 * @param toCityCode String 目的地城市编码
 * @param fromProvinceCode String 出发地省份编码
 * @param toProvinceCode String 目的地省份编码
 * @param pageSize Int 每页数量
 * @return Response<DataList<CarBean>>
 */
suspend fun CommonViewModel.getDepartCarListRequest(
    page: Int,
    plate: String,
    truckType: String,
    carLength: String,
    fromCityCode: String,
    toCityCode: String,
    fromProvinceCode: String,
    toProvinceCode: String,
    pageSize: Int,
) = CommonRepository.getDepartCarList(page, plate,truckType,carLength,fromCityCode,toCityCode,fromProvinceCode,toProvinceCode,pageSize)
