// Stand-in for BRV's PageRefreshLayout (com.drake.brv), which no Maven registry serves: the served SmartRefreshLayout
// plus paging into the BindingAdapter of the RecyclerView inside it, and StateConfig's empty/error layouts over the content.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    companion object {
        /** Whether pull-to-refresh stays on while the error layout is shown. */
        var refreshEnableWhenError = true
    }

    /** Page being loaded: 1 on refresh, one more on each load-more. */
    var index = 1
    private var loadingMore = false
    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var content: FrameLayout? = null
    private var stateView: View? = null
    private var refreshOffForError = false

    init {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(layout: RefreshLayout) {
                index = 1
                loadingMore = false
                refreshBlock?.invoke(this@PageRefreshLayout)
            }

            override fun onLoadMore(layout: RefreshLayout) {
                index++
                loadingMore = true
                (loadMoreBlock ?: refreshBlock)?.invoke(this@PageRefreshLayout)
            }
        })
    }

    /** Wraps the content child in a FrameLayout that the state layouts are shown in, over the content. */
    override fun onFinishInflate() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RefreshComponent) continue
            val params = child.layoutParams
            removeViewAt(i)
            content = FrameLayout(context).apply {
                addView(child, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            addView(content, i, params)
            break
        }
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /**
     * Puts a page into [adapter] (by default the BindingAdapter of the RecyclerView inside): a refresh replaces the
     * models with a copy of [data], a load-more appends them. Then shows the empty layout if [isEmpty], and ends loading, with no more data
     * unless [hasMore]. Both are asked after the models are in place.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: BindingAdapter.() -> Boolean = { modelCount == 0 },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: findAdapter(this)
            ?: throw IllegalStateException("PageRefreshLayout: no RecyclerView with a BindingAdapter inside")
        val append = loadingMore
        loadingMore = false
        if (append) target.addModels(data) else target.models = data?.let { ArrayList(it) }
        val noMore = !target.hasMore()
        if (target.isEmpty()) showState(StateConfig.emptyLayout) else showContent()
        if (append) finishLoadMore(0, true, noMore) else {
            finishRefresh(0, true, noMore)
            setNoMoreData(noMore)
        }
    }

    fun showEmpty() {
        finishLoading(true)
        showState(StateConfig.emptyLayout)
    }

    /** A failed load-more keeps the list; a failed refresh shows the error layout. */
    fun showError() {
        if (loadingMore) {
            loadingMore = false
            index--
            finishLoadMore(false)
            return
        }
        finishLoading(false)
        if (showState(StateConfig.errorLayout) && !refreshEnableWhenError && mEnableRefresh) {
            setEnableRefresh(false)
            refreshOffForError = true
        }
    }

    /** A refresh started from code (or from a retry view) works while the error layout is shown. */
    override fun autoRefresh(delayed: Int, duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        restoreRefresh()
        return super.autoRefresh(delayed, duration, dragRate, animationOnly)
    }

    private fun restoreRefresh() {
        if (refreshOffForError) setEnableRefresh(true)
        refreshOffForError = false
    }

    private fun finishLoading(success: Boolean) {
        if (loadingMore) finishLoadMore(success) else finishRefresh(success)
        loadingMore = false
    }

    private fun showState(layout: Int): Boolean {
        val host = content ?: return false
        showContent()
        if (layout == View.NO_ID || layout == 0) return false
        val view = LayoutInflater.from(context).inflate(layout, host, false)
        view.isClickable = true // keeps touches away from the content underneath
        StateConfig.retryIds?.forEach { id ->
            view.findViewById<View>(id)?.setOnClickListener {
                showContent()
                autoRefresh()
            }
        }
        host.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        stateView = view
        return true
    }

    private fun showContent() {
        val view = stateView ?: return
        content?.removeView(view)
        stateView = null
        restoreRefresh()
    }

    private fun findAdapter(view: View): BindingAdapter? {
        if (view is RecyclerView) return view.adapter as? BindingAdapter
        if (view is ViewGroup) for (i in 0 until view.childCount) findAdapter(view.getChildAt(i))?.let { return it }
        return null
    }
}
