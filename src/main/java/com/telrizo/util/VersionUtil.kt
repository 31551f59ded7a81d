/*
 * Holds the app version name and project name as mutable process-wide values.
 */
package com.telrizo.util

object VersionUtil {
    //app版本
    var versionName = "99.99.99"

    var projectName = ""
}
