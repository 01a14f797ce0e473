package com.example.obs.player.vm.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.example.obs.player.component.data.subscribeAnchorAsync
import com.example.obs.player.component.data.unsubscribeAnchorAsync
import com.drake.net.Post
import com.drake.tooltip.toast
import com.example.obs.player.component.data.dto.MemberWalletsDto
import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.model.AddRewardInfoModel
import com.example.obs.player.model.IntoRoomRefactor
import com.example.obs.player.model.LiveStreamRateModel
import com.example.obs.player.model.live.GiftPackageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/** The live room's data: the room entered (into-room), its stream rates, the pay-to-watch reward and the follow. */
class PlayerViewModel : ViewModel() {
    /** The anchor whose room is shown. */
    var anchorId: String? = null
    val intoRoomDataNew = MutableLiveData<MicroServerResponse<IntoRoomRefactor>>()
    val firstTopUpPackageLiveData = MutableLiveData<GiftPackageModel>()
    /** The room's stream qualities (room-cr). */
    val streamRateLiveData = MutableLiveData<List<LiveStreamRateModel>>()
    /** A higher quality than the one playing that the viewer's VIP grade does not reach, else null. */
    val topRateLiveData = MutableLiveData<LiveStreamRateModel?>()
    val rewardLiveData = MutableLiveData<MicroServerResponse<AddRewardInfoModel>>()
    /** The follow of the anchor changed: true followed; the server's fan count goes into the room data. */
    val followLiveData = MutableLiveData<Boolean>()
    /** Feed lines come while the feed was scrolled up (DanmuScrollAction clears it). */
    val unreadCount = MutableLiveData(0)
    /** The player's wallet (the gift panel's balance). */
    val userSampleInfo = MutableLiveData<MicroServerResponse<MemberWalletsDto>>()
    /** The anchor's toy is connected: the gift panel offers toys. */
    val isToyDisplay: Boolean get() = intoRoomDataNew.value?.data?.bauble == true

    /** Enters the anchor's room: the answer (or its failure, such as a closed room) goes to intoRoomDataNew. */
    fun intoRoom() = scopeNetLife {
        val data = withContext(Dispatchers.IO) {
            with(IntoRoomPost("/live-service/v2/public/live/live-room/into", null, IntoRoomRefactorBlock(this@PlayerViewModel))) { invoke() }
        }
        intoRoomDataNew.value = MicroServerResponse(data, true, null)
    }.catch { intoRoomDataNew.value = MicroServerResponse(null, false, it) }

    /** Loads the first top-up gift package state: the room's treasure box shows while the server displays it. */
    fun loadFirstTopUpPackage() = scopeNetLife {
        firstTopUpPackageLiveData.value = fetchFirstTopUpGiftPackage("/activity-service/first-recharge/gift-package/get") {}.await()
    }

    /** Loads the room's stream qualities. */
    fun loadStreamRates(liveId: String) = scopeNetLife {
        streamRateLiveData.value = withContext(Dispatchers.IO) {
            LiveStreamRateRequest("/live-service/v2/public/live/live-room/room-cr", null, streamRateList(liveId)).invoke(this)
        }
    }

    /** Checks whether a higher quality than [pullSign] is kept from the viewer by the VIP grade. */
    fun checkTopRate(pullSign: String, liveId: String) {
        val isTop = Ref.ObjectRef<LiveStreamRateModel>()
        scopeNetLife { checkLiveRoomStreamRate(pullSign, liveId, isTop) }
            .finally(checkLiveRoomStreamRateFinally(topRateLiveData, isTop))
    }

    /** Pays [money] to watch the anchor's paid room. */
    fun reward(money: String?) = scopeNetLife(block = RewardCoroutine(rewardLiveData, this, money))
        .catch(RewardErrorHandler(rewardLiveData))

    /** Tips the anchor [money] from the win notice; its answer is not the room's payment, so rewardLiveData does not hear it. */
    fun tip(money: String) = scopeNetLife(block = RewardCoroutine(MutableLiveData(), this, money)).catch { toast(it.message) }

    /** Loads the player's balance into userSampleInfo. */
    fun loadUserSampleInfo() = scopeNetLife {
        val sampleInfo = Post<MemberWalletsDto>("/finance-service/member-wallets/get").await()
        userSampleInfo.value = MicroServerResponse(sampleInfo, true, null)
    }.catch { userSampleInfo.value = MicroServerResponse(null, false, it) }

    /** Follows or unfollows the anchor of the room. */
    fun changeFollow(follow: Boolean) = scopeNetLife {
        val id = anchorId?.toLongOrNull() ?: return@scopeNetLife
        val fans = (if (follow) subscribeAnchorAsync(id) else unsubscribeAnchorAsync(id)).await()
        intoRoomDataNew.value?.data?.apply { focusOn = follow; fansNum = fans }
        followLiveData.value = follow
    }
}
