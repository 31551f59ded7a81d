package com.telrizo.common.vm

import com.telrizo.common.repository.CommonRepository

/**
 * 获取数据字典信息
 * @param keyword String
 * @return Response<List<CommonDictBean>>
 */
suspend fun CommonViewModel.getDictListRequest(keyword: String) =
    CommonRepository.getDictList(keyword)
