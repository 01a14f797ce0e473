/*
 * initView copies the arguments into GameOrderDialogViewModel. The adapter shows the model's
 * orderList, and deletes, custom stakes and multiples edit the first order's byteTypeList before
 * showTotal recounts. The balance is fetched and observed, and a countdown starts when closeTime
 * is given. placeOrder disables its button until the order result comes back, and only a success
 * reaches the listener and closes the dialog.
 */
package com.example.obs.player.ui.fragment.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.channel.receiveTag
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.drake.spannable.replaceSpan
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.adapter.GameOrderAdapter
import com.example.obs.player.component.data.dto.MemberWalletsDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.databinding.DialogPlayerGameOrderBinding
import com.example.obs.player.ui.widget.dialog.ConfirmRechargeDialog
import com.example.obs.player.ui.widget.dialog.PokerChipInputDialog
import com.example.obs.player.utils.ResourceUtils
import com.example.obs.player.vm.game.GameOrderDialogViewModel
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

/**
 * The order list before a bet: each bet item with its count and stake (a tap on its amount takes a custom stake),
 * the multiple (1, 2, 5, 10, 20 times), the period on sale with its countdown, the total and the balance. Placing
 * sends the orders; the listener hears of the success (and of "clear all").
 */
open class GameOrderDialogFragment : DialogFragment() {
    lateinit var binding: DialogPlayerGameOrderBinding
    interface OnGameOrderListener {
        fun onAddOrderSuccess(resMsg: String?, balance: String)
        fun onClearAllOrder()
    }

    /**
     * initView creates an adapter only when none is set, so one assigned earlier is kept and
     * configured instead.
     */
    var adapter: GameOrderAdapter? = null
    var viewModel: GameOrderDialogViewModel? = null
    var listener: OnGameOrderListener? = null

    /** The period on sale. */
    var mPeriods: String? = null
    /**
     * Stays null unless closeTime is positive. It is cancelled in onDestroyView.
     */
    private var timer: PeriodsCountDownTimer? = null
    /**
     * Paired by index with the five llScroll buttons, so the third button is 5x.
     */
    private val multiples = intArrayOf(1, 2, 5, 10, 20)

    fun setOnGameOrderListener(listener: OnGameOrderListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_player_game_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun getStringResource(key: String): String = ResourceUtils.getString(key)

    /**
     * Subclasses return true to set the adapter's isLiveGame flag.
     */
    open fun isLiveStyle() = false

    open fun initView() {
        val args = requireArguments()
        // The model comes from this fragment's ViewModelProvider, but its fields are assigned
        // again from the arguments on every initView. The arguments must hold orderList.
        viewModel = ViewModelProvider(this)[GameOrderDialogViewModel::class.java].apply {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            orderList = args.getSerializable("orderList") as ArrayList<PlayerGameOrderDto>
            // Defaults to 2, the same value getInstance writes.
            orderType = args.getInt("orderType", 2)
            roomId = args.getString("roomId")
            // The anchor id is taken to be the room id.
            anchorId = roomId
            videoId = args.getString("videoId")
            goodsId = args.getString("goodsId")
            goodsName = args.getString("goodsName")
        }
        if (adapter == null) adapter = GameOrderAdapter(requireContext())
        adapter!!.orderType = viewModel!!.orderType
        adapter!!.isLiveGame = isLiveStyle()
        viewModel!!.goodsName?.let { adapter!!.setGoodsName(it) }
        adapter!!.setmOnDelateOrderListener(object : GameOrderAdapter.OnDelateOrderListener {
            override fun onDeletePosition(position: Int) {
                // Only the first order's byteTypeList is edited, so the position must index that
                // list. The full refresh and the recount follow so the rows and the total stay in
                // step.
                viewModel!!.orderList[0].orderArr.byteTypeList.removeAt(position)
                adapter!!.notifyDataSetChanged()
                showTotal()
            }

            override fun onUpdatePosition(position: Int) {
                // The chip input dialog reports the custom stake for this row through
                // PokerChipPositionListener.
                PokerChipInputDialog(requireContext()).apply { setOnPokerChipListener(PokerChipPositionListener(this@GameOrderDialogFragment, position)) }.show()
            }
        })
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        adapter!!.setDataList(viewModel!!.orderList)
        listOf(binding.llScroll01, binding.llScroll02, binding.llScroll03, binding.llScroll04, binding.llScroll05).forEachIndexed { i, b ->
            b.text = "${multiples[i]}x"
            b.setOnClickListener {
                // The multiple goes into the model first. Then the rows redraw and showTotal
                // recounts, because the total multiplies each payMoney by its own multiple.
                viewModel!!.updateMultiple(multiples[i])
                adapter!!.notifyDataSetChanged()
                showTotal()
            }
        }
        binding.close.setOnClickListener { dismiss() }
        binding.clearAll.setOnClickListener {
            // The listener is told before the dialog closes. The dialog itself does not empty the
            // list.
            listener?.onClearAllOrder()
            dismiss()
        }
        binding.placeAnOrder.setOnClickListener { placeOrder() }
        viewModel!!.balance.observe(this) { binding.balance.text = com.example.obs.player.utils.formatMoney(it) }
        // A missing balance in the wallet response counts as "0".
        scopeNetLife { viewModel!!.updateMoney(Post<MemberWalletsDto>("/finance-service/member-wallets/get").await().balance ?: "0") }
        mPeriods = args.getString("periods")
        val closeTime = args.getLong("closeTime")
        // closeTime is an absolute time in epoch milliseconds. For example, a close 30 s from now
        // starts a 30000 ms countdown, and 0 or a missing value starts none.
        if (closeTime > 0) {
            timer = PeriodsCountDownTimer(closeTime - System.currentTimeMillis(), this).also { it.start() }
        }
        subOpenInfo()
        showTotal()
    }

    /** Hears the refusals for a low balance: the recharge prompt. */
    open fun subOpenInfo() {
        // The low-balance signal "yue_buzu" is heard both as a tag and as a String event. Either
        // one shows the recharge prompt.
        receiveTag("yue_buzu") {
            ConfirmRechargeDialog().show(parentFragmentManager, "ConfirmRechargeDialog")
        }
        receiveEvent<String> { if (it == "yue_buzu") ConfirmRechargeDialog().show(parentFragmentManager, "ConfirmRechargeDialog") }
    }

    /** The bets and the total stake of the orders. */
    fun showTotal() {
        // Only the first order is counted.
        val orderDto = viewModel!!.orderList[0]
        // The bets are summed as they are, and the money as payMoney times each item's multiple.
        // For example, stakes of 10 at 2x and 5 at 1x give 25. Both sums are wrapped in Ref
        // holders so they can be handed to the span builders.
        val betNum = Ref.IntRef().apply { element = orderDto.orderArr.byteTypeList.sumOf { it.betNum } }
        val payMoney = Ref.LongRef().apply { element = orderDto.orderArr.byteTypeList.sumOf { it.payMoney * it.getmMultiple() } }
        // Each item's price shows its payMoney without the multiple.
        orderDto.orderArr.byteTypeList.forEach { it.price = com.example.obs.player.utils.formatMoney(it.payMoney) }
        // The {betNum} and {money} placeholders of the localized format are replaced by styled
        // spans.
        binding.orderInfo.text = getStringResource("game.order.total.format")
            .replaceSpan("{betNum}", replacement = BetNumSpanText(betNum))
            .replaceSpan("{money}", replacement = OrderBottomText(viewModel!!, payMoney, orderDto, DecimalFormat("#,##0.##")))
    }

    private fun placeOrder() {
        // Disabled so one tap sends one order. Any result re-enables it.
        binding.placeAnOrder.isEnabled = false
        // A set videoId chooses the live order call. getInstance never sets one, so its dialogs
        // use addOrder.
        val result = if (viewModel!!.videoId != null) viewModel!!.addLiveOrder() else viewModel!!.addOrder()
        result.observe(this) {
            binding.placeAnOrder.isEnabled = true
            val data = it.data
            // On success with data, the listener gets the message (or the default text) and the
            // excess as the balance, then the dialog closes. A failure with a throwable shows its
            // message. Any other result only re-enables the button.
            if (it.isSuccess && data != null) {
                listener?.onAddOrderSuccess(data.msg ?: getStringResource("game.bet.success"), data.excess)
                dismiss()
            } else if (it.throwable != null) {
                toast(it.throwable.message)
            }
        }
    }

    fun notifyPeriods(text: String) {
        binding.qishu.text = text
    }

    /**
     * When closed is true, placing is disabled. Only a later order result turns it back on.
     */
    fun notifyTime(text: String, closed: Boolean = false) {
        binding.qishuCloseTime.text = text
        if (closed) binding.placeAnOrder.isEnabled = false
    }

    /**
     * The countdown stops with the view.
     */
    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * Always writes orderType 2, with no room or video id.
         */
        fun getInstance(orderDtos: ArrayList<PlayerGameOrderDto>, goodsId: String?, goodsName: String?, periods: String?, closeTime: Long) =
            GameOrderDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("orderList", orderDtos)
                    putInt("orderType", 2)
                    putString("goodsId", goodsId)
                    putString("goodsName", goodsName)
                    putString("periods", periods)
                    putLong("closeTime", closeTime)
                }
            }
    }
}
