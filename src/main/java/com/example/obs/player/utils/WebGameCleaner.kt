package com.example.obs.player.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.drake.net.utils.scope

/**
 * Logs out of a third-party game left behind (so the platform gives its balance back to the main wallet): leaving
 * X5WebH5GameActivity stores the platform as [pendingCleaner] and sets a repeating alarm whose broadcast (this receiver,
 * registered in the manifest) runs [runWebGameCleanup]; the alarm is cancelled once nothing is pending and no game is
 * open.
 */
class WebGameCleaner : BroadcastReceiver() {
    /** The game to log out of. */
    data class PendingCleaner(val kindId: String, val platformId: Long)

    override fun onReceive(context: Context, intent: Intent) {
        val pending = pendingCleaner
        if (pending == null) {
            if (!isGameCleanerInited) cleanupPeriodAlarm(context)
            return
        }
        val app = context.applicationContext
        scope { runWebGameCleanup(pending, app) }
    }

    companion object {
        const val ACTION_CLEAN = "com.example.obs.player.action.WEB_GAME_CLEAN"

        /** Every minute until the logout went through. */
        private const val PERIOD = 60_000L

        @Volatile
        var pendingCleaner: PendingCleaner? = null

        /** A third-party game is open. */
        @Volatile
        var isGameCleanerInited = false

        fun gameStarted() {
            isGameCleanerInited = true
        }

        fun gameStopped(context: Context) {
            isGameCleanerInited = false
            if (pendingCleaner == null) cleanupPeriodAlarm(context)
        }

        /** The game [kindId] of [platformId] was left: log out of it soon (the alarm's first run is in a second). */
        fun schedule(context: Context, kindId: String, platformId: Long) {
            pendingCleaner = PendingCleaner(kindId, platformId)
            isGameCleanerInited = false
            alarmManager(context).setRepeating(
                AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, PERIOD, pendingIntent(context)
            )
        }

        fun cleanupPeriodAlarm(context: Context) {
            alarmManager(context).cancel(pendingIntent(context))
        }

        private fun alarmManager(context: Context) = context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        private fun pendingIntent(context: Context): PendingIntent = PendingIntent.getBroadcast(
            context.applicationContext, 0, Intent(context.applicationContext, WebGameCleaner::class.java).setAction(ACTION_CLEAN),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
