/*
 * Shows the followed-anchors list by placing a UserFocusFragment in the flFollow container; the
 * activity loads no data of its own.
 */
package com.example.obs.player.ui.activity.mine

import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityUserFollowBinding
import com.example.obs.player.ui.fragment.mine.UserFocusFragment

/** The anchors the player follows (activity_user_follow): hosts UserFocusFragment. */
class UserFollowActivity : BasicActivity<ActivityUserFollowBinding>(R.layout.activity_user_follow) {
    override fun initView() {
        // A fragment restored after recreation already fills flFollow, so adding only when the
        // slot is empty avoids a stacked duplicate.
        if (supportFragmentManager.findFragmentById(R.id.flFollow) == null) {
            supportFragmentManager.beginTransaction().add(R.id.flFollow, UserFocusFragment()).commitNow()
        }
    }

    override fun initData() {}
}
