package com.telrizo.common.vm

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.MessageBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * Page and size come from the caller each time the block is built.
 */
fun CommonViewModel.getMessageGroup(mPage: Int, pageSize: Int): suspend CoroutineScope.() -> Response<DataList<MessageBean>> = { CommonRepository.getMessageGroup(mPage, pageSize) }
