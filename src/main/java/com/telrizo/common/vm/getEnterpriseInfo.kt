package com.telrizo.common.vm

import com.telrizo.common.bean.EnterpriseInfo
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * The request that CommonViewModel.getEnterpriseInfo runs through loadHttp. data is null while
 * nothing of the enterprise is submitted.
 */
suspend fun CommonViewModel.getEnterpriseInfoRequest(): Response<EnterpriseInfo?> = CommonRepository.getEnterpriseInfo()
