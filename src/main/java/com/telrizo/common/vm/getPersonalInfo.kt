package com.telrizo.common.vm

import com.telrizo.common.bean.PersonalInfo
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * Each call issues a fresh request. data is null while nothing personal is submitted.
 */
suspend fun CommonViewModel.getPersonalInfoRequest(): Response<PersonalInfo?> = CommonRepository.getPersonalInfo()
