/*
 * Shows the user's order history as three swipeable tabs. Each tab is a UserOrderHisFragment built
 * with its own filter argument. Localized titles are attached by page position, and the back
 * control closes the screen.
 */
package com.example.obs.player.ui.activity.mine.record

import com.example.obs.player.R
import com.example.obs.player.adapter.TableFragmentAdapter
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityUserOrderHisBinding
import com.example.obs.player.ui.fragment.mine.UserOrderHisFragment
import com.example.obs.player.utils.languageString
import com.google.android.material.tabs.TabLayoutMediator

class UserOrderHisActivity : BasicActivity<ActivityUserOrderHisBinding>(R.layout.activity_user_order_his) {
    private var tableFragmentAdapter: TableFragmentAdapter<UserOrderHisFragment>? = null

    override fun initData() {

    }

    override fun initView() {
        binding.title.setDefaultLeftIcoListener {
            finish()
        }

        // Titles pair with fragments by index, so this list and the fragment list must keep the
        // same order and length.
        val titles = arrayListOf<String>(
            languageString("common.all"),
            languageString("game.undraw"),
            languageString("common.winning"),
        )

        tableFragmentAdapter = TableFragmentAdapter(this)
        // By position, "" goes under the all title, "0" under the undrawn title and "2" under the
        // winning title.
        val fragments = arrayListOf<UserOrderHisFragment>(
            UserOrderHisFragment.newInstance(""),
            UserOrderHisFragment.newInstance("0"),
            UserOrderHisFragment.newInstance("2"),
        )
        tableFragmentAdapter!!.setFragments(fragments)
        binding.viewPager.adapter = tableFragmentAdapter
        // With three fragments the limit is 3, so every tab stays alive off-screen and is not
        // recreated while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size
        // attach() needs the adapter already set on the ViewPager, so this must come after the
        // adapter assignment.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position -> tab.text = titles[position] }.attach()
    }
}
