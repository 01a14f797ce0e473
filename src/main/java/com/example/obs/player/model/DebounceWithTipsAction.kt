/*
 * Calls the action first, then after debounceInMillis sets debounceJob to null; if the coroutine
 * is cancelled mid-wait, the reference stays set.
 */
package com.example.obs.player.model

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun <T> debounceWithTipsAction(
    action: (T) -> Unit,
    param: T,
    debounceInMillis: Long,
    debounceJob: Ref.ObjectRef<Job?>
) {
    action(param)

    delay(debounceInMillis)
    debounceJob.element = null


}
