/*
 * Calls the no-argument getDriverList overload of CommonRepository, whose Response holds a plain
 * List, not a DataList.
 */
package com.telrizo.common.vm

import com.telrizo.common.bean.DriverBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

suspend fun CommonViewModel.getAllDriversRequest(): Response<List<DriverBean>> = CommonRepository.getDriverList()
