/*
 * CommonViewModel extension that sends a VerifyCodeBean to CommonRepository.verifyCode and returns
 * its string Response directly.
 */
package com.telrizo.common.vm

import com.telrizo.common.bean.VerifyCodeBean
import com.telrizo.common.repository.CommonRepository
import com.telrizo.net.Response

suspend fun CommonViewModel.verifyCodeRequest(bean:VerifyCodeBean):Response<String> {
       return CommonRepository.verifyCode(bean)
   }
