// Stand-in for the JPush SDK's notification (cn.jpush.android.api); JPush is not served by any Maven registry.
package cn.jpush.android.api

/** [notificationExtras] is the JSON the sender attached to the notification. */
class NotificationMessage(val notificationExtras: String?)
