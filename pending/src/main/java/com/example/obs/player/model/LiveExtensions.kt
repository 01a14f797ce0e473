package com.example.obs.player.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drake.engine.base.a
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.serialize.intent.withArgs
import com.drake.tooltip.toast
import com.example.obs.player.component.net.ResponseThrowable
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.showLoginTips
import com.example.obs.player.interfaces.LiveRoomJumpInterface
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.activity.game.GameMainActivity
import com.example.obs.player.ui.activity.game.InternalH5GameActivity
import com.example.obs.player.ui.activity.game.OMWGMainActivity
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.dialog.GameConversionDialog
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.MD5Util
import com.example.obs.player.utils.Security
import com.example.obs.player.utils.languageString
import com.example.obs.player.utils.toDecimal
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

fun Context.jumpToLiveRoom(liveData: LiveRoomJumpInterface, vararg params: Pair<String, Any?>) {
    // Type 3 opens an internal game as H5, type 4 opens a web page, and type 7 opens a third-party
    // game when a platform id is set or else a non-H5 internal game. Any other type enters the
    // live room.
    when (liveData.gameTypeFun()) {
        3 -> {
            showLoginTips(loginAfterExecuteBlock = {
                checkLottery(liveData.gameIdFun(), onSuccessful = {
                    this@jumpToLiveRoom.jumpInternalGame(
                        liveData.gameIdFun(),
                        liveData.jumpTypeFun(),
                        true,
                        liveData.jumpUrlFun(),
                        liveData.gameNameFun()
                    )
                })
            })
        }
        4 -> {
            this.openActivity<WebViewActivity>("url" to liveData.jumpUrlFun(), "title" to "", "linkMethod" to liveData.jumpTypeFun())
        }
        7 -> {
            showLoginTips(loginAfterExecuteBlock = {
                val platformId = liveData.platformIdFun()
                if (platformId != 0L) {
                    jumpThirdPartyGame(liveData.gameIdFun(), liveData.platformIdFun(), liveData.gameNameFun())
                } else {
                    checkLottery(liveData.gameIdFun(), onSuccessful = {
                        this@jumpToLiveRoom.jumpInternalGame(
                            liveData.gameIdFun(),
                            liveData.jumpTypeFun(),
                            false,
                            liveData.jumpUrlFun(),
                            liveData.gameNameFun()
                        )
                    })
                }
            })
        }
        else -> {
            this.openActivity<PlayerVideoSlideActivity>(*params)
            HeartBeatThread.reportEvent(HeartBeatEventEnum.ENTER_LIVE_ROOM.index)
        }
    }
}


fun showRechargeDialog(url: String, gameName: String, platformId: Long, kindId: String) {
    val activity = a.c<FragmentActivity>() ?: return
    GameConversionDialog().withArgs("url" to url, "gameName" to gameName, "platformId" to platformId, "kindId" to kindId)
        .show(activity.supportFragmentManager, "")
}

fun jumpThirdPartyGame(gameId: String, platformId: Long, gameName: String) {
    val activity = a.c<AppCompatActivity>() ?: return
    activity.scopeDialog {
        val gameUrl = Post<LoginGameData>("/game-service/game/login-game") {
            json("platformId" to platformId, "kindId" to gameId)
        }.await()
        // A recharge flag opens the recharge dialog directly, while insufficient balance first
        // shows a tip dialog whose confirm opens it; only otherwise does the game page open.
        when {
            gameUrl.isRecharge -> {
                showRechargeDialog(gameUrl.loginUrl, gameName, platformId, gameId)
            }
            gameUrl.isInsufficientBalance -> {
                activity.tipDialog {
                    showRechargeDialog(gameUrl.loginUrl, gameName, platformId, gameId)
                }
            }
            else -> {
                activity.openActivity<X5WebH5GameActivity>("url" to gameUrl.loginUrl, "platformId" to platformId, "kindId" to gameId)
            }
        }
    }
}

fun Context.jumpInternalGame(gameId: String, showType: Int, isH5: Boolean, gameUrl: String, gameName: String = "") {
    showLoginTips(loginAfterExecuteBlock = {
        when {
            isH5 -> {
                this.openActivity<InternalH5GameActivity>("gameId" to gameId, "gameUrl" to gameUrl)
            }
            // This one game id has its own activity; every other non-H5 game uses
            // GameMainActivity.
            gameId == "180204113800041" -> {
                this.openActivity<OMWGMainActivity>("gameId" to gameId, "showType" to showType, "gameName" to gameName)
            }
            else -> this.openActivity<GameMainActivity>("gameId" to gameId, "showType" to showType, "gameName" to gameName)
        }
    })
}

