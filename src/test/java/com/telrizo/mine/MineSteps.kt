package com.telrizo.mine

import com.telrizo.AppDriver
import com.telrizo.util.MMKVUtils

/**
 * Starts the app as a user who logged in before (a stored token, as StartTest does) and who
 * allowed the location when first asked, so the main screen opens with no prompt of its own.
 */
fun AppDriver.loggedInAs(phone: String, askedForLocation: Boolean = true): AppDriver {
    MMKVUtils.add("token", "Bearer " + server.state().issueToken(server.state().account(phone)))
    if (askedForLocation) {
        MMKVUtils.add("requested_location_permissions", true)
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }
    launch()
    expectTop("MainActivity")
    return this
}

/** The profile tab, from the main screen's bottom navigation. */
fun AppDriver.profileTab(): AppDriver = click("navigation_mine")

/** The view with this id name inside [root] (visible or not). */
fun AppDriver.viewIn(root: android.view.View, idName: String): android.view.View? {
    if (idName(root) == idName) return root
    if (root is android.view.ViewGroup) for (i in 0 until root.childCount) viewIn(root.getChildAt(i), idName)?.let { return it }
    return null
}

/** Whether the app showed this toast (other toasts, e.g. of lists loading meanwhile, may follow it). */
fun toasted(text: String) = org.robolectric.shadows.ShadowToast.showedToast(text)
