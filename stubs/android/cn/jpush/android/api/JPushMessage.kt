// Stand-in for the JPush SDK's alias/tag operation result (cn.jpush.android.api); JPush is not served by any Maven registry.
package cn.jpush.android.api

class JPushMessage(val alias: String?, val sequence: Int, val errorCode: Int = 0)
