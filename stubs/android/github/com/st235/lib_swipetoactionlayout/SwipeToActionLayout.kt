// Stand-in for SwipeToActionLayout (github.com.st235.lib_swipetoactionlayout), which no Maven registry serves.
// Dragging the content left (or a long press) reveals the action buttons behind it; a click on one reaches menuListener.
package github.com.st235.lib_swipetoactionlayout

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.abs

open class SwipeToActionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var menuListener: SwipeMenuListener? = null

    var actions: List<SwipeAction> = emptyList()
        set(value) {
            field = value
            buildMenu()
        }

    private val menu = LinearLayout(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var offset = 0f // <= 0: how far the content is moved left
    private var isOpen = false
    private var dragging = false
    private var downX = 0f
    private var downY = 0f
    private var downOffset = 0f
    private var animator: ValueAnimator? = null

    init {
        addView(menu, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        menu.visibility = INVISIBLE
        setOnLongClickListener {
            if (actions.isNotEmpty()) open()
            actions.isNotEmpty()
        }
    }

    /** Slides the content back over the actions. */
    fun close() = settleTo(0f)

    private fun open() = settleTo(-menu.width.toFloat())

    /** Also shuts the menu without a callback, as a recycled row gets its actions again. */
    private fun buildMenu() {
        animator?.cancel()
        isOpen = false
        setOffset(0f)
        menu.removeAllViews()
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        for (action in actions) {
            menu.addView(TextView(context).apply {
                text = action.text
                setTextColor(action.textColor)
                background = action.background
                gravity = Gravity.CENTER
                minWidth = pad * 4
                setPadding(pad, 0, pad, 0)
                if (action.icon != 0) {
                    setCompoundDrawablesWithIntrinsicBounds(0, action.icon, 0, 0)
                    if (action.iconTint != 0) compoundDrawableTintList = ColorStateList.valueOf(action.iconTint)
                }
                setOnClickListener { menuListener?.onActionClicked(this@SwipeToActionLayout, action) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

    private fun setOffset(value: Float) {
        offset = value
        for (i in 0 until childCount) getChildAt(i).let { if (it !== menu) it.translationX = value }
        menu.visibility = if (value < 0f) VISIBLE else INVISIBLE
    }

    private fun settleTo(target: Float) {
        animator?.cancel()
        val opening = target < 0f
        animator = ValueAnimator.ofFloat(offset, target).apply {
            duration = 150
            addUpdateListener { setOffset(it.animatedValue as Float) }
            start()
        }
        if (opening != isOpen) {
            isOpen = opening
            if (opening) menuListener?.onOpened(this) else menuListener?.onClosed(this)
        }
    }

    private fun release() {
        when {
            -offset > width * 0.75f && actions.isNotEmpty() -> {
                open()
                menuListener?.onFullyOpened(this, actions.last())
            }
            -offset > menu.width / 2f -> open()
            else -> close()
        }
    }

    /** Takes over horizontal drags from the children, and a tap on the moved content while open (to close). */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                down(ev)
                return isOpen && ev.x < width + offset
            }
            MotionEvent.ACTION_MOVE -> return startDrag(ev)
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> down(ev)
            MotionEvent.ACTION_MOVE -> if (startDrag(ev)) {
                setOffset((downOffset + ev.x - downX).coerceIn(-width.toFloat(), 0f))
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasDragging = dragging
                dragging = false
                if (wasDragging) {
                    release()
                    return true
                }
                if (isOpen) {
                    close()
                    return true
                }
            }
        }
        super.onTouchEvent(ev)
        return true
    }

    private fun down(ev: MotionEvent) {
        animator?.cancel()
        downX = ev.x
        downY = ev.y
        downOffset = offset
        dragging = false
    }

    private fun startDrag(ev: MotionEvent): Boolean {
        if (!dragging && actions.isNotEmpty() && abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)) {
            dragging = true
            downX = ev.x
            cancelLongPress()
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return dragging
    }
}
