package com.example.obs.player.ui.activity.main

import com.example.obs.player.ui.activity.mine.group.WebViewActivity

/** The splash advert's link page. */
class SplashWebViewActivity : WebViewActivity()
