/*
 * Adapts a callback into a scope finally handler that ignores the scope and error, passing the
 * shared flag's value as read at call time.
 */
package com.example.obs.player.ui.activity.login

import com.drake.net.scope.AndroidScope
import kotlin.jvm.internal.Ref

class CurrentAreaDisabledFinally(block: (isDisabled: Boolean) -> Unit, isDisabled: Ref.BooleanRef) :
    (AndroidScope, Throwable?) -> Unit {
    private var block = block
    private var isDisabled = isDisabled

    override fun invoke(scope: AndroidScope, throwable: Throwable?) {
        block(isDisabled.element)
    }
}
