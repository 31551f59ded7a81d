/*
 * Passes page, keyword and pageSize to CommonRepository.getDriverList and returns its Response as
 * is.
 */
package com.telrizo.common.vm

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * Keyword sits between page and pageSize, unlike getDispatchDriverListRequest.
 */
suspend fun CommonViewModel.getDriverListRequest(page: Int, keyword: String, pageSize: Int): Response<DataList<DriverBean>> =
    CommonRepository.getDriverList(page, keyword, pageSize)
