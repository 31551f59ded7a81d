package com.telrizo.common.vm

import com.telrizo.common.bean.FaceInfo
import com.telrizo.common.bean.FaceUserInfo
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * info is captured now and sent whenever the block runs.
 */
fun CommonViewModel.getFaceInfo(info: FaceUserInfo): suspend CoroutineScope.() -> Response<FaceInfo> = { CommonRepository.getFaceInfo(info) }
