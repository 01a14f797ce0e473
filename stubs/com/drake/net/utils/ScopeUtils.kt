// Stand-in for drake Net's com.drake.net.utils scope builders and coroutine helpers.
package com.drake.net.utils

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.DialogCoroutineScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Not tied to any lifecycle. */
fun scope(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(dispatcher = dispatcher).launch(block)

fun scopeNet(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit) =
    NetCoroutineScope(dispatcher = dispatcher).launch(block)

/** Cancelled when the owner reaches [lifeEvent]. */
fun LifecycleOwner.scopeNetLife(
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = NetCoroutineScope(this, lifeEvent, dispatcher).launch(block)

fun FragmentActivity.scopeDialog(
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = DialogCoroutineScope(this, dialog, cancelable, dispatcher).launch(block)

fun Fragment.scopeDialog(
    dialog: Dialog? = null,
    cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = requireActivity().scopeDialog(dialog, cancelable, dispatcher, block)

suspend fun <T> withIO(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.IO, block)

internal fun runMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

/** The page's scope (Net's PageCoroutineScope): content once a load that is still on the loading page ends; a failure shows the error page before content was shown, else ends the load. */
fun com.drake.brv.PageRefreshLayout.scope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    val page = this
    return object : AndroidScope(dispatcher = dispatcher) {
        override fun handleError(e: Throwable) {
            page.showError(e)
            super.handleError(e)
        }
        override fun finally(e: Throwable?) {
            if (e == null && page.stateLayout?.status == com.drake.statelayout.Status.LOADING) page.showContent()
            super.finally(e)
        }
    }.launch(block)
}

/** The state page's scope (Net's StateCoroutineScope): content once the block ends, unless it showed a page itself; a failure shows the error page. */
fun com.drake.statelayout.StateLayout.scope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    val state = this
    return object : AndroidScope(dispatcher = dispatcher) {
        override fun start() { state.trigger() }
        override fun handleError(e: Throwable) {
            state.showError(e)
            super.handleError(e)
        }
        override fun finally(e: Throwable?) {
            if (e == null) state.showContent()
            if (state.trigger()) state.trigger()
            super.finally(e)
        }
    }.launch(block)
}
