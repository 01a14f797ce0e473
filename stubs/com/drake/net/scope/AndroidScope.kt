// Stand-in for drake Net's com.drake.net.scope classes: coroutine scopes with catch/finally, tied to a lifecycle.
package com.drake.net.scope

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.utils.runMain
import java.io.Closeable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Errors go to [catch] (else [NetConfig.errorHandler]); [finally] gets the error or null; cancelled on [lifeEvent]. */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {
    private var onCatch: (AndroidScope.(Throwable) -> Unit)? = null
    private var onFinally: (AndroidScope.(Throwable?) -> Unit)? = null
    private val exceptionHandler = CoroutineExceptionHandler { _, e -> runMain { catch(e) } }
    override val coroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        if (lifecycleOwner != null) runMain {
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) cancel() })
        }
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(EmptyCoroutineContext) { start(); block() }.invokeOnCompletion { finally(it) }
        return this
    }

    protected open fun start() {}
    protected open fun catch(e: Throwable) { onCatch?.invoke(this, e) ?: handleError(e) }
    protected open fun finally(e: Throwable?) { onFinally?.invoke(this, e) }
    open fun catch(block: AndroidScope.(e: Throwable) -> Unit = {}): AndroidScope = apply { onCatch = block }
    open fun finally(block: AndroidScope.(e: Throwable?) -> Unit = {}): AndroidScope = apply { onFinally = block }
    open fun handleError(e: Throwable) = NetConfig.errorHandler.onError(e)
    override fun close() = cancel()

    /** Cancels the coroutines and the OkHttp calls of this scope's group. */
    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
        Net.cancelGroup(exceptionHandler)
    }
}

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {
    /**
     * In this stub NetCoroutineScope adds nothing to AndroidScope. Net's NetCoroutineScope also
     * offers preview, which shows cached data before the network result arrives.
     */
    override fun launch(block: suspend CoroutineScope.() -> Unit) = apply { super.launch(block) }
}

/** Shows [dialog] (else [NetConfig.dialogFactory]'s) while running; dismissing it cancels the scope. */
class DialogCoroutineScope(
    private val activity: FragmentActivity,
    private var dialog: Dialog? = null,
    private val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(activity, Lifecycle.Event.ON_DESTROY, dispatcher) {
    override fun start() = runMain {
        dialog = (dialog ?: NetConfig.dialogFactory.onCreate(activity)).apply {
            setOnDismissListener { cancel() }
            setCancelable(cancelable)
            show()
        }
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        runMain { dialog?.dismiss() }
    }
}
