/*
 * Loads user info from MMKV key "user_info" on first read, and retries on each read while it is
 * null.
 */
package com.telrizo.common

import com.telrizo.common.bean.UserInfo
import com.telrizo.util.MMKVUtils

object UserInfoManager {
    var userInfo: UserInfo? = null
    get() {
        if (field == null) {
            field = MMKVUtils.getParcelable("user_info", UserInfo::class.java)
        }
        return field
    }
}
