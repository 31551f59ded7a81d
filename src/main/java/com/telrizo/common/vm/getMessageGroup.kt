package com.telrizo.common.vm

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.MessageBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * Page and size come from the caller.
 */
suspend fun CommonViewModel.getMessageGroupRequest(mPage: Int, pageSize: Int): Response<DataList<MessageBean>> = CommonRepository.getMessageGroup(mPage, pageSize)
