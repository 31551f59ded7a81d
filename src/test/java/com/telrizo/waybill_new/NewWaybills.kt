package com.telrizo.waybill_new

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.telrizo.AppDriver
import com.telrizo.util.MMKVUtils
import org.robolectric.Shadows.shadowOf
import standin.WaybillNewEndpoints

/**
 * The main screen with the new version chosen (as the profile tab's switch leaves it) and a stored
 * token for [phone], on the waybill tab.
 */
internal fun AppDriver.openNewWaybillTab(phone: String = "13800000001"): AppDriver {
    // The phone's user has allowed what the waybill screens ask for.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    MMKVUtils.add("token", "Bearer " + server.state().issueToken(server.state().account(phone)))
    MMKVUtils.add("isNewVersion", true)
    launch().expectTop("MainActivity")
    // The source tab asks once whether to filter by location.
    if (until(3000) { dialog != null }) click("tv_cancel")
    return this
}

/** Searches the shown list for the waybill number and opens its row. */
internal fun AppDriver.openRow(waybillNo: String, screen: String): AppDriver {
    type("et_search", waybillNo).click("tv_search")
    if (!until { text("waybill_number") == "运单编号: $waybillNo" }) throw AssertionError("no row $waybillNo; " + screen())
    click("cl_root")
    return expectTop(screen)
}

/** The rows of the list shown (the first RecyclerView named rv). */
internal fun AppDriver.rows(): List<PlatformOrderNew> {
    fun find(v: View): RecyclerView? = if (v is RecyclerView && v.isShown && idName(v) == "rv") v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    @Suppress("UNCHECKED_CAST")
    return ((find(window)!!.adapter as BindingAdapter).models ?: emptyList<Any>()) as List<PlatformOrderNew>
}

/** The stand-in server's waybill with this id. */
internal fun AppDriver.waybill(id: String): WaybillNewEndpoints.Waybill =
    synchronized(server.state()) { WaybillNewEndpoints.data(server.state()).waybills.first { it.id == id } }

/** Clicks the row (the nearest view that takes clicks) that shows this text. */
internal fun AppDriver.clickRow(text: String): AppDriver {
    var v: View? = find(text) ?: error("no row '$text' on ${describe()}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
    return run()
}

/** Clicks the first view named [id] inside the visible view named [parent]. */
internal fun AppDriver.clickIn(parent: String, id: String): AppDriver {
    fun find(v: View): View? = if (v.isShown && idName(v) == id) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    find(find(parent) ?: error("no '$parent' on ${describe()}"))!!.performClick()
    return run()
}
