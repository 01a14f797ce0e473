/*
 * Shows a bottom dialog with a three-tab pager of order history, titled with the resource keys
 * all, undrawn and winning. onCreateView inflates the binding and then calls initView, which gives
 * the pager one UserOrderHisFragment per tab and links the tabs with a TabLayoutMediator.
 */
package com.example.obs.player.ui.dialog.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.obs.player.adapter.TableFragmentAdapter
import com.example.obs.player.databinding.DialogUserOrderHisBinding
import com.example.obs.player.model.resource
import com.example.obs.player.ui.dialog.base.BottomDialogFragment
import com.example.obs.player.ui.fragment.mine.UserOrderHisFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 投注记录
 */
class UserOrderHisDialog : BottomDialogFragment() {
    private lateinit var binding: DialogUserOrderHisBinding

    private fun initView() {
        val tableTitleList = mutableListOf(
            resource("common.all"),
            resource("game.record.enum.undraw"),
            resource("common.winning"),
        )
        binding.viewPager.apply {
            // Requires the fragment to be attached to an activity, which holds while onCreateView
            // runs.
            adapter = TableFragmentAdapter<UserOrderHisFragment>(this@UserOrderHisDialog.activity!!).apply {
                // Fragment order must match tableTitleList, since tabs are titled by the same
                // position index.
                setFragments(listOf(
                    UserOrderHisFragment.newInstance(""),
                    UserOrderHisFragment.newInstance("0"),
                    UserOrderHisFragment.newInstance("2")
                ))
            }
            // With three pages and a limit of three, every tab's fragment stays loaded while the
            // user switches tabs.
            binding.viewPager.offscreenPageLimit = tableTitleList.size
        }
        binding.tabLayout.let {
            TabLayoutMediator(it, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
                tab.text = tableTitleList[position]
            }.attach()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserOrderHisBinding.inflate(inflater, container, false)
        initView()
        // Lets the binding observe data with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }
}
