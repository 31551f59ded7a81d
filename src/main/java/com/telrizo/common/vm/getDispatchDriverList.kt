package com.telrizo.common.vm

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.DriverBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * Only builds the request block; the repository call runs later, each time a coroutine invokes the
 * block.
 */
fun CommonViewModel.getDispatchDriverList(
    page: Int,
    pageSize: Int,
    keyword: String,
    drivingLicenseCarType: String
): suspend CoroutineScope.() -> Response<DataList<DriverBean>> = {
    CommonRepository.getDispatchDriverList(
        page,
        pageSize,
        keyword,
        drivingLicenseCarType
    )
}
