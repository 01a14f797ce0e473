package com.example.obs.player.ui.activity.live

import com.example.obs.player.utils.playAnimation
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.component.data.LiveRoomSwiperBean
import com.example.obs.player.component.player.live.LiveManager
import com.example.obs.player.databinding.ActivityPlayerVideoBinding
import com.example.obs.player.databinding.LayoutLiveRoomBinding
import com.example.obs.player.model.event.ChangeLiveRoomEvent
import com.example.obs.player.vm.LiveSwiperProvider
import com.example.obs.player.component.data.OpenRedPacketBean
import com.example.obs.player.vm.ActivityEntity
import com.example.obs.player.vm.OpenRedPacketErrorHandler
import com.example.obs.player.vm.OpenRedPacketFetchTask
import com.example.obs.player.vm.game.PlayerViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * The live room screen: a vertical swiper of rooms. It opens the room of the "anchorId" extra (the list's room,
 * with "area" and "gameId"); a swipe moves to the next or previous room of the list (LiveSwiperProvider), a
 * broadcast to another anchor's room (ChangeLiveRoomEvent) with a way back. The room itself is [mLiveProxy].
 */
class PlayerVideoSlideActivity : BasicActivity<ActivityPlayerVideoBinding>(R.layout.activity_player_video) {
    lateinit var roomBinding: LayoutLiveRoomBinding
    lateinit var mLiveProxy: LiveManager
    val mViewModel: PlayerViewModel get() = mLiveProxy.mViewModel

    /** The anchor of the room shown, 0 before one is. */
    val currentAnchorId: Long get() = currentBean?.anchorId?.toLongOrNull() ?: 0L
    var currentBean: LiveRoomSwiperBean? = null
        private set
    /** When the current stream quality started (the low-quality tip counts from it). */
    var qualityTimeoutStart = 0L
        private set
    private var backRoomInterval: Interval? = null

    override fun initView() {
        roomBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_live_room, binding.viewPager, true)
        mLiveProxy = LiveManager(this, roomBinding)
        binding.viewPager.onSwipe = SwitchLiveRoomHandler(binding, this)
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        changeLiveContent(createInitSwiperBean())
    }

    /** The room the screen was opened with. */
    fun createInitSwiperBean() = LiveRoomSwiperBean(
        intent.extras?.get("anchorId")?.toString().orEmpty(),
        intent.extras?.get("area")?.toString().orEmpty(),
        intent.extras?.get("gameId")?.toString().orEmpty(),
    )

    /** Shows the bean's room in place of the current one; the swiper moves again afterwards. */
    fun changeLiveContent(bean: LiveRoomSwiperBean) {
        currentBean = bean
        mLiveProxy.enterRoom(bean.anchorId)
        binding.viewPager.setEnableScroll(true)
    }

    fun resetQualityTimeoutCountDown() {
        qualityTimeoutStart = System.currentTimeMillis()
    }

    /** A broadcast took the viewer to another room: that room shows, with a way back for a while. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeLiveRoom(event: ChangeLiveRoomEvent) {
        changeLiveContent(LiveRoomSwiperBean(event.anchorId))
        roomBinding.tvBackRoom.visibility = View.VISIBLE
        roomBinding.tvBackRoom.setOnClickListener {
            backRoomInterval?.cancel()
            scope { changeLiveRoomAfterEvent(this, "", roomBinding, this@PlayerVideoSlideActivity, event) }
        }
        backRoomInterval?.cancel()
        backRoomInterval = Interval(10, 1, TimeUnit.SECONDS).finish(HideBackRoomTick(roomBinding)).start()
    }

    override fun onDestroy() {
        backRoomInterval?.cancel()
        EventBus.getDefault().unregister(this)
        if (::mLiveProxy.isInitialized) mLiveProxy.release()
        super.onDestroy()
    }

    /** Opens the room's red packet on the server; the amount won (or the reason for none) shows on it. */
    fun openRedPacket(entity: ActivityEntity) {
        val show: (OpenRedPacketBean) -> Unit = {
            (roomBinding.okRedPacket as android.widget.TextView).text = it.amount.ifEmpty { it.message }
            // the packet opens on the SVGA view; an amount won also lets the ok view and the overlay take taps
            roomBinding.svgaRedPacket.playAnimation("red_packet_over.svga", null,
                if (it.amount.isNotEmpty()) RedPacketOverEnableAction(roomBinding) else RedPacketOverAction(roomBinding))
        }
        scopeNetLife { OpenRedPacketFetchTask(currentAnchorId, show).run(this) }
            .catch { OpenRedPacketErrorHandler(show).invoke(this, it) }
    }

    /** A hover button's red-packet activity (jumpModule 6): its red packet to open. */
    fun checkRedPacketForShown(entity: ActivityEntity) = mLiveProxy.showRedPacket(entity)

    /**
     * A hover button's activity game (jumpModule 8): a named game opens in the room's panel (when the room has it);
     * one naming no game opens the reward game's own screen. A failure shows nothing (openActivityGameCatch).
     */
    fun openActivityGame(entity: ActivityEntity) {
        scopeNetLife {
            if (entity.hoverButton.gameId.isEmpty()) openRewardGameCoroutine(this@PlayerVideoSlideActivity, entity.hoverButton)
            else checkOpenActivityGame(entity, this@PlayerVideoSlideActivity)
        }.catch { openActivityGameCatch(this, it) }
    }
}
