package com.telrizo.capacity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.telrizo.AppDriver
import com.telrizo.mine.loggedInAs
import com.telrizo.mine.viewIn
import standin.CapacityEndpoints

/** The rows (models) of the list shown on the top window (the first visible list named [id]). */
@Suppress("UNCHECKED_CAST")
fun <T> AppDriver.rows(id: String = "rv"): List<T> =
    ((find(id) as? RecyclerView)?.adapter as? BindingAdapter)?.models.orEmpty() as List<T>

/** The row of the list [id] that shows [text], scrolled onto the screen as a user would. */
fun AppDriver.row(text: String, id: String = "rv"): View {
    val rv = find(id) as RecyclerView
    fun shows(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it)) })
    for (p in 0 until (rv.adapter?.itemCount ?: 0)) {
        rv.scrollToPosition(p)
        run(50)
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { shows(it) }?.let { return it }
    }
    error("no row showing '$text' in $id on ${describe()}")
}

/** Taps the view named [idName] in the row of the list [list] showing [text]. */
fun AppDriver.clickInRow(text: String, idName: String, list: String = "rv"): AppDriver {
    viewIn(row(text, list), idName)!!.performClick()
    return run()
}

/** The main screen's transport tab of the supplier with this phone. */
fun AppDriver.transportTab(phone: String = "13800000001"): AppDriver = loggedInAs(phone).click("navigation_transport")

/** Takes a picture for the upload tile [tile] with the camera (the pick dialog's first choice). */
fun AppDriver.photo(tile: String): AppDriver {
    click(tile).click("tv_scan_id")
    // PermissionX explains the camera and storage permissions the first time; the user agrees.
    if (find("positiveBtn") != null) click("positiveBtn")
    expectTop("CameraActivity")
    return click("btn_take_photo")
}

val AppDriver.capacity: CapacityEndpoints.Capacity get() = CapacityEndpoints.capacity(server.state())

fun AppDriver.car(plate: String) = capacity.cars.single { CapacityEndpoints.str(it, "plate") == plate }

fun AppDriver.driver(id: String) = CapacityEndpoints.driver(server.state(), id)!!
