/*
 * Returns the Response of CommonRepository.getSignPicStatus, whose data is a String, with no
 * arguments or processing.
 */
package com.telrizo.common.vm

import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

suspend fun CommonViewModel.getSignPicStatusRequest(): Response<String> = CommonRepository.getSignPicStatus()
