package com.telrizo.common.vm

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * The request that CommonViewModel.getDispatchDriverList runs through loadHttp.
 */
suspend fun CommonViewModel.getDispatchDriverListRequest(
    page: Int,
    pageSize: Int,
    keyword: String,
    drivingLicenseCarType: String
): Response<DataList<DriverBean>> =
    CommonRepository.getDispatchDriverList(
        page,
        pageSize,
        keyword,
        drivingLicenseCarType
    )
