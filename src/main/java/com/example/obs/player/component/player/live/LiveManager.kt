package com.example.obs.player.component.player.live

import android.view.LayoutInflater
import android.view.animation.Animation
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.player.BankerIncomeReplacer
import com.example.obs.player.component.player.postWinBeanAfter100
import com.example.obs.player.model.danmu.GameWinBean
import com.example.obs.player.model.danmu.GiftBean
import com.example.obs.player.model.danmu.MyWinBean
import com.example.obs.player.model.gson
import com.example.obs.player.utils.ResCodeMsgUtil
import com.example.obs.player.utils.playAnimation
import com.example.obs.player.utils.playAnimationAwait
import com.selralor.paho.mqtt.model.MqttSubGift
import kotlinx.coroutines.flow.MutableSharedFlow
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.Dialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.ui.widget.dialog.PlayerPayDialog
import com.example.obs.player.ui.dialog.live.LiveNoticeDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.time.Interval
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.example.obs.player.component.player.PlayerMessageManager
import com.example.obs.player.component.data.HoverButtonBean
import com.example.obs.player.model.danmu.SocketResponse
import com.example.obs.player.ui.activity.live.OpenRedPacketClickAction
import com.example.obs.player.ui.activity.live.ShowOpenRedPacketHideAction
import com.example.obs.player.ui.activity.live.ShowOpenRedPacketOkAction
import com.example.obs.player.vm.ActivityEntity
import com.example.obs.player.vm.LiveActivityProvider
import com.example.obs.player.vm.LiveRedPacketsFetchTask
import androidx.core.view.updateLayoutParams
import com.selralor.paho.mqtt.model.AnchorConnectedEvent
import com.selralor.paho.mqtt.model.LianmaiUser
import com.selralor.paho.mqtt.model.LianmaiUserOverRsp
import com.example.obs.player.ui.widget.dialog.KeepWatchDialog
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.selralor.paho.mqtt.model.PkResultRsp
import com.selralor.paho.mqtt.model.PkStartEvent
import java.math.BigDecimal
import java.math.RoundingMode
import com.example.obs.player.component.data.dto.UserDetailsNewDto
import com.example.obs.player.component.data.getPlayerInfoAsync
import com.example.obs.player.component.data.getUserDetailAsync
import com.example.obs.player.model.UserInfoBean
import com.example.obs.player.model.danmu.LiveChatBean
import com.example.obs.player.ui.widget.dialog.AnchorInfoDialog
import kotlinx.coroutines.coroutineScope
import com.example.obs.player.databinding.LayoutLiveRoomBinding
import com.example.obs.player.model.IntoRoomRefactor
import com.example.obs.player.model.LiveStreamRateModel
import com.example.obs.player.ui.dialog.game.GameParentDialog
import com.example.obs.player.ui.dialog.game.PlayerGameSelectDialog
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.utils.languageString
import com.example.obs.player.vm.game.PlayerViewModel
import com.selralor.paho.mqtt.MqttAdapter
import com.selralor.paho.mqtt.MqttHelper
import com.selralor.paho.mqtt.MqttManager
import com.selralor.paho.mqtt.model.MqttMessageEvent
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * The live room on screen: enters the anchor's room through [mViewModel], plays its stream (Zego), joins the room
 * topic (PlayerMessageManager on MqttManager) and shows its feed; follow, quality and pay-to-watch live here.
 */
class LiveManager(val activity: PlayerVideoSlideActivity, val binding: LayoutLiveRoomBinding) {
    val mViewModel: PlayerViewModel = ViewModelProvider(
        viewModelStoreProvider(activity)(), viewModelFactoryProvider(activity)(), viewModelCreationExtrasProvider(null, activity)()
    )[PlayerViewModel::class.java]
    val fragmentManager: FragmentManager get() = activity.supportFragmentManager
    var roomInfoNew: IntoRoomRefactor? = null
    var playerMessageManager: PlayerMessageManager? = null
    /** The stream playing now, null while none plays. */
    var playingStreamId: String? = null
        private set
    val danMuAdapter = DanMuAdapter()
    var streamRateDialog: AlertDialog? = null
    var payDialog: PlayerPayDialog? = null
    /** Opens the fund-password screen when recharging needs one first. */
    val settingPasswordContract = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    init {
        binding.lifecycleOwner = activity
        binding.setViewModel(mViewModel)
        binding.danmuRecycler.layoutManager = LinearLayoutManager(activity)
        binding.danmuRecycler.adapter = danMuAdapter
        binding.btnFollow.setOnClickListener { changeAnchorFollowDebounce(Unit) }
        binding.ivGoChangeQuality.setOnClickListener { showStreamRateDialog() }
        binding.close.setOnClickListener { activity.finish() }
        binding.giftBt.setOnClickListener { SendGiftAction(this).invoke() }
        binding.rlNotice.setOnClickListener { showLiveNoticeDialog() }
        binding.imgToy.setOnClickListener { ToyInteractionAction(this).invoke() }
        binding.gameBt.setOnClickListener { showSelectGameDialog() }
        binding.hisSelect.setOnClickListener { showHisSelectDialog() }
        binding.messageBt.setOnClickListener { showChatInput() }
        mViewModel.intoRoomDataNew.observe(activity) { response ->
            val data = response.data
            if (response.isSuccess && data != null) onRoomEntered(data) else onRoomFailed(response.throwable)
        }
        mViewModel.topRateLiveData.observe(activity) { top ->
            binding.clUpgradeVip.visibility = if (top != null) View.VISIBLE else View.GONE
            top?.let { binding.tvGoChangeQualityTips.text = LiveStreamRateModel.getRateText(it.codeRate) }
        }
        mViewModel.followLiveData.observe(activity) { followed ->
            binding.btnFollow.visibility = if (followed) View.GONE else View.VISIBLE
        }
        mViewModel.rewardLiveData.observe(activity) { response ->
            if (response.isSuccess) roomInfoNew?.let { payDialog?.dismiss(); it.buy = true; startPlay(it) }
            else {
                // a payment that failed does not stay set to repeat by itself
                UserConfig.autoFee = false
                payDialog?.checkBoxRecovery(false)
                toast(response.throwable?.message)
            }
        }
        EventBus.getDefault().register(this)
    }

    /** Leaves the room shown (if any) and enters the anchor's room. */
    fun enterRoom(anchorId: String) {
        leaveRoom()
        danMuAdapter.clear()
        binding.leaveLayout.visibility = View.GONE
        showLianmaiSeats(emptyList())
        mViewModel.anchorId = anchorId
        mViewModel.intoRoom()
    }

    private fun onRoomEntered(room: IntoRoomRefactor) {
        roomInfoNew = room
        binding.name.text = room.anchorNickName
        binding.btnFollow.visibility = if (room.focusOn) View.GONE else View.VISIBLE
        binding.userNum.text = room.onlineCount.toString()
        subscribeRoom(room.anchorId)
        activity.scopeNetLife { loadGiftAndToyLists() }
        mViewModel.loadStreamRates(room.liveId)
        mViewModel.checkTopRate(room.pullSign.orEmpty(), room.liveId)
        mViewModel.loadFirstTopUpPackage()
        startRemindFollow(room)
        // a cockfighting room: its view opens the game's rules
        binding.cockFightingView.setVisible(room.isCockFighting())
        binding.cockFightingView.setOnClickListener {
            com.example.obs.player.ui.dialog.game.CockfightingDscDialog(room.gameId).show(fragmentManager, "CockfightingDscDialog")
        }
        if (room.payPrice > 0 && !room.buy) showPayDialog(room) else startPlay(room)
    }

    /** Follows (or unfollows) the anchor of the room; a second tap within half a second is dropped. */
    fun changeAnchorFollowDebounce(unit: Unit) {
        val now = android.os.SystemClock.uptimeMillis()
        if (now - lastFollowClick < 500) return
        lastFollowClick = now
        roomInfoNew?.let { mViewModel.changeFollow(!it.focusOn) }
    }

    private var lastFollowClick = -1000L
    private var remindFollowInterval: Interval? = null
    var remindFollowDialog: AlertDialog? = null

    /** A viewer who does not follow the anchor is asked to, [REMIND_FOLLOW_SECONDS] after entering the room. */
    private fun startRemindFollow(room: IntoRoomRefactor) {
        remindFollowInterval?.cancel()
        if (room.focusOn) return
        remindFollowInterval = Interval(REMIND_FOLLOW_SECONDS, 1, TimeUnit.SECONDS).finish { showRemindFollowDialog() }.start()
    }

    fun showRemindFollowDialog() {
        val room = roomInfoNew?.takeIf { !it.focusOn && !activity.isFinishing } ?: return
        remindFollowDialog = AlertDialog.Builder(activity).setMessage(languageString("live.remind.follow", room.anchorNickName))
            .setPositiveButton(languageString("common.follow")) { _, _ -> RemindFollowDialogAction(this).invoke() }
            .setNegativeButton(languageString("common.cancel"), null)
            .show()
    }

    /** A room that can't be entered (closed, gone): the anchor-left view with the server's reason. */
    private fun onRoomFailed(throwable: Throwable?) {
        roomInfoNew = null
        binding.leaveLayout.visibility = View.VISIBLE
        toast(throwable?.message)
    }

    /** Joins the room's topic off the main thread (the MQTT connect blocks). */
    private fun subscribeRoom(anchorId: String) {
        val manager = PlayerMessageManager.create(anchorId)
        playerMessageManager = manager
        activity.scopeNetLife { withContext(Dispatchers.IO) { manager.join() } }
    }

    /** Plays the room's stream in the Zego engine, in the room's own Zego room. */
    fun startPlay(room: IntoRoomRefactor) {
        val engine = ZegoExpressEngine.getEngine() ?: return
        val streamId = room.getStreamAddress(false)
        engine.loginRoom(room.liveId, ZegoUser(com.example.obs.player.constant.UserConfig.memberId))
        engine.startPlayingStream(streamId, ZegoPlayerConfig())
        playingStreamId = streamId
    }

    /** Stops the stream and leaves the room topic. */
    fun leaveRoom() {
        remindFollowInterval?.cancel()
        pkInterval?.cancel()
        playingStreamId?.let { ZegoExpressEngine.getEngine()?.stopPlayingStream(it) }
        roomInfoNew?.let { ZegoExpressEngine.getEngine()?.logoutRoom(it.liveId) }
        // a seated co-host's voice ends with the room
        if (lianmaiUsers.any { it.memberId == UserConfig.memberId }) ZegoExpressEngine.getEngine()?.stopPublishingStream()
        playingStreamId = null
        PlayerMessageCloser(this).invoke(true)
    }

    fun release() {
        leaveRoom()
        EventBus.getDefault().unregister(this)
    }

    /** A message of the room topic: shown in the feed, templated by MqttAdapter. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMessage(event: MqttMessageEvent) {
        if (event.topic != playerMessageManager?.topic) return
        if (MqttHelper.cmd(event) == PlayerMessageManager.CMD_PING) return
        onRoomExtrasMessage(event)
        if (onBetMessage(event)) return
        val text = runCatching { if (MqttHelper.cmd(event) == CMD_WIN) winText(event) else MqttAdapter.translate(event) }.getOrDefault("")
        if (text.isEmpty()) return
        // a feed scrolled up keeps its place and counts the line as unread
        val scrolledUp = binding.danmuRecycler.canScrollVertically(1)
        danMuAdapter.add(text, chatOf(event))
        if (scrolledUp) mViewModel.unreadCount.value = (mViewModel.unreadCount.value ?: 0) + 1
        else binding.danmuRecycler.scrollToPosition(danMuAdapter.itemCount - 1)
    }

    /** The quality picker: the room's rates; picking one switches the stream when the VIP grade allows it. */
    fun showStreamRateDialog() {
        val rates = mViewModel.streamRateLiveData.value.orEmpty()
        streamRateDialog = AlertDialog.Builder(activity)
            .setTitle(languageString("live.rate.title"))
            .setItems(rates.map { LiveStreamRateModel.getRateText(it.codeRate) }.toTypedArray()) { _, which ->
                activity.scopeNetLife { selectCodeRate(rates[which]) }
            }.show()
    }

    /** Switches the stream to the rate; false when the server refuses it (L1042: the VIP grade is too low). */
    suspend fun selectCodeRate(liveStreamRateModel: LiveStreamRateModel): Boolean = suspendCoroutine { continuation ->
        val isSuccess = Ref.BooleanRef().apply { element = true }
        activity.scopeNetLife {
            val switched = withContext(Dispatchers.IO) {
                postLiveSwitchCr("/live-service/v2/public/live/live-room/switch-cr", null, CodeRateRequestBlock(this@LiveManager, liveStreamRateModel))
            }
            roomInfoNew?.pullSign = switched.codeRate
            playingStreamId?.let { ZegoExpressEngine.getEngine()?.stopPlayingStream(it) }
            ZegoExpressEngine.getEngine()?.startPlayingStream(switched.pullAddr, ZegoPlayerConfig())
            playingStreamId = switched.pullAddr
        }.catch(SelectCodeRateCatchBlock(isSuccess, this)).finally(SelectCodeRateFinallyBlock(continuation, isSuccess))
    }

    var vipErrorDialog: AlertDialog? = null

    fun showVipErrorDialog() {
        vipErrorDialog = AlertDialog.Builder(activity).setMessage(languageString("live.rate.vip.only"))
            .setPositiveButton(languageString("common.confirm"), null).show()
    }

    /** The text of a language key. */
    fun languageString(name: String) = com.example.obs.player.utils.languageString(name)

    var liveNoticeDialog: LiveNoticeDialog? = null

    /** The room's notices over the room. */
    fun showLiveNoticeDialog() {
        liveNoticeDialog = LiveNoticeDialogFactory().also { it.show(fragmentManager, "liveNotice") }
    }

    /**
     * A paid room: with auto-pay on it is paid at once, else the pay dialog asks (pay, auto-pay, recharge); paying goes
     * to the server's reward and plays the stream when it passes. Closing the dialog leaves the room.
     */
    private fun showPayDialog(room: IntoRoomRefactor) {
        if (!UserConfig.isLogin()) return showKeepWatchDialog()
        if (UserConfig.autoFee) return rewardAnchor(true, RewardKind.AUTO_REWARD)
        val price = UserConfig.getPriceMethod().getMoney(room.payPrice, false)
        payDialog = PlayerPayDialog(activity).apply {
            title = languageString("live.pay.watch", price)
            setPrice(price)
            excess.set(UserConfig.getPriceMethod().getMoney(UserConfig.walletBalance))
            setCancelable(false)
            onPlayerPayListener = object : PlayerPayDialog.OnPlayerPayListener {
                override fun onPay(dialog: Dialog?, autoPay: Boolean) = OnPayAction(this@LiveManager, autoPay).invoke()
                override fun onExcess(dialog: Dialog?) = OnExcessAction(this@LiveManager).invoke()
                override fun goTuiGuang(dialog: Dialog?) = GoTuiGuangAction(this@LiveManager).invoke()
                override fun autoCheck(ischeck: Boolean) = AutoCheckToggleAction(this@LiveManager, ischeck).invoke()
            }
            show()
        }
    }

    /** Pays the room's price to watch; [autoPay] keeps paying the next paid rooms without asking. */
    fun rewardAnchor(autoPay: Boolean, kind: RewardKind) {
        val room = roomInfoNew ?: return
        UserConfig.autoFee = autoPay
        mViewModel.reward(room.payPrice.toString())
    }

    private var lastAutoRewardToggle = -1000L

    /** Turns auto-pay on or off; a second change within half a second is dropped. */
    fun debounceToggleAutoReward(enabled: Boolean) {
        val now = android.os.SystemClock.uptimeMillis()
        if (now - lastAutoRewardToggle < 500) return
        lastAutoRewardToggle = now
        DebounceToggleAutoRewardLambda(this).invoke(enabled)
    }

    fun toggleAutoReward(enabled: Boolean) {
        UserConfig.autoFee = enabled
    }

    /** How a room's price is paid: from the pay dialog, or by auto-pay on entering. */
    enum class RewardKind { REWARD_USER, AUTO_REWARD }

    /** The room's bet records, one dialog shown again on each open. */
    val userOrderHisDialog by lazy { com.example.obs.player.ui.dialog.game.UserOrderHisDialog() }

    /** The room's "more" menu: draw results of the room's game, my bets, pricing, chat, quality, clear screen. */
    fun showHisSelectDialog() = com.example.obs.player.ui.dialog.game.HisSelectDialog().also {
        it.listener = HisSelectListener(this, it)
        it.show(fragmentManager, "HisSelectDialog")
    }

    /** The quality picker opened from the menu; [onShown] runs once it shows. */
    fun showChangeQualityDialog(onShown: () -> Unit) {
        showStreamRateDialog()
        onShown()
    }

    /** The room's game picker; a picked game opens its panel. */
    val playerGameSelectDialog by lazy {
        PlayerGameSelectDialog(activity).apply {
            setItemOnClickListener { game, _ -> dismiss(); if (game.gameUrl.isNotEmpty()) showH5GameDialog(game) else showGameDialog(game.gameId) }
        }
    }
    /** The game panel open in the room, null while none is. */
    var currentGameDialog: GameParentDialog? = null
    /** The H5 game panel opened last; closing it brings the game picker back. */
    var currentH5GameDialog: com.example.obs.player.ui.dialog.H5GameDialog? = null

    /** Opens an H5 game (one with a page, gameUrl) in the room's H5 panel. */
    fun showH5GameDialog(game: com.example.obs.player.component.data.dto.GoodsDtoNew.GoodsEntity) {
        currentH5GameDialog?.dismissAllowingStateLoss()
        currentH5GameDialog = com.example.obs.player.ui.dialog.H5GameDialog.newInstance(game).also {
            it.listener = H5GameDismissListener(this)
            it.show(fragmentManager, "H5GameDialog")
        }
    }

    fun showSelectGameDialog() {
        roomInfoNew?.let { activity.scopeNetLife { loadSelectGameDialog(it) } }
    }

    /** The anchor has left (the room's anchor-left view shows). */
    fun isAnchorDownloaded() = binding.leaveLayout.visibility == View.VISIBLE

    /** Opens the game's panel; with [follow], the panel opens the room's order dialog with [order] (another viewer's). */
    fun showGameDialog(gameId: String, order: PlayerGameOrderDto?, follow: Boolean) {
        showGameDialog(gameId)
        if (follow) order?.let { currentGameDialog?.followOrder = it }
    }

    /** A viewer's bet (the room's "bet" message, GameOrderDialogViewModel.sendMqtt): a feed line whose tap follows it. */
    private fun onBetMessage(event: MqttMessageEvent): Boolean {
        val json = runCatching { org.json.JSONObject(String(event.message.payload)) }.getOrNull() ?: return false
        if (json.optString("cmd") != "bet") return false
        val order = gson.fromJson(json.optJSONObject("order")?.toString() ?: return true, PlayerGameOrderDto::class.java)
        val text = languageString("live.bet.follow", json.optString("nickname"), order.orderArr?.gameName.orEmpty())
        danMuAdapter.add(text, action = SpecialItemAction(this, order))
        return true
    }

    /** Opens the game's panel, reusing the open one when it is the same game. */
    fun showGameDialog(gameId: String) {
        if (!GameParentDialog.canReuseGameDialog(currentGameDialog, gameId)) {
            currentGameDialog?.dismissReally()
            currentGameDialog = GameParentDialog.newInstance(gameId, roomInfoNew?.anchorId, roomInfoNew?.liveId).also {
                it.listener = GameDismissListener(this)
                it.show(fragmentManager, "GameParentDialog")
            }
        } else currentGameDialog?.dialog?.show()
    }

    companion object {
        /** The command of a chat line on the room topic. */
        const val CMD_CHAT = 10001
        /** A red packet is running in the room: result {activityId}. */
        const val CMD_RED_PACKET = 10030
        /** An activity's counter: result {activityId, bar}. */
        const val CMD_ACTIVITY_PROGRESS = 10031
        /** A gift sent in the room: result {nickname, giftName, giftNum, giftId}. */
        const val CMD_GIFT = 10005
        /** A gift to the PK opponent (MqttSubGift), chosen here: the code gives only its fields. */
        const val CMD_OTHER_GIFT = 10022
        /** A game won in the room, chosen here: result {memberId, nickname, gameName, income (hundredths)}. */
        const val CMD_WIN = 10041
        /** A global broadcast (MqttBroadcastModel), pushed to every room. */
        const val CMD_BROADCAST = 10060
        /** Seconds in a room before a viewer who does not follow the anchor is asked to. */
        const val REMIND_FOLLOW_SECONDS = 60L
        /** Co-hosting on the room topic: a member's co-hosting ended {memberId, operatorIsAnchor}, sent by the member
         *  (SendCancelLianmaiAction) or the anchor; the anchor's answer to a request {memberId, nickname, streamId, status}. */
        const val CMD_LIANMAI_OVER = 91011
        const val CMD_LIANMAI_ANSWER = 91012
    }

    /** The room feed: the templated lines, newest last. */
    class DanMuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val messages = mutableListOf<CharSequence>()
        /** Who each line is from (null: nobody to show a card of); a tap on such a line calls [onChatClick]. */
        val chats = mutableListOf<LiveChatBean?>()
        var onChatClick: ((LiveChatBean, View) -> Unit)? = null

        val data: List<CharSequence> get() = messages

        /** A tap on a line that does something of its own (following a bet), instead of a card. */
        val actions = mutableListOf<(() -> Unit)?>()

        fun add(text: CharSequence, chat: LiveChatBean? = null, action: (() -> Unit)? = null) {
            messages.add(text)
            chats.add(chat)
            actions.add(action)
            notifyItemInserted(messages.size - 1)
        }

        fun clear() {
            messages.clear()
            chats.clear()
            actions.clear()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = messages[position]
            val chat = chats[position]
            val action = actions[position]
            holder.itemView.setOnClickListener(action?.let { View.OnClickListener { action() } }
                ?: chat?.let { c -> View.OnClickListener { onChatClick?.invoke(c, it) } })
        }

        override fun getItemCount() = messages.size
    }

    // The anchor/user cards: tapping the anchor or a line of the feed.
    var anchorInfoDialog: AnchorInfoDialog? = null
    val childFragmentManager: FragmentManager get() = activity.supportFragmentManager
    private var lastCardClick = -1000L
    private var userDetail: UserDetailsNewDto? = null
    val isAnchorEnabled: Boolean get() = roomInfoNew != null

    init {
        danMuAdapter.onChatClick = { chat, view -> DanmakuClickAction(chat, this, view).invoke() }
        binding.name.setOnClickListener { roomInfoNew?.let { showAnchorInfoDialog(LiveChatBean(it.anchorId)) } }
        mViewModel.followLiveData.observe(activity) { followed ->
            anchorInfoDialog?.takeIf { it.userInfoBean.isAnchor && it.isAdded }?.run {
                userInfoBean.focusOn = followed
                userInfoBean.fansNum = roomInfoNew?.fansNum ?: userInfoBean.fansNum
                changeState(followed)
            }
        }
    }

    /** True for a second tap within half a second (dropped). */
    fun noMoreClick(): Boolean {
        val now = android.os.SystemClock.uptimeMillis()
        if (now - lastCardClick < 500) return true
        lastCardClick = now
        return false
    }


    /** The chat input (the feed's "say something" tip line). */
    fun showInputDialog() = binding.messageBt.performClick()

    /** One line of chat, sent on the room's topic as a chat message (CMD_CHAT); the feed shows it when the broker hands it back. An empty line is not sent. */
    private fun showChatInput() {
        val input = android.widget.EditText(activity)
        input.setSingleLine()
        input.hint = languageString("live.room.chat")
        AlertDialog.Builder(activity).setView(input).setPositiveButton(languageString("live.room.chat.send")) { _, _ ->
            val line = input.text.toString()
            val anchorId = roomInfoNew?.anchorId ?: return@setPositiveButton
            if (line.isBlank()) return@setPositiveButton
            val result = mapOf("memberId" to UserConfig.memberId, "nickname" to UserConfig.userName, "content" to line)
            MqttManager.getInstance().publish(PlayerMessageManager.roomTopic(anchorId), gson.toJson(mapOf("cmd" to CMD_CHAT, "result" to result)))
        }.show()
    }

    /** The sender of a chat line of the room topic (its result's memberId), null for other lines. */
    private fun chatOf(event: MqttMessageEvent): LiveChatBean? {
        if (MqttHelper.cmd(event) != CMD_CHAT) return null
        val result = org.json.JSONObject(String(event.message.payload)).optJSONObject("result") ?: return null
        val uid = result.optString("memberId").takeIf { it.isNotEmpty() } ?: return null
        return LiveChatBean(uid, result.optString("nickname"), result.optString("content"))
    }

    /** The player's own detail (super admin right), loaded once. */
    suspend fun getUserDetailLazy(): UserDetailsNewDto? = userDetail
        ?: runCatching { coroutineScope { getUserDetailAsync().await() } }.getOrNull()?.also { userDetail = it }

    /** The viewer's right over the person of a card: 3 super admin, 2 room admin, 1 none. */
    private suspend fun viewerType() = when {
        getUserDetailLazy()?.superAdmin == true -> 3
        roomInfoNew?.roomManagement == true -> 2
        else -> 1
    }

    /** The anchor's card from the room's data; its follow button follows the anchor. */
    fun showAnchorInfoDialog(liveChat: LiveChatBean) {
        val room = roomInfoNew ?: return
        activity.scopeNetLife {
            val bean = UserInfoBean(uid = liveChat.uid, roomId = room.anchorId, nickname = room.anchorNickName, headImg = room.anchorHeadPortrait,
                fansNum = room.fansNum ?: "0", focusOn = room.focusOn, anchor = true, type = viewerType())
            anchorInfoDialog = AnchorInfoDialog(bean) { changeAnchorFollowDebounce(Unit) }
            anchorInfoDialog!!.show(childFragmentManager, AnchorInfoDialog::class.simpleName)
        }
    }

    /** A member's card (from the server) in the anchor's room; its menu sets or removes the admin right. */
    fun showPlayerInfoDialog(liveChat: LiveChatBean?, uid: String, anchorId: String) {
        activity.scopeNetLife {
            val bean = getPlayerInfoAsync(anchorId, uid).await()
            bean.roomId = anchorId
            bean.message = liveChat?.content.orEmpty()
            bean.type = viewerType()
            anchorInfoDialog = AnchorInfoDialog(bean) { }
            anchorInfoDialog!!.show(childFragmentManager, AnchorInfoDialog::class.simpleName)
        }
    }

    // The anchors' PK battle: started and scored on the room topic, its result from the server.
    var otherAnchorId: String = ""
    val pkUserInfoBean = UserInfoBean()
    var redNumber = 0L
    var blueNumber = 0L
    val vsIcon = com.example.obs.player.R.drawable.ic_pk_vs
    private var pkInterval: Interval? = null

    fun View.setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun formatSecond(second: Long) = String.format(java.util.Locale.ROOT, "%02d:%02d", second / 60, second % 60)

    /** The room topic's commands beyond the feed: PK start and scores, a game's draw. */
    private fun onRoomExtrasMessage(event: MqttMessageEvent) {
        val cmd = MqttHelper.cmd(event)
        // a game's draw: handed to the H5 game page through WebGamePushMonitor
        if (cmd == com.example.obs.player.model.danmu.OpenResultBean.CMD) return EventBus.getDefault().post(
            com.google.gson.Gson().fromJson(org.json.JSONObject(String(event.message.payload)).optJSONObject("result")?.toString() ?: "{}", com.example.obs.player.model.danmu.OpenResultBean::class.java))
        if (cmd == CMD_LIANMAI_ANSWER || cmd == CMD_LIANMAI_OVER) return onLianmaiMessage(cmd, event)
        if (cmd == CMD_RED_PACKET || cmd == CMD_ACTIVITY_PROGRESS) return onActivityMessage(cmd, event)
        if (cmd == CMD_WIN) return onWinMessage(event)
        if (cmd == CMD_GIFT) return onGiftMessage(event)
        if (cmd == CMD_OTHER_GIFT) { activity.scopeNetLife { dispatchOtherAnchorGift(gson.fromJson(String(event.message.payload), MqttSubGift::class.java)) }; return }
        if (cmd == CMD_BROADCAST) { broadcastFlow.tryEmit(SocketResponse(cmd, String(event.message.payload))); return }
        if (cmd != PkStartEvent.CMD && cmd != PkStartEvent.CMD_SCORE) return
        val result = org.json.JSONObject(String(event.message.payload)).optJSONObject("result") ?: return
        when (cmd) {
            PkStartEvent.CMD -> startPk(PkStartEvent(result.optInt("pkType"), result.optLong("pkRemainTime"), result.optString("otherAnchorId")))
            PkStartEvent.CMD_SCORE -> showPkScore(result.optLong("redNumber"), result.optLong("blueNumber"))
        }
    }

    private var lastPkFollowClick = -1000L

    init {
        binding.llOtherAnchorNameContainer.setOnClickListener { PkAnchorInfoAction(this).invoke() }
        binding.ivOtherAnchorFlow.setOnClickListener { changePKAnchorFollowDebounce(pkUserInfoBean.focusOn) }
    }

    /** Follows the PK opponent, or unfollows when [followed]; a second tap within half a second is dropped. */
    fun changePKAnchorFollowDebounce(followed: Boolean) {
        val now = android.os.SystemClock.uptimeMillis()
        if (now - lastPkFollowClick < 500) return
        lastPkFollowClick = now
        activity.scopeNetLife {
            changePkAnchorFollowDebounce(this, followed)
            pkUserInfoBean.focusOn = !followed
        }
    }

    /** A PK began: the opponent's name, even scores and the countdown, which fetches the result at its end. */
    fun startPk(event: PkStartEvent) {
        otherAnchorId = event.otherAnchorId
        binding.tvPkInRedResult.setVisible(false)
        binding.tvPkInBlueResult.setVisible(false)
        binding.llPkBg.setVisible(true)
        showPkScore(0, 0)
        activity.scopeNetLife {
            loadPkAnchorInfo(AnchorConnectedEvent(event.otherAnchorId), this@LiveManager)
            binding.tvOtherName.text = pkUserInfoBean.nickname
        }
        pkInterval?.cancel()
        val remain = Ref.LongRef().apply { element = event.pkRemainTime }
        pkInterval = Interval(-1, 1, TimeUnit.SECONDS).subscribe(PkCountdownTick(remain, binding, this, event)).start()
    }

    /** The scores, and the bar split between them (even while both are 0). */
    fun showPkScore(red: Long, blue: Long) {
        redNumber = red
        blueNumber = blue
        binding.tvPkBarRedText.text = red.toString()
        binding.tvPkBarBlueText.text = blue.toString()
        if (red + blue == 0L) {
            binding.tvPkBarRed.updateLayoutParams(PkStartBiasOne)
            binding.tvPkBarBlue.updateLayoutParams(PkStartBiasTwo)
        } else {
            val redRadio = Ref.ObjectRef<BigDecimal>().apply { element = red.toBigDecimal().divide((red + blue).toBigDecimal(), 2, RoundingMode.HALF_UP) }
            binding.tvPkBarRed.updateLayoutParams(PkRedBiasSetter(redRadio))
            binding.tvPkBarBlue.updateLayoutParams(PkBlueBiasSetter(BigDecimal.ONE - redRadio.element))
        }
    }

    /** The PK is over: the final scores and each side's win, loss or draw. */
    fun onPkEnded(result: PkResultRsp) {
        pkInterval?.cancel()
        showPkScore(result.redNumber, result.blueNumber)
        val red = result.redNumber.compareTo(result.blueNumber)
        fun text(c: Int) = languageString(if (c > 0) "live.pk.win" else if (c < 0) "live.pk.lose" else "live.pk.draw")
        binding.tvPkInRedResult.text = text(red)
        binding.tvPkInBlueResult.text = text(-red)
        binding.tvPkInRedResult.setVisible(true)
        binding.tvPkInBlueResult.setVisible(true)
    }

    // Red packets and the activities' counters.
    init {
        mViewModel.intoRoomDataNew.observe(activity) { response ->
            if (response.isSuccess) activity.scopeNetLife { LiveRedPacketsFetchTask().run(this) }
        }
    }

    private fun onActivityMessage(cmd: Int, event: MqttMessageEvent) {
        val response = SocketResponse(cmd, String(event.message.payload))
        if (cmd == CMD_ACTIVITY_PROGRESS) return LiveActivityProvider.handlerProgress(MqttAdapter.adapterActiveRedPacket(response))
        val activityId = response.json().optJSONObject("result")?.optString("activityId").orEmpty()
        showRedPacket(LiveActivityProvider.activitySummer.activeActivityList.firstOrNull { it.hoverButton.activityId == activityId }
            ?: ActivityEntity(HoverButtonBean(activityId = activityId)))
    }

    // Global broadcasts: pushed to the rooms, played one after another on animateBroadcast; a tap follows one.
    val broadcastFlow = kotlinx.coroutines.flow.MutableSharedFlow<SocketResponse>(extraBufferCapacity = 16)

    init {
        activity.scopeNetLife { BroadcastLaunchBlock(broadcastFlow, this@LiveManager)(this) }
    }

    fun showToast(message: String) = toast(message)

    /** The red packet to open: tapping it opens it on the server (PlayerVideoSlideActivity.openRedPacket). */
    fun showRedPacket(entity: ActivityEntity) {
        binding.rootview.visibility = View.VISIBLE
        binding.openRedPacket.visibility = View.VISIBLE
        binding.okRedPacket.visibility = View.GONE
        binding.svgaRedPacket.playAnimation("red_packet_grab.svga", null, com.example.obs.player.ui.activity.live.RedPacketGrabAction(binding))
        val open = OpenRedPacketClickAction(binding, activity, entity)
        binding.openRedPacket.setOnClickListener { open(it) }
        binding.okRedPacket.setOnClickListener { ShowOpenRedPacketOkAction(binding)(it) }
        binding.rootview.setOnClickListener { ShowOpenRedPacketHideAction(binding)(it) }
    }

    // Pay to watch as a visitor: keep watching in the lower quality, or log in.
    var keepWatchDialog: KeepWatchDialog? = null

    private fun showKeepWatchDialog() {
        keepWatchDialog = KeepWatchDialog(activity).setTipOnClickListener(ContinueWatchClickListener(continueWatchingAfterShow()))
        keepWatchDialog!!.show()
    }

    /** Plays the room's lowest quality (the first of its rates). */
    fun continueWatchingLowerQuality() {
        val lowest = mViewModel.streamRateLiveData.value?.firstOrNull() ?: return
        activity.scopeNetLife { selectCodeRate(lowest) }
    }

    // Co-hosting with the anchor: the request, the anchor's answer and the end travel on the room topic; a
    // co-host publishes their voice and plays the other co-hosts' voices on the Zego engine.
    /** The room's co-host seats, in order. */
    var lianmaiUsers: List<LianmaiUser> = emptyList()
        private set
    private val lianmaiSeats by lazy {
        listOf(binding.clLianmaiUser1Container to binding.tvLianmaiUser1Name, binding.clLianmaiUser2Container to binding.tvLianmaiUser2Name,
            binding.clLianmaiUser3Container to binding.tvLianmaiUser3Name, binding.clLianmaiUser4Container to binding.tvLianmaiUser4Name)
    }

    init {
        binding.tvLianmaiAdd.setOnClickListener { LinkMcpPermissionAction(this).invoke() }
        binding.clLianmaiUser1Container.setOnClickListener { LianmaiTagClick16(it, this).invoke() }
        binding.clLianmaiUser2Container.setOnClickListener { LianmaiTagClick17(it, this).invoke() }
        binding.clLianmaiUser3Container.setOnClickListener { LianmaiTagClick18(it, this).invoke() }
        binding.clLianmaiUser4Container.setOnClickListener { LianmaiTagClick19(it, this).invoke() }
    }

    fun isPlayerMuted() = ZegoExpressEngine.getEngine()?.isMicrophoneMuted() ?: false

    /** Asks the anchor for a co-host seat; the answer comes on the room topic. */
    fun joinToLianmaiRoom() {
        val anchorId = roomInfoNew?.anchorId ?: return
        activity.scopeNetLife { Post<String>("/live-service/v2/public/live/voice-chat/apply") { json("anchorId" to anchorId) }.await() }
    }

    /** The anchor seated or refused a member, or a member's co-hosting ended; the dialogs hear it as a Channel event. */
    private fun onLianmaiMessage(cmd: Int, event: MqttMessageEvent) {
        // the member's own hang-up carries its fields without a result
        val result = org.json.JSONObject(String(event.message.payload)).let { it.optJSONObject("result") ?: it }
        val anchorId = roomInfoNew?.anchorId ?: return
        val me = UserConfig.memberId
        val engine = ZegoExpressEngine.getEngine()
        val onSeat = lianmaiUsers.any { it.memberId == me }
        if (cmd == CMD_LIANMAI_ANSWER) {
            val user = LianmaiUser.of(result)
            if (user.status == LianmaiUser.STATUS_ON_SEAT) {
                if (user.memberId == me) {
                    engine?.startPublishingStream(user.streamId)
                    lianmaiUsers.forEach { connectChatUserAudio(it.streamId) }
                } else if (onSeat) connectChatUserAudio(user.streamId)
                showLianmaiSeats(lianmaiUsers + user)
            }
            sendEvent(user, anchorId)
        } else {
            val over = LianmaiUserOverRsp(result.optString("memberId"), result.optBoolean("operatorIsAnchor"))
            val others = lianmaiUsers.filter { it.memberId != over.memberId }
            if (over.memberId == me) {
                engine?.stopPublishingStream()
                others.forEach { engine?.stopPlayingStream(it.streamId) }
            } else if (onSeat) lianmaiUsers.firstOrNull { it.memberId == over.memberId }?.let { engine?.stopPlayingStream(it.streamId) }
            showLianmaiSeats(others)
            sendEvent(over, anchorId)
        }
    }

    /** Each seat shows its co-host (its tag, for LianmaiTagClick16-19) or hides. */
    private fun showLianmaiSeats(users: List<LianmaiUser>) {
        lianmaiUsers = users
        lianmaiSeats.forEachIndexed { i, (seat, name) ->
            val user = users.getOrNull(i)
            seat.tag = user
            name.text = user?.nickname
            seat.setVisible(user != null)
        }
    }

    // The feed's effects: a win (the player's own opens the "I won" notice), a gift's animation, and in a PK the
    // opponent's gifts (rv_other_gift).
    var animationWin: Animation? = null
    var animationOut: Animation? = null
    val myWinFlow = MutableSharedFlow<MyWinBean>(extraBufferCapacity = 16)
    val animationGiftFlow = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val otherGiftAdapter = DanMuAdapter()

    init {
        binding.rvOtherGift.layoutManager = LinearLayoutManager(activity)
        binding.rvOtherGift.adapter = otherGiftAdapter
        mViewModel.unreadCount.observe(activity) { count ->
            binding.unreadCount.text = count.toString()
            binding.unreadCount.setVisible(count > 0)
        }
        binding.unreadCount.setOnClickListener { DanmuScrollAction(this).invoke() }
        activity.scopeNetLife { collectMyWin(myWinFlow, this@LiveManager) }
        activity.scopeNetLife {
            animationGiftFlow.collect {
                binding.svgaPlayer.setVisible(true)
                runCatching { binding.svgaPlayer.playAnimationAwait(it) }
                binding.svgaPlayer.setVisible(false)
            }
        }
    }

    /** A win's line: the template's {income} as the banker's money (BankerIncomeReplacer), its other fields as sent. */
    private fun winText(event: MqttMessageEvent): String {
        val result = org.json.JSONObject(String(event.message.payload)).optJSONObject("result") ?: return ""
        val bean = GameWinBean(GameWinBean.Result(result.optString("income", "0")))
        return Regex("""\{(\w+)\}""").replace(ResCodeMsgUtil.getPlayerMessage(CMD_WIN)) {
            if (it.groupValues[1] == "income") BankerIncomeReplacer(bean)(it).toString() else result.optString(it.groupValues[1])
        }
    }

    private fun onWinMessage(event: MqttMessageEvent) {
        val result = org.json.JSONObject(String(event.message.payload)).optJSONObject("result") ?: return
        if (result.optString("memberId") != UserConfig.memberId) return
        val bean = MyWinBean(winText(event))
        activity.scopeNetLife { postWinBeanAfter100(bean) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyWin(bean: MyWinBean) {
        myWinFlow.tryEmit(bean)
    }

    /** The "I won" notice's tips: the room's reward to the anchor; its answer leaves the stream and auto-pay as they are. */
    fun reward(money: String) = mViewModel.tip(money)

    private fun onGiftMessage(event: MqttMessageEvent) {
        val result = org.json.JSONObject(String(event.message.payload)).optJSONObject("result") ?: return
        val bean = GiftBean().apply { giftId = result.optString("giftId"); num = result.optInt("giftNum"); giftCount = num }
        activity.scopeNetLife { emitGiftAnimation(bean) }
    }

    /** A gift to the PK opponent: a line of the opponent's gifts. */
    fun onOtherAnchorGift(bean: GiftBean) = otherGiftAdapter.add("${bean.nickName} ${bean.giftName} x${bean.giftCount}")

    /** A gift row's count grows a moment and settles. */
    fun onScale(view: View) {
        view.scaleX = 1.3f
        view.scaleY = 1.3f
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
    }
}
