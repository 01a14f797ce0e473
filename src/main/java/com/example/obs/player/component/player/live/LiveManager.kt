package com.example.obs.player.component.player.live

import android.view.LayoutInflater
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
        mViewModel.anchorId = anchorId
        mViewModel.intoRoom()
    }

    private fun onRoomEntered(room: IntoRoomRefactor) {
        roomInfoNew = room
        binding.name.text = room.anchorNickName
        binding.btnFollow.visibility = if (room.focusOn) View.GONE else View.VISIBLE
        binding.userNum.text = room.onlineCount.toString()
        subscribeRoom(room.anchorId)
        mViewModel.loadStreamRates(room.liveId)
        mViewModel.checkTopRate(room.pullSign.orEmpty(), room.liveId)
        startRemindFollow(room)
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
        playingStreamId?.let { ZegoExpressEngine.getEngine()?.stopPlayingStream(it) }
        roomInfoNew?.let { ZegoExpressEngine.getEngine()?.logoutRoom(it.liveId) }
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
        val text = runCatching { MqttAdapter.translate(event) }.getOrDefault("")
        if (text.isNotEmpty()) danMuAdapter.add(text)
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
        if (UserConfig.autoFee) return rewardAnchor(true, RewardKind.AUTO_REWARD)
        payDialog = PlayerPayDialog(activity).apply {
            title = languageString("live.pay.watch", room.payPrice)
            setPrice(room.payPrice.toString())
            setCancelable(false)
            onPlayerPayListener = object : PlayerPayDialog.OnPlayerPayListener {
                override fun onPay(dialog: Dialog?, autoPay: Boolean) = OnPayAction(this@LiveManager, autoPay).invoke()
                override fun onExcess(dialog: Dialog?) = OnExcessAction(this@LiveManager).invoke()
                override fun goTuiGuang(dialog: Dialog?) {}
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

    /** The room's game picker (E1); a picked game opens its panel. */
    val playerGameSelectDialog by lazy {
        PlayerGameSelectDialog(activity).apply {
            setItemOnClickListener { game, _ -> dismiss(); showGameDialog(game.gameId) }
        }
    }
    /** The game panel open in the room, null while none is. */
    var currentGameDialog: GameParentDialog? = null

    fun showSelectGameDialog() {
        roomInfoNew?.let { activity.scopeNetLife { loadSelectGameDialog(it) } }
    }

    /** The anchor has left (the room's anchor-left view shows). */
    fun isAnchorDownloaded() = binding.leaveLayout.visibility == View.VISIBLE

    /** Opens the game's panel, reusing the open one when it is the same game. */
    fun showGameDialog(gameId: String) {
        if (!GameParentDialog.canReuseGameDialog(currentGameDialog, gameId)) {
            currentGameDialog?.dismissReally()
            currentGameDialog = GameParentDialog.newInstance(gameId, roomInfoNew?.anchorId, roomInfoNew?.liveId).also { it.show(fragmentManager, "GameParentDialog") }
        } else currentGameDialog?.dialog?.show()
    }

    companion object {
        /** Seconds in a room before a viewer who does not follow the anchor is asked to. */
        const val REMIND_FOLLOW_SECONDS = 60L
    }

    /** The room feed: the templated lines, newest last. */
    class DanMuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val messages = mutableListOf<CharSequence>()

        fun add(text: CharSequence) {
            messages.add(text)
            notifyItemInserted(messages.size - 1)
        }

        fun clear() {
            messages.clear()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = messages[position]
        }

        override fun getItemCount() = messages.size
    }
}
