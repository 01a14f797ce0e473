/*
 * Shows a splash advert image with a per-second countdown on a skip label, then routes to login or
 * the main screen and closes itself. The timer's finish callback and the skip tap share the
 * routing in afterSplashFinished, which decides between the login screen and MainActivity. Tapping
 * the image opens a target chosen by the advert's jumpModule and then closes the splash.
 */
package com.example.obs.player.ui.activity.main

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import com.drake.net.time.Interval
import com.drake.serialize.intent.startActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivitySplashAdvertBinding
import com.example.obs.player.model.SplashData
import com.example.obs.player.ui.activity.live.ActivitiesActivity
import com.example.obs.player.ui.activity.login.AuthorizationActivity
import com.example.obs.player.utils.GlideUtils
import com.example.obs.player.utils.languageString
import java.util.concurrent.TimeUnit

class SplashAdvertActivity : BasicActivity<ActivitySplashAdvertBinding>(R.layout.activity_splash_advert) {

    /**
     * Read once when the activity is constructed; onClick reads AppConfig again instead of using
     * this field.
     */
    private val splashImage: SplashData.SplashScreenDTO = AppConfig.getSplashInfo().splashScreenDTO

    private lateinit var interval: Interval

    override fun initData() {
        binding.m = splashImage
        // Shows ic_splash when the advert image cannot be loaded.
        GlideUtils.loadWithError(splashImage.imageluujy, binding.ivImage, R.drawable.ic_splash)
    }

    override fun initView() {
        binding.v = this
        val seconds = splashImage.displaySeconds
        val tipText = languageString("lunch.skip")
        // 可调用 cancel() 取消正在进行的计时任务
        interval = Interval(0, 1, TimeUnit.SECONDS, seconds.toLong(), 0).life(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { index ->
                if (index >= 0) {
                    // With tipText "Skip" and index 3 this shows "Skip(3s)".
                    binding.tvSkip.text = "$tipText(${index}s)"
                }
            }.finish {
                // Runs when the interval completes, so the splash leaves without user input.
                afterSplashFinished()
                finish()
            }.start()
    }

    override fun onClick(v: View) {
        if (v == binding.tvSkip) {
            // Skip stops the countdown, then does the same routing as the timer's finish callback.
            interval.cancel()
            afterSplashFinished()
            finish()
        } else if (v == binding.ivImage) {
            // Cases 6 to 8 open a target; any other value returns without closing the splash, so
            // the countdown keeps running.
            when (AppConfig.getSplashInfo().splashScreenDTO.jumpModule) {
                6 -> {
                    val url = AppConfig.getSplashInfo().splashScreenDTO.redirectluujy
                    // A missing URL returns before finish(), leaving the splash open.
                    if (url.isNullOrEmpty()) return
                    startActivity<SplashWebViewActivity>("url" to url, "title" to AppConfig.getSplashInfo().splashScreenDTO.title)
                }
                7 -> {
                    //去活动页，为空 -> 活动页面
                    val url = AppConfig.getSplashInfo().splashScreenDTO.redirectluujy
                    if (url.isNotEmpty()) {
                        startActivity<ActivitiesActivity>("url" to url, "backPage" to "mainActivity")
                    } else {
                        // An empty URL falls back to the activities tab with activityType=1; case
                        // 8 uses activityType=2.
                        startActivity<MainActivity>("index" to MainActivity.INDEX_ACTIVITIES, "jumpUrl" to AppConfig.getServerStatus().activityUrl + "?activityType=1")
                    }
                }
                8 -> {
                    startActivity<MainActivity>("index" to MainActivity.INDEX_ACTIVITIES, "jumpUrl" to AppConfig.getServerStatus().activityUrl + "?activityType=2")
                }
                else -> return
            }
            finish()
        }
    }

    private fun afterSplashFinished() {
        val isTry = AppConfig.getServerStatus().openIndex == "1"
        // Only a logged-out user, with openIndex not "1" and nonLoginVisitController not "0", goes
        // to AuthorizationActivity. For example, openIndex "0" and controller "1" while logged out
        // leads there, while openIndex "1" always leads to MainActivity.
        if (!isTry && !UserConfig.isLogin() && AppConfig.getServerStatus().nonLoginVisitController != "0") {
            startActivity<AuthorizationActivity>()
        } else {
            startActivity<MainActivity>()
        }
    }

}
