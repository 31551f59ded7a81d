package com.telrizo.common.vm

import com.telrizo.common.repository.CommonRepository

/**
 * 获取银行卡列表
 * @param page Int
 * @param pageSize Int
 * @return Response<DataList<ResponseBankCard>>
 */
suspend fun CommonViewModel.getBankCardListRequest(page: Int, pageSize: Int) =
    CommonRepository.getBankCardList(page, pageSize)
