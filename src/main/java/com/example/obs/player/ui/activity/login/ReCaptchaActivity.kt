// Stand-in for the human-check (captcha) page: the captcha service it would load can't be had here, so the page
// closes at once with RESULT_CANCELED and no robotToken/captchaRandStr, and the request that asked for it stops.
package com.example.obs.player.ui.activity.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ReCaptchaActivity : AppCompatActivity() {
    companion object {
        /** The risk level the page checks at: strict for code and verify requests. */
        fun getRiskConfig(strict: Boolean) = strict
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED, intent)
        finish()
    }
}
