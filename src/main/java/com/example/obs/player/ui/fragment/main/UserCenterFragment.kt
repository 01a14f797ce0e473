/*
 * Shows the Me tab and keeps its figures current. initView wires each entry to its screen and
 * pull-to-refresh to loadUser. initData and onResume also call loadUser. loadUser shows only the
 * login prompt for a visitor; for a logged-in player it runs one network scope that refreshes the
 * player centre, fetches and stores the wallet balance, formats it, and loads the sign-in card.
 * userData and the balance stored in UserConfig are the state shared between these steps.
 */
package com.example.obs.player.ui.fragment.main

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.FragmentUserCenterBinding
import com.example.obs.player.model.UserCenterData
import com.example.obs.player.model.openOnlineService
import com.example.obs.player.ui.activity.message.NotificationActivity
import com.example.obs.player.ui.activity.mine.EditProfileActivity
import com.example.obs.player.ui.activity.ranking.RankingActivity
import com.example.obs.player.ui.activity.mine.HelpActivity
import com.example.obs.player.ui.activity.mine.SettingActivity
import com.example.obs.player.ui.activity.mine.UserFollowActivity
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity
import com.example.obs.player.ui.activity.mine.withdraw.WithdrawActivity
import com.example.obs.player.ui.activity.mine.conversion.ConversionActivity
import com.example.obs.player.ui.activity.mine.record.GameHistoryActivity
import com.example.obs.player.ui.activity.mine.record.GameReportActivity
import com.example.obs.player.ui.activity.mine.record.UserOrderHisActivity
import com.example.obs.player.utils.languageString

/**
 * The Me tab of MainActivity: the player's profile (name, VIP, account id), display currency and balance, the sign-in
 * card, and the entries to recharge, withdraw, game wallets, settings, followed anchors, messages, leaderboards, help and customer
 * service. Refreshes each time the tab shows again.
 */
class UserCenterFragment : BasicFragment<FragmentUserCenterBinding>(R.layout.fragment_user_center) {
    /** The player centre last fetched (null until the first refresh). */
    var userData: UserCenterData? = null

    override fun initView() {
        binding.tvNickname.setOnClickListener { openActivity<EditProfileActivity>() }
        binding.tvSetting.setOnClickListener { openActivity<SettingActivity>() }
        binding.tvHelp.setOnClickListener { openActivity<HelpActivity>() }
        binding.tvService.setOnClickListener { requireActivity().openOnlineService() }
        binding.tvMessage.setOnClickListener { openActivity<NotificationActivity>() }
        binding.tvRanking.setOnClickListener { openActivity<RankingActivity>() }
        binding.tvFollow.setOnClickListener { openActivity<UserFollowActivity>() }
        binding.tvRecharge.setOnClickListener { openActivity<RechargeChannelActivity>() }
        binding.tvWithdraw.setOnClickListener { openActivity<WithdrawActivity>() }
        binding.tvConversion.setOnClickListener { openActivity<ConversionActivity>() }
        binding.tvBetRecords.setOnClickListener { openActivity<UserOrderHisActivity>() }
        binding.tvGameReport.setOnClickListener { openActivity<GameReportActivity>() }
        binding.tvDrawResults.setOnClickListener { openActivity<GameHistoryActivity>() }
        // A pull runs the same loadUser as the first load, so a refresh redraws every figure, not
        // just one.
        binding.refresh.onRefresh { loadUser() }
    }

    override fun initData() {
        loadUser()
    }

    override fun onResume() {
        super.onResume()
        // The userData check covers a player who has logged out since the last fetch: loadUser
        // then swaps the stale name for the login prompt. A visitor who never fetched anything is
        // left untouched.
        if (userData != null || UserConfig.isLogin()) loadUser()
    }

    /** Profile, balance (in the display currency) and sign-in card; a visitor sees the login prompt only. */
    private fun loadUser() {
        // No request runs for a visitor, so finish is called here to stop the pull-to-refresh
        // indicator, which would otherwise keep spinning.
        if (!UserConfig.isLogin()) {
            binding.tvNickname.text = languageString("common.login")
            binding.refresh.finish()
            return
        }
        // The steps run in order inside one scope. A failing request skips every later step, and
        // the finally block still stops the refresh indicator.
        scopeNetLife {
            refreshUser(binding.refresh)
            // Name and VIP are read from userData as refreshUser leaves it; for example, vipLevel
            // 3 shows "VIP 3".
            binding.tvNickname.text = userData!!.nickname
            binding.tvVip.text = "VIP ${userData!!.vipLevel}"
            // The balance is stored in UserConfig first, and the text below is formatted from that
            // stored value in the display currency.
            UserConfig.setWalletBalance(Post<String>("/resource-service/wallet/balance").await())
            binding.tvBalance.text = UserConfig.priceMethod.getMoney(UserConfig.walletBalance)
            fetchSignModel()
            // With no sign card the let yields null and the text is cleared; with signDays 5 it
            // shows the localized days label followed by 5.
            binding.tvSign.text = binding.signModel?.let { "${languageString("sign.days")} ${it.signDays}" }
        }.finally { binding.refresh.finish() }
    }
}
