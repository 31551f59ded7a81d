/*
 * Requests one page of messages for messageGroupIds from CommonRepository.getMessage.
 */
package com.telrizo.common.vm

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.MessageDetailBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * messageGroupIds is one String, passed between mPage and pageSize unsplit and unchecked.
 */
suspend fun CommonViewModel.getMessageRequest(mPage: Int, messageGroupIds: String, pageSize: Int): Response<DataList<MessageDetailBean>> = CommonRepository.getMessage(mPage, messageGroupIds, pageSize)
