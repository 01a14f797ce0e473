/*
 * Counts down to a period's close in one-second ticks and pushes formatted text into
 * GameOrderDialogFragment. Each tick refreshes both the period label and the closing-time label.
 * On finish the period label is refreshed once more, and the time label switches to the closing
 * string with the flag set to true.
 */
package com.example.obs.player.ui.fragment.game

import android.os.CountDownTimer

class PeriodsCountDownTimer(millisInFuture: Long, private val fragment: GameOrderDialogFragment) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        val s2 = fragment.getStringResource("game.bet.distance.format")
        val periodsText = String.format(s2, fragment.mPeriods)
        fragment.notifyPeriods(periodsText)
        val s3 = fragment.getStringResource("game.closed.closing")
        fragment.notifyTime(s3, true)
    }

    override fun onTick(millisUntilFinished: Long) {
        val timeSb = StringBuffer()
        var h = (millisUntilFinished / (1000 * 60 * 60)).toInt() // 时
        // Hours are left out when zero and zero-padded below ten, so 3,725,000 ms gives 01:02:05
        // and 125,000 ms gives 02:05.
        if (h < 10) { // 时
            if (h != 0) {
                timeSb.append("0")
                timeSb.append(h)
                timeSb.append(":")
            }
        } else {
            timeSb.append("" + h)
            timeSb.append(":")
        }
        // The variable h is reused here for minutes and later for seconds.
        h = (millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)).toInt() // 分
        if (h < 10) { // 分
            timeSb.append("0")
            timeSb.append(h)
            timeSb.append(":")
        } else {
            timeSb.append("" + h)
            timeSb.append(":")
        }
        h = (millisUntilFinished % (1000 * 60) / 1000).toInt() // 秒
        if (h < 10) { // 秒
            timeSb.append("0")
            timeSb.append(h)
        } else {
            timeSb.append("" + h)
        }


        // The period text is rebuilt from mPeriods on every tick, so a change to it shows within a
        // second.
        val s2 = fragment.getStringResource("game.bet.distance.format")
        val periodsText = String.format(s2, fragment.mPeriods)
        fragment.notifyPeriods(periodsText)
        val s3 = fragment.getStringResource("game.closed.time.format")
        val timeText = String.format(s3, timeSb.toString())
        fragment.notifyTime(timeText)
    }
}
