// Stands in for Drake StateLayout (com.github.liangjingkanji:StateLayout): loading/empty/error/content pages in a FrameLayout.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

object StateConfig {
    @JvmStatic @LayoutRes var loadingLayout = View.NO_ID
    @JvmStatic @LayoutRes var errorLayout = View.NO_ID
    @JvmStatic @LayoutRes var emptyLayout = View.NO_ID
    internal var retryIds = IntArray(0)
    internal val hooks = HashMap<Status, View.(tag: Any?) -> Unit>()

    /** Views with these ids in the empty and error pages start a reload when clicked. */
    @JvmStatic fun setRetryIds(@IdRes vararg ids: Int) { retryIds = ids }
    @JvmStatic fun onLoading(block: View.(tag: Any?) -> Unit) { hooks[Status.LOADING] = block }
    @JvmStatic fun onEmpty(block: View.(tag: Any?) -> Unit) { hooks[Status.EMPTY] = block }
    @JvmStatic fun onError(block: View.(tag: Any?) -> Unit) { hooks[Status.ERROR] = block }
    @JvmStatic fun onContent(block: View.(tag: Any?) -> Unit) { hooks[Status.CONTENT] = block }
}

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var status = Status.CONTENT
        private set
    /** True once content has been shown. */
    var loaded = false
    @LayoutRes var loadingLayout = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.loadingLayout else field
    @LayoutRes var errorLayout = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.errorLayout else field
    @LayoutRes var emptyLayout = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field
    private val stateViews = HashMap<Status, View>()
    private var contentViews: List<View>? = null
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null
    private var trigger = false
    private var stateChanged = false

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit) = apply { onRefresh = block }

    /**
     * In this stub only the empty page has a hook per layout. StateLayout also accepts onLoading,
     * onError and onContent blocks on each layout, as well as in StateConfig.
     */
    private var onEmpty: (View.(tag: Any?) -> Unit)? = null

    /** Runs on the empty page each time it shows. */
    fun onEmpty(block: View.(tag: Any?) -> Unit) = apply { onEmpty = block }

    /** Shows the loading page, then runs the [onRefresh] block. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    @JvmOverloads fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    /** Shows the content, unless a page was shown since [trigger] began a load. */
    @JvmOverloads
    fun showContent(tag: Any? = null) {
        if (trigger && stateChanged) return
        show(Status.CONTENT, tag)
    }

    /** Toggles the load mark of a request scope; returns whether a load is now marked. */
    fun trigger(): Boolean {
        trigger = !trigger
        if (!trigger) stateChanged = false
        return trigger
    }

    private fun show(status: Status, tag: Any?) {
        if (trigger) stateChanged = true
        val content = contentViews ?: (0 until childCount).map { getChildAt(it) }.filter { it !in stateViews.values }
            .also { contentViews = it }
        this.status = status
        if (status == Status.CONTENT) loaded = true
        val view = if (status == Status.CONTENT) null else stateView(status)
        stateViews.values.forEach { it.visibility = if (it === view) View.VISIBLE else View.GONE }
        content.forEach { it.visibility = if (view == null) View.VISIBLE else View.GONE }
        StateConfig.hooks[status]?.invoke(view ?: this, tag)
        if (status == Status.EMPTY && view != null) onEmpty?.invoke(view, tag)
    }

    private fun stateView(status: Status): View? = stateViews[status] ?: run {
        val layout = when (status) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            else -> errorLayout
        }
        if (layout == View.NO_ID) return null
        LayoutInflater.from(context).inflate(layout, this, false).also { view ->
            if (status != Status.LOADING) StateConfig.retryIds.forEach { id ->
                view.findViewById<View>(id)?.setOnClickListener { showLoading() }
            }
            addView(view)
            stateViews[status] = view
        }
    }
}
