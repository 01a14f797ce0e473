/*
 * Handles a tap on a live-room activity's hover button inside showLoginTips, choosing the action
 * by hoverButton.jumpModule. Modules 1 and 7 open the jump URL in a WebViewDialog, 6 runs the
 * activity's red packet check, 8 opens the activity game and 9 opens the URL in a browser. Any
 * other module value does nothing.
 */
package com.example.obs.player.ui.activity.live

import com.example.obs.player.component.net.MicroServerResponse
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.showLoginTips
import com.example.obs.player.model.IntoRoomRefactor
import com.example.obs.player.model.jumpToBrowser
import com.example.obs.player.model.toastResource
import com.example.obs.player.ui.widget.dialog.WebViewDialog
import com.example.obs.player.vm.ActivityEntity
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class ActivityEntityClickHandler(private val activity: PlayerVideoSlideActivity) : (ActivityEntity) -> Unit {
    override fun invoke(activityEntity: ActivityEntity) {
        showLoginTips {
            when (activityEntity.hoverButton.jumpModule) {
                //原生H5
                1 -> {
                    WebViewDialog(activity, activityEntity.hoverButton.jumpUrl).show()
                }
                6 -> {
                    activity.checkRedPacketForShown(activityEntity)
                }
                //外链H5
                7 -> {
                    var url = activityEntity.hoverButton.jumpUrl
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://$url"
                    }

                    url.toHttpUrlOrNull()?.let {
                        val abbrName = AppConfig.currentRegion.abbr
                        // When the current region's abbreviation is not in areas, nothing opens
                        // and no toast is shown; the toast only covers a URL that fails to parse.
                        if (activityEntity.hoverButton.areas.contains(abbrName)) {

                            val builder = it.newBuilder().also {
                                activity.mViewModel.intoRoomDataNew
                                    .value?.data?.let { data ->
                                        it.addQueryParameter("lotteryId", data.gameId)
                                    }
                            }.build().toString()

                            WebViewDialog(activity, builder).show()
                        }
                    } ?: toastResource("toast.net.error")
                }
                //活动彩种跳转
                8 -> {
                    activity.openActivityGame(activityEntity)
                }
                9 -> {
                    val url = activityEntity.hoverButton.jumpUrl
                    activity.jumpToBrowser(url)
                }
            }
        }
    }
}
