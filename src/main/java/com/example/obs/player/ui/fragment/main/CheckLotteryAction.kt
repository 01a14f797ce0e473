/*
 * Function object that, when called, saves the entry returned by model.updateTime() on the IO
 * dispatcher in the given scope.
 */
package com.example.obs.player.ui.fragment.main

import com.example.obs.player.component.database.entity.GameHistoryEntity
import com.example.obs.player.constant.UserConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class CheckLotteryAction(
    private val gameCategoryId: Ref.LongRef,
    private val scope: CoroutineScope,
    private val model: GameHistoryEntity
) : () -> Unit {
    override fun invoke() {
        // The category id is read from the shared Ref at call time, so changes made after
        // construction count; zero or negative skips the save.
        if (UserConfig.isLogin() && gameCategoryId.element > 0L) {
            scope.async(Dispatchers.IO) {
                insertGameHistory(model.updateTime())
            }
        }
    }
}
