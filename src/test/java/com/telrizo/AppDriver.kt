package com.telrizo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream

/**
 * Plays the phone's part for the app under Robolectric: starts the stand-in server and points the
 * app at it, launches the launcher activity, starts each activity the app asks for, and reads,
 * clicks and types on the top window (the newest showing dialog, else the top activity).
 */
class AppDriver {
    /** A new server with the seed's state, on the same port each time: the app reads its URL once. */
    val server: StandInServer = StandInServer.start(port).also { port = it.port() }
    private val stack = ArrayList<ActivityController<out Activity>>()
    val app: android.app.Application = RuntimeEnvironment.getApplication()

    init {
        System.setProperty("telrizo.baseUrl", server.baseUrl())
        System.setProperty("telrizo.agreementUrl", "http://127.0.0.1:${server.port()}/")
        System.setProperty("telrizo.safetyUrl", server.baseUrl() + "tms/generalSafety")
        System.setProperty("telrizo.amapUrl", "http://127.0.0.1:${server.port()}/v3/config/district")
        // Each test has a new Application; state the app keeps in statics must follow it.
        Class.forName("com.therouter.TheRouterTrojan__TheRouterTrojanKt").getDeclaredField("applicationContext")
            .apply { isAccessible = true }.set(null, app)
        com.telrizo.common.UserInfoManager.userInfo = null
        // Picasso's singleton, with its memory cache of pictures, was built on the last test's Application.
        com.squareup.picasso.Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        // A crash in the app fails the test that caused it, rather than ending the test JVM.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        // The system installs the manifest's content providers when the app starts (libraries such
        // as TheRouter and Picasso start from theirs); Robolectric leaves that to the test.
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
            .providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>, it.authority)
            }
        Robolectric.setupContentProvider(PhoneGallery::class.java, android.provider.MediaStore.AUTHORITY)
        // The phone's permission groups that PermissionX's explanation dialog names (Robolectric's
        // phone has none of them), labelled as the system's are, by the framework's strings.
        for (g in listOf("CAMERA", "STORAGE", "LOCATION", "PHONE")) shadowOf(app.packageManager).addPermissionGroupInfo(
            android.content.pm.PermissionGroupInfo().apply {
                name = "android.permission-group.$g"
                packageName = "android"
                labelRes = android.content.res.Resources.getSystem().getIdentifier("permgrouplab_" + g.lowercase(), "string", "android")
            })
    }

    companion object {
        private var port = 0
    }

    val top: Activity? get() = stack.lastOrNull()?.get()

    /** Launches the activity the manifest names as the launcher. */
    fun launch(): AppDriver {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // The activity it covers goes to the background, as on the phone.
        stack.lastOrNull()?.takeIf { !it.get().isFinishing && stopped.add(it) }?.pause()?.stop()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.add(controller)
        return controller.get()
    }

    /** Runs the main looper for [ms] of real time, starting the activities the app asks for. */
    fun run(ms: Long = 300): AppDriver {
        val end = System.currentTimeMillis() + ms
        do {
            pump()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        pump()
        return this
    }

    /** Runs until the activity named [name] is on top; fails with what the screen shows. */
    fun expectTop(name: String?, ms: Long = 10_000): AppDriver {
        if (!until(ms) { top?.javaClass?.simpleName == name }) throw AssertionError("expected $name on top; " + screen())
        return this
    }

    /** Runs until [condition] holds, at most [ms]. */
    fun until(ms: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            pump()
            if (condition()) return true
            Thread.sleep(10)
        }
        return condition()
    }

    private var crash: Throwable? = null
    private var allowed: Any? = null
    private val callers = HashMap<ActivityController<out Activity>, Pair<Activity, Intent>>()
    /** The app's last request to another app for a result (e.g. ACTION_GET_CONTENT), not yet answered. */
    var pending: Pair<Activity, Intent>? = null
        private set

    /**
     * Answers the pending request to another app (gallery, files, video) with [file], as the
     * phone's picker would: RESULT_OK and the file's Uri.
     */
    fun pick(file: File): AppDriver {
        val (caller, intent) = pending ?: error("no request to another app is waiting on ${describe()}")
        pending = null
        if (!file.isFile) error("no file $file")
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file.absoluteFile)))
        return run()
    }

    private var clock = System.currentTimeMillis()

    private fun pump() {
        // The app's clock (SystemClock, which Handler delays use, also on background loopers such
        // as Picasso's) moves on as real time passes.
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - clock))
        clock = now
        crash?.let { crash = null; throw AssertionError("the app crashed", it) }
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            // The same start as the for-result list holds (both lists get each start); its request code.
            val code = shadowOf(app).nextStartedActivityForResult?.requestCode ?: -1
            val caller = top
            // The system's permission dialog is played below, not answered by `pick`.
            if (next.action == android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS) continue
            if (next.component != null && next.component!!.packageName == app.packageName) {
                start(next)
                if (code >= 0 && caller != null) callers[stack.last()] = caller to next
            } else if (code >= 0 && caller != null) {
                // A request to another app (a picker): `pick` answers it.
                pending = caller to next
            } else external.add(next)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The system's permission dialog: the user allows what the app asks for.
        top?.let { a ->
            shadowOf(a).lastRequestedPermission?.takeIf { it !== allowed }?.let { r ->
                allowed = r
                shadowOf(app).grantPermissions(*r.requestedPermissions)
                // As the system's answer does (Activity.dispatchRequestPermissionsResult): the request
                // is over, so the activity's next one is asked too rather than answered "none".
                org.robolectric.util.ReflectionHelpers.setField(a, "mHasCurrentPermissionsRequest", false)
                a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size))
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Finished activities leave the stack, as the system would destroy them; one started for a
        // result hands its result to the activity that asked.
        val done = stack.filter { it.get().isFinishing }
        done.forEach { c ->
            callers.remove(c)?.let { (caller, intent) ->
                if (!caller.isDestroyed) shadowOf(caller).receiveResult(intent, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent)
            }
        }
        done.forEach { if (stopped.remove(it)) it.destroy() else it.pause().stop().destroy() }
        stack.removeAll(done.toSet())
        // The one they uncover comes back to the foreground.
        stack.lastOrNull()?.takeIf { stopped.remove(it) }?.restart()?.resume()
        // The phone's WebView: a page the app loads has finished loading.
        top?.let { a ->
            for (v in visible(a.window.decorView)) {
                val url = (v as? android.webkit.WebView)?.let { shadowOf(it).lastLoadedUrl } ?: continue
                if (loaded.put(v, url) != url) shadowOf(v).webViewClient?.onPageFinished(v, url)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        startServices()
    }

    /** The app's services that the app started, by class name, as the system keeps them. */
    val services = LinkedHashMap<String, org.robolectric.android.controller.ServiceController<out android.app.Service>>()
    private var startId = 0

    /** Starts (creates once, then gives the start command to) each service of the app that the app asked for. */
    private fun startServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val name = intent.component?.takeIf { it.packageName == app.packageName }?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<android.app.Service>, intent).create() }
                .withIntent(intent).startCommand(0, ++startId)
        }
        // A service that stopped itself is destroyed, as the system would.
        services.entries.removeIf { (_, c) -> shadowOf(c.get()).isStoppedBySelf.also { if (it) c.destroy() } }
    }

    private val stopped = HashSet<ActivityController<out Activity>>()

    /** Intents the app sent to other apps without asking for a result (dialler, maps ...), oldest first. */
    val external = ArrayList<Intent>()
    private val loaded = java.util.WeakHashMap<android.webkit.WebView, String>()

    /** The newest showing dialog of the top activity. */
    val dialog: Dialog? get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) == top }

    private fun activityOf(c: android.content.Context?): Activity? =
        c as? Activity ?: (c as? android.content.ContextWrapper)?.let { activityOf(it.baseContext) }

    /** The root view of the top window. */
    val window: View get() = dialog?.window?.decorView ?: top!!.window.decorView

    val toast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()

    fun idName(v: View): String? =
        if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun visible(root: View = window): List<View> {
        val out = ArrayList<View>()
        val loc = IntArray(2)
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            // Pages of a pager other than the shown one lie beside the window: not on the screen.
            v.getLocationInWindow(loc)
            if (v.width > 0 && (loc[0] >= root.rootView.width || loc[0] + v.width <= 0)) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) {
                val c = v.getChildAt(i)
                // Not seen under a later sibling with a background that covers it whole (a fragment
                // added over another).
                if ((i + 1 until v.childCount).none { covers(v.getChildAt(it), c) }) walk(c)
            }
        }
        walk(root)
        return out
    }

    /** Where they are drawn (a row's content slid aside over its swipe actions covers them no more). */
    private fun covers(top: View, under: View) = top.visibility == View.VISIBLE && top.background != null && under.width > 0 &&
        top.left + top.translationX <= under.left + under.translationX && top.top + top.translationY <= under.top + under.translationY &&
        top.right + top.translationX >= under.right + under.translationX && top.bottom + top.translationY >= under.bottom + under.translationY

    /** The visible view with this id name, or else with this text; `<id>#<n>`: the n-th visible view with that id name. */
    fun find(key: String): View? {
        Regex("(.+)#(\\d+)").matchEntire(key)?.let { m -> return visible().filter { idName(it) == m.groupValues[1] }.getOrNull(m.groupValues[2].toInt() - 1) }
        return visible().firstOrNull { idName(it) == key } ?: visible().firstOrNull { it is TextView && it.text.toString() == key }
    }

    fun text(key: String): String? = (find(key) as? TextView)?.text?.toString()

    /** A link (clickable span) over [word] inside a visible text, e.g. 隐私政策 in an agreement line. */
    private fun link(word: String): Pair<TextView, ClickableSpan>? = visible().filterIsInstance<TextView>().firstNotNullOfOrNull {
        val at = it.text.indexOf(word)
        val span = if (at < 0) null else (it.text as? Spanned)?.getSpans(at, at + word.length, ClickableSpan::class.java)?.firstOrNull()
        span?.let { s -> it to s }
    }

    /** Clicks the view with this id name or text, else the link over this text. */
    fun click(key: String): AppDriver {
        val v = find(key) ?: link(key)?.let { (tv, span) -> span.onClick(tv); return run() }
            ?: error("nothing to click named '$key' on ${describe()}")
        // As a tap: a disabled view that takes it (a clickable one) does nothing.
        if (!v.isEnabled && v.isClickable) return run()
        if (!v.performClick()) {
            // A text span (e.g. a link inside a TextView) or a parent may take the click.
            (v.parent as? View)?.performClick()
        }
        return run()
    }

    /** The part of [v] on the screen, in its window's pixels. */
    private fun seen(v: View) = android.graphics.Rect().also { if (!v.getGlobalVisibleRect(it)) error("${idName(v) ?: v} is not on the screen of ${describe()}") }

    /**
     * A finger's stroke through [v]'s window from (x0, y0) to (x1, y1), in the window's pixels,
     * then the screen's frames for a while (Robolectric draws none), in which a fling runs its course.
     */
    private fun stroke(v: View, x0: Float, y0: Float, x1: Float, y1: Float): AppDriver {
        val t = android.os.SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0))
        }
        val frame = android.graphics.Canvas(Bitmap.createBitmap(v.rootView.width, v.rootView.height, Bitmap.Config.ARGB_8888))
        repeat(150) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); v.rootView.draw(frame) }
        return run()
    }

    private fun view(key: String) = find(key) ?: error("no '$key' on ${describe()}")

    /** Slides the [n]-th row of the list [key] half its width left, uncovering its swipe actions. */
    fun swipe(key: String, n: Int): AppDriver {
        val list = view(key) as ViewGroup
        val r = seen(list.getChildAt(n - 1))
        return stroke(list, r.left + r.width() * 0.9f, r.exactCenterY(), r.left + r.width() * 0.4f, r.exactCenterY())
    }

    /** A stroke across the view (e.g. a signature on the pad). */
    fun draw(key: String): AppDriver = seen(view(key)).let {
        stroke(view(key), it.left + it.width() * 0.2f, it.top + it.height() * 0.3f, it.left + it.width() * 0.8f, it.top + it.height() * 0.7f)
    }

    /**
     * Drags the page up (the view, or what holds it, that scrolls on) until the view scrolls no
     * further, then drags the view once more: at its end a list loads its next page.
     */
    fun scroll(key: String): AppDriver {
        val v = view(key)
        fun up(w: View) = seen(w).let { stroke(w, it.exactCenterX(), it.bottom - 1f, it.exactCenterX(), it.bottom - 1f - w.rootView.height / 2f) }
        repeat(30) { generateSequence(v) { it.parent as? View }.firstOrNull { it.canScrollVertically(1) }?.let { up(it) } }
        return up(v)
    }

    fun type(key: String, value: String): AppDriver {
        val v = find(key) as? EditText ?: error("no field '$key' on ${describe()}")
        v.setText(value)
        return run(100)
    }

    fun back(): AppDriver {
        val d = dialog
        if (d != null) d.onBackPressed() else top!!.onBackPressed()
        return run()
    }

    fun describe(): String = (dialog?.let { "dialog ${it.javaClass.simpleName}" } ?: top?.javaClass?.simpleName) ?: "nothing"

    /** What a person sees: the window, then each visible view's id name and text. */
    fun screen(): String {
        val sb = StringBuilder("== ${describe()}\n")
        if (top == null) return sb.toString()
        for (v in visible()) {
            val id = idName(v)
            val t = (v as? TextView)?.let { if (it is EditText && it.text.isEmpty()) "(${it.hint ?: ""})" else it.text.toString() }
            if (id != null || !t.isNullOrEmpty()) sb.append("  ${id ?: "-"}: ${t ?: v.javaClass.simpleName}\n")
        }
        toast?.let { sb.append("  toast: $it\n") }
        return sb.toString()
    }

    /** A PNG of the top activity, with its showing dialog drawn over it. */
    fun shot(file: File): File {
        val root = top!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** One step of a steps file; returns what it printed. */
    fun step(line: String): String {
        val words = line.trim().split(Regex("\\s+"), limit = 3)
        when (words[0]) {
            "type" -> type(words[1], words.getOrElse(2) { "" })
            "click" -> click(line.trim().substringAfter(' '))
            "back" -> back()
            "pick" -> pick(File(line.trim().substringAfter(' ')))
            "swipe" -> swipe(words[1], words[2].toInt())
            "draw" -> draw(words[1])
            "scroll" -> scroll(words[1])
            "wait" -> run(words[1].toLong())
            "screen" -> return screen()
            "shot" -> return "shot ${shot(File(words[1])).path}\n"
            else -> if (words[0].isNotEmpty() && !words[0].startsWith("#")) error("unknown step: $line")
        }
        return ""
    }

    fun stop() {
        stack.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        services.values.forEach { runCatching { it.destroy() } }
        runCatching { server.stop() }
    }

}
