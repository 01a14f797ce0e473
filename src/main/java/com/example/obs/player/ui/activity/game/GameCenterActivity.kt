/*
 * Shows a GameFragment, built with a "ref" argument of 1, inside the container view and closes the
 * activity when the slide layout invokes its finish listener.
 */
package com.example.obs.player.ui.activity.game

import androidx.fragment.app.commit
import com.drake.serialize.intent.withArguments
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityGameCenterBinding
import com.example.obs.player.ui.fragment.main.GameFragment

/**
 * 游戏中心
 */
class GameCenterActivity : BasicActivity<ActivityGameCenterBinding>(R.layout.activity_game_center) {

    override fun initView() {
        binding.slideLayout.setFinishListener {
            finish()
        }
        supportFragmentManager.commit {
            // Using replace rather than add removes any fragment already in the container, so only
            // this one stays there.
            replace(R.id.container, GameFragment().withArguments("ref" to 1))
        }
    }

    override fun initData() {

    }

}
