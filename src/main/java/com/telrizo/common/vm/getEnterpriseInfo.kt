package com.telrizo.common.vm

import com.telrizo.common.bean.EnterpriseInfo
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * The request is deferred: nothing is fetched until the returned block runs.
 */
fun CommonViewModel.getEnterpriseInfo(): suspend CoroutineScope.() -> Response<EnterpriseInfo> = { CommonRepository.getEnterpriseInfo() }
