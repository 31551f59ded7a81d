package com.telrizo.common.vm

import com.telrizo.common.bean.FaceInfo
import com.telrizo.common.bean.FaceUserInfo
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * info is sent as the request body.
 */
suspend fun CommonViewModel.getFaceInfoRequest(info: FaceUserInfo): Response<FaceInfo> = CommonRepository.getFaceInfo(info)
