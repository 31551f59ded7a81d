/*
 * Runs the city request as a one-value flow on the IO dispatcher and delivers its result to
 * response in the collecting coroutine.
 */
package com.telrizo.common.vm

import com.telrizo.common.bean.CommonCityBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun CoroutineScope.loadCityHttp(
    request: suspend CoroutineScope.() -> CommonCityBean?,
    model: CommonViewModel,
    error: (String) -> Unit,
    response: (data: CommonCityBean?) -> Unit
) = flow {
    emit(request(this@loadCityHttp))
}.flowOn(Dispatchers.IO).catch {
    // Upstream exceptions go to model.catch with error, so response is skipped.
    model.catch(error, it)
}.collect {
    response(it)
}
