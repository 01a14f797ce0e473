/*
 * Runs the action at once, waits debounceInMillis, then sets the shared job reference to null;
 * cancellation during the wait skips that reset.
 */
package com.example.obs.player.model

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun <T> debounceAction(
    action: (T) -> Unit,
    param: T,
    debounceInMillis: Long,
    debounceJob: Ref.ObjectRef<Job?>
) {
    action(param)
    delay(debounceInMillis)
    debounceJob.element = null
}
