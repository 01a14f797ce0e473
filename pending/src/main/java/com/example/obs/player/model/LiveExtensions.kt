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

fun Throwable.onResponseException(vararg tags: String, block: ((ResponseThrowable) -> Unit)? = null): Boolean {
    // An empty tag list matches every ResponseException; otherwise the exception's tag must be one
    // of the given tags. The result is true even when the cause is not a ResponseThrowable and
    // block is never called.
    if (this is ResponseException && (tags.contains(tag) || tags.isEmpty())) {
        (cause as? ResponseThrowable)?.let { block?.invoke(it) }
        return true
    }
    return false
}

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

fun Activity.jumpToBrowser(url: String) {
    // runCatching swallows the failure when no activity can handle the view intent.
    runCatching {
        val uri = if (url.startsWith("http") || url.contains("://")) {
            url
        } else {
            "http://$url"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(intent)
    }
}

fun FragmentActivity.openOnlineService() {
    scopeDialog {
        val onlineServiceModel = Post<OnlineServiceData>("/cms-service/configuration/new/ocs").await()
        if (onlineServiceModel.customerUrl.isEmpty()) {
            toast(languageString("UC.online.service.none"))
        } else {
            openActivity<WebViewActivity>(
                "url" to onlineServiceModel.customerUrl,
                "title" to languageString("UC.online.service"),
                "linkMethod" to onlineServiceModel.linkMethod
            )
            HeartBeatThread.reportEvent(HeartBeatEventEnum.CLICK_CUSTOMER_SERVICE.index)
        }
    }
}

fun Fragment.openOnlineService() {
    scopeDialog {
        val onlineServiceModel = Post<OnlineServiceData>("/cms-service/configuration/new/ocs").await()
        if (onlineServiceModel.customerUrl.isEmpty()) {
            toast(languageString("UC.online.service.none"))
        } else {
            openActivity<WebViewActivity>(
                "url" to onlineServiceModel.customerUrl,
                "title" to languageString("UC.online.service"),
                "linkMethod" to onlineServiceModel.linkMethod
            )
            HeartBeatThread.reportEvent(HeartBeatEventEnum.CLICK_CUSTOMER_SERVICE.index)
        }
    }
}

fun jumpToLogin() {
    val activity = a.c<AppCompatActivity>() ?: return
    activity.scopeNetLife {
        var serverStatusData: ServerStatusData? = null
        // Logout must happen locally even if either request fails, which is why loginOut sits in
        // finally.
        try {
            serverStatusData = Post<ServerStatusData>("/membership-service/merchants/get/config").await()
            AppConfig.setServerStatus(serverStatusData)
            Post<String>("/membership-service/players/logout").await()
        } finally {
            // If the config request failed, the default server status stands in for it.
            UserConfig.loginOut(null, serverStatusData ?: AppConfig.DEFAULT_SERVER_STATUS, true)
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

fun jumpToRecharge() {
    showLoginTips(null, true) {}
}

fun jumpToVerify() {
    showLoginTips(null, true) {}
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

fun jumpToHome() {
    a.c<Context>()?.openActivity<MainActivity>()
}

fun Throwable.getLocalizedValue(): String {
    // The localized server text takes priority, then the exception message, and an empty string
    // when both are null.
    return (if (this is ResponseException) {
        if (cause is ResponseThrowable) {
            (cause as ResponseThrowable).localizedValue ?: message
        } else {
            message
        }
    } else {
        message
    }) ?: ""
}

fun checkLottery(
    gameId: String,
    onSuccessful: CoroutineScope.() -> Unit = {},
    onError: CoroutineScope.(e: Throwable) -> Unit = {}
) {
    // Nothing happens when no activity is available, and onError is never invoked here.
    // onSuccessful runs only if the request completes without throwing.
    a.c<AppCompatActivity>()?.let {
        it.scopeDialog {
            Post<String>("/order-service/game/gameCenter/checkLottery") {
                json("gameId" to gameId)
            }.await()
            onSuccessful.invoke(this)
        }
    }
}

fun String.resource(): String {
    return languageString(key = this)
}
fun String.resourceFormat(vararg args: Any) : String {
    return resourceFormatWithFormatter("", *args)
}


/**
 * The formatter suffix is appended to the resolved resource text before formatting, so it may add
 * placeholders of its own.
 */
fun String.resourceFormatWithFormatter(formatter: String = "", vararg args: Any): String {
    return String.format(this.resource() + formatter, *args)
}

fun String.showToast(){
    // An empty string shows no toast at all.
    if(this.isEmpty()) return
    toast(this)
}
fun String.toastResource(){
    this.resource().showToast()
}

fun String.md5(): String {
    return MD5Util.md5(this)
}

fun String.decrypt(): String {
    return Security.decryptComId(this)
}

fun String.encrypt(): String {
    return Security.encryptComId(this)
}
