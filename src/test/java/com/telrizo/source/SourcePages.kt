package com.telrizo.source

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.telrizo.AppDriver
import com.telrizo.util.MMKVUtils
import org.robolectric.Shadows.shadowOf

/** Logs in with a stored token, with location allowed, and waits for the main screen. */
fun AppDriver.openMain(phone: String) {
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION)
    val state = server.state()
    MMKVUtils.add("token", "Bearer " + state.issueToken(state.account(phone)))
    launch().expectTop("MainActivity")
    if (dialog != null) click("tv_cancel") // the verification reminder of an unverified account
}

/**
 * The views of one fragment of the top activity. The main screen's pager keeps every tab's views,
 * so the same id names appear on several tabs; these look inside one fragment only.
 */
class Page(private val d: AppDriver, private val type: Class<out Fragment>) {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    val root: View?
        get() = (d.top as? FragmentActivity)?.let { all(it.supportFragmentManager) }?.firstOrNull { type.isInstance(it) }?.view

    fun views(key: String): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (d.idName(v) == key || (v as? TextView)?.text?.toString() == key) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        root?.let { walk(it) }
        return out
    }

    fun text(key: String): String? = (views(key).firstOrNull() as? TextView)?.text?.toString()

    fun texts(key: String): List<String> = views(key).map { (it as TextView).text.toString() }

    fun click(key: String, index: Int = 0) {
        val v = views(key).getOrNull(index) ?: error("nothing to click named '$key' on ${type.simpleName}")
        if (!v.performClick()) (v.parent as View).performClick()
        d.run()
    }

    /** The ids of the enquiries the page's list holds. */
    fun ids(): List<String> = ((views("rv").firstOrNull() as? RecyclerView)?.models ?: emptyList())
        .map { it!!.javaClass.getMethod("getId").invoke(it) as String }
}
