/*
 * Restarts the app through AppUtil; the passed throwable is ignored.
 */
package com.example.obs.player.ui.activity.mine

import com.drake.net.scope.AndroidScope
import com.example.obs.player.utils.AppUtil

private fun AndroidScope.restartAppOnFinally(it: Throwable?) = AppUtil.restartApp()
