package com.telrizo.common.vm

import com.telrizo.common.bean.PersonalInfo
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * The block can be invoked repeatedly, issuing a fresh request per call.
 */
fun CommonViewModel.getPersonalInfo(): suspend CoroutineScope.() -> Response<PersonalInfo> = { CommonRepository.getPersonalInfo() }
