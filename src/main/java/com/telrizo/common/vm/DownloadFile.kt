package com.telrizo.common.vm

import com.telrizo.common.repository.CommonRepository

/**
 * 下载文件
 * @param url String
 * @return Response<String>
 */
suspend fun CommonViewModel.downloadFileRequest(url: String) = CommonRepository.downloadFile(url)
