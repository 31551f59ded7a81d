/*
 * Forwards one page of the examine list query to CommonRepository.getExamineList and returns its
 * Response unchanged.
 */
package com.telrizo.common.vm

import com.telrizo.common.bean.DataList
import com.telrizo.common.bean.ExamineBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response
import kotlinx.coroutines.CoroutineScope

/**
 * All nine arguments pass through in this order, and nothing here validates the time range or
 * defaults the filter strings.
 */
suspend fun CommonViewModel.getExamineListRequest(
    mPage: Int,
    systemType: String,
    keywords: String,
    checkStatus: String,
    selfFlag: Boolean,
    isCarbonCopy: Boolean,
    pageSize: Int,
    beginTime: String,
    endTime: String
): Response<DataList<ExamineBean>> =
    CommonRepository.getExamineList(
        mPage,
        systemType,
        keywords,
        checkStatus,
        selfFlag,
        isCarbonCopy,
        pageSize,
        beginTime,
        endTime
    )
