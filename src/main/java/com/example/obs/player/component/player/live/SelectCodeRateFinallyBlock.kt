/*
 * Completion handler that resumes the suspended caller with the shared success flag, ignoring any
 * throwable it is given.
 */
package com.example.obs.player.component.player.live

import com.drake.net.scope.AndroidScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class SelectCodeRateFinallyBlock(
    private val continuation: Continuation<Boolean>,
    private val isSuccess: Ref.BooleanRef
) : (
        AndroidScope,
        Throwable?
    ) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable?) {
        // A continuation may be resumed only once, so this block must run a single time for each
        // suspension.
        continuation.resume(isSuccess.element)
    }
}
