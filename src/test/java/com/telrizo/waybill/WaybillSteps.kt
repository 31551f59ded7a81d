package com.telrizo.waybill

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telrizo.AppDriver
import com.telrizo.util.MMKVUtils
import org.robolectric.Shadows.shadowOf
import standin.WaybillEndpoints

/** Logged in with a stored token (as StartTest does), location allowed, on the main screen's old waybill tab. */
fun AppDriver.enterAs(phone: String): AppDriver {
    val account = server.state().account(phone)
    MMKVUtils.add("token", "Bearer " + server.state().issueToken(account))
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CALL_PHONE)
    launch()
    expectTop("MainActivity")
    // the first page is in and the list is done refreshing
    check(until { find("waybill_number") != null }) { screen() }
    run(800)
    return this
}

/** Finds the order by its number with the platform-order search and opens its detail. */
fun AppDriver.openPlatformOrder(no: String): AppDriver {
    type("et_search", no).click("tv_search")
    check(until { find("运单编号: $no") != null }) { screen() }
    click("运单编号: $no")
    expectTop("PlatformOrderDetailActivity")
    check(until { text("waybill_number") == no }) { screen() }
    return this
}

/** The stand-in server's waybill with this id. */
fun AppDriver.waybill(id: String): WaybillEndpoints.Waybill =
    server.state().section("waybill", WaybillEndpoints.Data::class.java).waybills.first { it.id == id }

/** The texts of the visible views under the view with this id name, in order. */
fun AppDriver.texts(key: String): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    find(key)?.let { walk(it) }
    return out
}

/** Types into the field and presses the keyboard's search key. */
fun AppDriver.searchIn(key: String, text: String): AppDriver {
    type(key, text)
    (find(key) as android.widget.EditText).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
    return run()
}

/** The row (cl_item) of a car or driver list that shows this text. */
fun AppDriver.row(text: String): View {
    fun rowOf(v: View?): View? = if (v == null || idName(v) == "cl_item") v else rowOf(v.parent as? View)
    fun walk(v: View): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v !is android.widget.EditText && v.text.toString() == text) rowOf(v)?.let { return it }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
        return null
    }
    return walk(window) ?: error("no row showing '$text' on ${screen()}")
}

/** Clicks the visible view with this id name or text inside the view with id name [key] (a picker, a list). */
fun AppDriver.clickIn(key: String, text: String): AppDriver {
    fun walk(v: View): View? {
        if (v.visibility != View.VISIBLE) return null
        if (idName(v) == text || v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
        return null
    }
    val v = find(key)?.let { walk(it) } ?: error("no '$text' in $key on ${screen()}")
    if (!v.performClick()) (v.parent as View).performClick()
    return run()
}

/** How many rows the list with this id name holds. */
fun AppDriver.rows(key: String = "rv"): Int = (find(key) as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount

/** Finds the waybill by its number on the my-waybills page and opens its detail. */
fun AppDriver.openMyWaybill(no: String): AppDriver {
    click("我的运单")
    check(until { find("waybill_number") != null }) { screen() }
    run(800).type("et_search", no).click("tv_search")
    check(until { find("运单编号: $no") != null && find("waybill_number")?.let { (it as TextView).text == "运单编号: $no" } == true }) { screen() }
    click("运单编号: $no")
    expectTop("WaybillDetailActivity")
    check(until { text("waybill_number") == "运单编号: $no" && find("tv_send_car") != null }) { screen() }
    return this
}

/** A file on the phone, for its pickers. */
fun AppDriver.phoneFile(name: String, bytes: ByteArray): java.io.File =
    java.io.File(app.cacheDir, name).apply { writeBytes(bytes) }

/** Agrees to the app's explanation before a permission request (PermissionX's dialog), if it shows. */
fun AppDriver.agreeIfAsked(): AppDriver {
    while (dialog?.javaClass?.simpleName == "DefaultDialog") click("同意")
    return this
}
