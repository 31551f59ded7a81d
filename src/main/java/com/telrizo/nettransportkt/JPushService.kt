package com.telrizo.nettransportkt

import cn.jpush.android.service.JCommonService

/**
 * 定义 CommonService，用来连接 JPush 的 Pushservice
 */
class JPushService : JCommonService()
