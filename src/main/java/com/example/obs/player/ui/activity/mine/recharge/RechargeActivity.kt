/*
 * Shows the recharge screen for one channel. It reads the channel id, marquee text and currency
 * fields from the launch intent, loads that channel's pay ways from the server, and lists them in
 * a single-choice list. Checking a pay way swaps a form fragment into the container, chosen by the
 * item's rechargeType. payChannels is filled only by loadPayChannels, and changePayWay indexes
 * into it, so a selection can only happen after a load. "range" events rewrite the tip text.
 * Toolbar and marquee clicks open online service or a dialog.
 */
package com.example.obs.player.ui.activity.mine.recharge

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.putArgs
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.databinding.ActivityRechargeBinding
import com.example.obs.player.model.PayChannelData
import com.example.obs.player.model.openOnlineService
import com.example.obs.player.ui.fragment.mine.recharge.channel.RechargeAgentFragment
import com.example.obs.player.ui.fragment.mine.recharge.channel.RechargeDigitCoinFragment
import com.example.obs.player.ui.fragment.mine.recharge.channel.RechargeFragment01
import com.example.obs.player.ui.fragment.mine.recharge.channel.RechargeFragment02
import com.example.obs.player.ui.fragment.mine.recharge.channel.RechargeFragment03
import com.example.obs.player.ui.widget.RecyclerViewSpacesItemDecoration
import com.example.obs.player.ui.widget.dialog.TipDialog5
import com.example.obs.player.utils.languageString

class RechargeActivity : BasicToolbarActivity<ActivityRechargeBinding>(R.layout.activity_recharge) {

    /**
     * Sent as the "channelId" field of the pay-ways request body.
     */
    private val channelId: Int by bundle()
    val channelName: String by bundle()
    val channelIcon: String by bundle()
    val channelMarquee: String by bundle()
    val currencySymbol: String by bundle()
    val currencyCode: String by bundle()
    /**
     * Accessing this before the first load finishes throws, because the property is lateinit.
     */
    private lateinit var payChannels: ArrayList<PayChannelData>
    var textMarquee: String = ""
    /**
     * Handed unchanged as the rate argument to the fragments for rechargeType 1, 2, 3 and 5.
     */
    private var currencyRate: Double = 0.0

    override fun initView() {
        // Line breaks are stripped so the scrolling text stays on one line; the dialog still shows
        // the original text.
        textMarquee = channelMarquee.replace("\n", "")
        // A TextView's marquee only scrolls while the view is selected or focused.
        binding.tvMarquee.isSelected = true
        binding.tvMarquee.text = textMarquee
        binding.v = this
        title = languageString("common.recharge")
        actionRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_small_service, 0)
        actionRight.setOnClickListener(this)
        binding.rvChannel.addItemDecoration(RecyclerViewSpacesItemDecoration(this))
        binding.rvChannel.setup {
            addType<PayChannelData>(R.layout.item_pay_channel)
            // Checking one item unchecks the previous one, so onChecked fires for both. Each
            // redraws, but only the newly checked one calls changePayWay.
            singleMode = true
            onChecked { position, checked, _ ->
                notifyItemChanged(position)
                if (checked) changePayWay(position)
            }
            onClick(R.id.item) {
                // modelPosition indexes the models list, which is payChannels, so changePayWay
                // receives the same index.
                setChecked(modelPosition, true)
            }
        }
        // "range" events carry the two bounds shown in the tip text
        receiveEvent<Array<String>>("range") {
            // The format string takes two arguments; an event array shorter than two elements
            // throws here.
            binding.tvTip.text = String.format(
                languageString("pay.channel.hint.format"),
                it[0],
                it[1]
            )
        }
    }

    override fun initData() {
        binding.state.onRefresh {
            // Each refresh of the state layout reloads the list; showLoading below starts the
            // first refresh.
            scope {
                loadPayChannels()
            }
        }.showLoading()
    }

    /**
     * Both the toolbar action and the marquee area route here.
     */
    override fun onClick(v: View) {
        if (v == actionRight) {
            openOnlineService(this)
        } else if (v == binding.constraintMarquee) {
            showMarqueeDialog()
        }

    }

    /**
     * Replaces the container with the fragment for the checked pay way. The tip is shown for types
     * 1, 2 and 5, whose fragments get the merchant bank count, and hidden for 3, 4 and 6. Types 2
     * and 5 both open RechargeFragment03. Any other type commits an empty transaction and leaves
     * the old fragment and tip as they were.
     */
    fun changePayWay(checkedIndex: Int) {
        val data = payChannels[checkedIndex]
        supportFragmentManager.beginTransaction().apply {
            // rechargeType selects the fragment that handles this channel
            when (data.rechargeType) {
                2 -> {
                    binding.tvTip.visibility = View.VISIBLE
                    replace(
                        R.id.container,
                        RechargeFragment03.newInstance(
                            data,
                            data.merchantBanks.size,
                            currencyRate,
                            currencyCode,
                            currencySymbol
                        )
                    )
                }
                3 -> {
                    binding.tvTip.visibility = View.GONE
                    replace(
                        R.id.container,
                        RechargeFragment01.newInstance(
                            data,
                            currencyRate,
                            currencyCode,
                            currencySymbol
                        )
                    )
                }
                5 -> {
                    binding.tvTip.visibility = View.VISIBLE
                    replace(
                        R.id.container,
                        RechargeFragment03.newInstance(
                            data,
                            data.merchantBanks.size,
                            currencyRate,
                            currencyCode,
                            currencySymbol
                        )
                    )
                }
                // The agent fragment gets only the pay channel and currency symbol, through
                // argument keys rather than newInstance.
                4 -> {
                    binding.tvTip.visibility = View.GONE
                    replace(
                        R.id.container,
                        RechargeAgentFragment().putArgs(
                            "payChannel" to data,
                            "currencySymbol" to currencySymbol
                        )
                    )
                }
                1 -> {
                    binding.tvTip.visibility = View.VISIBLE
                    replace(
                        R.id.container,
                        RechargeFragment02.newInstance(
                            data,
                            data.merchantBanks.size,
                            currencyRate,
                            currencyCode,
                            currencySymbol
                        )
                    )
                }

                6 -> {
                    binding.tvTip.visibility = View.GONE
                    // data is the object stored in payChannels, so this clears its amount for
                    // every later selection of this item too.
                    data.inputAmount = ""
                    replace(
                        R.id.container,
                        RechargeDigitCoinFragment().putArgs(
                            "payChannel" to data,
                            "currencySymbol" to currencySymbol
                        )
                    )
                }
            }
        }.commit()
    }

    /** The channel's pay ways from the server; the first is checked, which opens its page. */
    private suspend fun CoroutineScope.loadPayChannels() {
        // Waits for a POST with a JSON body like {"channelId": 7}. The result replaces the whole
        // list on every refresh.
        payChannels = Post<ArrayList<PayChannelData>>("/finance-service/recharge-channel/pay-ways") {
            json("channelId" to channelId)
        }.await()
        binding.rvChannel.models = payChannels
        if (payChannels.isEmpty()) binding.state.showEmpty() else binding.state.showContent()
        // Checking index 0 goes through onChecked, so changePayWay(0) opens the first pay way's
        // page. With an empty list nothing is checked, and the container keeps whatever it held.
        if (payChannels.isNotEmpty()) binding.rvChannel.bindingAdapter.setChecked(0, true)
    }

    /**
     * The dialog shows channelMarquee with its line breaks kept; tapping the tip closes it.
     */
    private fun showMarqueeDialog() {
        TipDialog5(
            requireActivity(),
            languageString("alert.impHint"),
            channelMarquee
        )
            .setTipOnClickListener { it.dismiss() }
            .show()
    }

}
