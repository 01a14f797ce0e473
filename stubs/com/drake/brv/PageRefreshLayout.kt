// Stands in for Drake BRV's PageRefreshLayout: paged refresh/load-more on SmartRefreshLayout, content in a StateLayout.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {
    /** Page to load next; [startIndex] on refresh, one more after each [addData]. */
    var index = startIndex
    var stateEnabled = true
    var stateLayout: StateLayout? = null
        private set
    var rv: RecyclerView? = null
        private set
    /** True once data has been shown. */
    var loaded = false
    @LayoutRes var emptyLayout = View.NO_ID
        set(value) {
            field = value
            stateLayout?.emptyLayout = value
        }
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(this)
    }

    override fun onFinishInflate() {
        val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is com.scwang.smart.refresh.layout.api.RefreshComponent }
        rv = content as? RecyclerView ?: (content as? ViewGroup)?.let { group -> (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it is RecyclerView } as? RecyclerView }
        if (stateEnabled && content != null && content !is StateLayout) {
            val index = indexOfChild(content)
            removeView(content)
            stateLayout = StateLayout(context).apply {
                addView(content)
                if (this@PageRefreshLayout.emptyLayout != View.NO_ID) emptyLayout = this@PageRefreshLayout.emptyLayout
                onRefresh { refreshPage() }
            }
            addView(stateLayout, index, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else stateLayout = content as? StateLayout
        super.onFinishInflate()
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit) = apply { onRefresh = block }

    fun onEmpty(block: View.(tag: Any?) -> Unit) = apply { stateLayout?.onEmpty(block) }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit) = apply { onLoadMore = block }

    private fun refreshPage() {
        index = startIndex
        onRefresh?.invoke(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = refreshPage()

    /**
     * The next page is asked for only when SmartRefreshLayout triggers load-more at the list end,
     * with no preloading, unlike BRV's PageRefreshLayout, which by default starts loading a few
     * items before the end.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Shows the loading page and runs the refresh block (or only refreshes without a state page). */
    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val state = stateLayout
        if (state != null && stateEnabled) {
            state.showLoading(tag, false)
            if (refresh) refreshPage()
        } else if (refresh) autoRefresh()
    }

    /** Refreshes: through the loading page while content was never shown, else by pulling down. */
    fun refresh() {
        if (!loaded && stateLayout != null) showLoading() else autoRefresh()
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        stateLayout?.showEmpty(tag)
        finish(true, false)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        if (!loaded) stateLayout?.showError(tag)
        finish(false)
    }

    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        stateLayout?.showContent(tag)
        loaded = true
        finish(true, hasMore)
    }

    fun trigger() = stateLayout?.trigger() ?: false

    /** Ends the running refresh or load-more; without [hasMore] no more pages are asked for. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (state == RefreshState.Loading) {
            if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
        } else {
            finishRefresh(success)
            setNoMoreData(!hasMore)
        }
    }

    /**
     * Puts one page of [data] in the list: the first page (index == startIndex) replaces the models and shows the
     * empty page when [isEmpty]; later pages are appended.
     */
    @JvmOverloads
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: rv?.bindingAdapter ?: throw NullPointerException("PageRefreshLayout without a RecyclerView")
        val first = index == startIndex
        if (first) {
            target.models = data
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else if (!data.isNullOrEmpty()) {
            val start = target.modelCount
            target.models = (target.models.orEmpty() + data) as? ArrayList ?: ArrayList(target.models.orEmpty() + data)
            target.notifyItemRangeInserted(start, data.size)
        }
        index++
        val more = target.hasMore()
        if (first) showContent(more) else finish(true, more)
    }

    companion object {
        @JvmStatic var startIndex = 1
    }
}
