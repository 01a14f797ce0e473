package com.example.obs.player.ui.activity.mine.recharge

import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityRechargeChannelBinding
import com.example.obs.player.utils.languageString
import kotlinx.serialization.Serializable

/**
 * The recharge entry (the Me tab and every low-balance prompt open it): the server's recharge channels; picking
 * one opens [RechargeActivity] with its pay ways, in the player's display currency.
 */
class RechargeChannelActivity : BasicToolbarActivity<ActivityRechargeChannelBinding>(R.layout.activity_recharge_channel) {

    /** A recharge channel: its id, name, icon and the notice its page scrolls. */
    @Serializable
    class Channel(val id: Int = 0, val name: String = "", val icon: String = "", val marquee: String = "") : java.io.Serializable

    override fun initView() {
        title = languageString("common.recharge")
        binding.rv.setup {
            addType<Channel>(R.layout.item_recharge_channel)
            onBind { findView<android.widget.TextView>(R.id.tvName).text = getModel<Channel>().name }
            onClick(R.id.item) { open(getModel()) }
        }
    }

    override fun initData() {
        scopeNetLife {
            binding.rv.models = Post<List<Channel>>("/finance-service/recharge-channel/list").await()
        }
    }

    /** Opens [channel]'s pay ways. */
    fun open(channel: Channel) {
        val currency = UserConfig.priceMethod
        openActivity<RechargeActivity>(
            "channelId" to channel.id, "channelName" to channel.name, "channelIcon" to channel.icon,
            "channelMarquee" to channel.marquee, "currencySymbol" to currency.currencySymbol, "currencyCode" to currency.code
        )
    }
}
