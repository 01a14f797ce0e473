/*
 * Collects top-level helpers shared across the app: conversions between strings, booleans and
 * numbers, click and call debouncers built on coroutine jobs, localized-string and toast
 * shortcuts, and navigation routines that pick a screen for a game, a live room or the support
 * page. Most navigation functions act on currentActivity and return quietly when no suitable
 * activity is in front. Network steps run in scopeDialog or scopeNetLife on that activity. A game
 * jump first goes through showLoginTips, then may call checkLottery or the login-game endpoint
 * before opening the game screen. The @JvmName wrappers expose the extensions to Java under plain
 * names.
 */
package com.example.obs.player.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.drake.engine.base.currentActivity
import com.drake.serialize.intent.withArgs
import com.example.obs.player.interfaces.LiveRoomJumpInterface
import com.example.obs.player.ui.activity.game.GameMainActivity
import com.example.obs.player.ui.activity.game.InternalH5GameActivity
import com.example.obs.player.ui.activity.game.OMWGMainActivity
import com.example.obs.player.ui.activity.game.X5WebH5GameActivity
import com.example.obs.player.ui.activity.live.PlayerVideoSlideActivity
import com.example.obs.player.ui.dialog.GameConversionDialog
import com.example.obs.player.ui.dialog.base.tipDialog
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.tooltip.toast
import com.example.obs.player.component.net.ResponseThrowable
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.constant.showLoginTips
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.activity.main.MainActivity
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.ui.activity.mine.recharge.RechargeChannelActivity
import com.example.obs.player.ui.fragment.verify.VerifyDialog
import com.example.obs.player.utils.MD5Util
import com.example.obs.player.utils.Security
import com.example.obs.player.utils.languageString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.example.obs.player.utils.toDecimal
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * One shared Gson instance, used by cast(); Gson instances are thread-safe, so sharing it is fine.
 */
val gson = Gson()

/**
 * Only the exact text "1" maps to true; "true", "01" or " 1" all give false.
 */
fun String.asBoolean(): Boolean = this == "1"

fun Boolean.asInt(): Int = if (this) 1 else 0

fun Boolean.asString() = asInt().toString()

/**
 * TextUtils.isEmpty covers null, so the !! cannot throw here; a whitespace-only string is not
 * empty and is returned as is.
 */
fun String?.orElse(elseValue: String): String =
    if (TextUtils.isEmpty(this)) elseValue else this!!

fun Any.postEvent() {
    EventBus.getDefault().post(this)
}

fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

fun <T> Boolean.select(onTrue: T, onFalse: T): T = if (this) onTrue else onFalse

/**
 * The click goes through debounce, so the first tap runs at once and further taps within
 * delayMillis of it are dropped.
 */
fun View.setDebounceListener(delayMillis: Long = 300L, block: (v: View) -> Unit) {
    debounce(delayMillis, action = block).let { debounce ->
        setOnClickListener { v -> debounce(v) }
    }
}

/** Runs [block] only when the receiver is `true`. */
infix fun Boolean?.t(block: () -> Unit) {
    if (this == true) {
        block()
    }
}

/** Runs [block] when the receiver is `false` or `null`. */
infix fun Boolean?.n(block: () -> Unit) {
    if (this != true) {
        block()
    }
}

/**
 * This is a trailing-edge debounce: each call cancels the pending job and restarts the wait, so
 * only the last param of a burst runs. With the 1000 ms default, calls at 0, 400 and 900 ms run
 * action once, at about 1900 ms, with the third param. The job is captured per returned lambda, so
 * each result keeps its own state.
 */
fun <T> delayDebounce(
    delayMillis: Long = 1000L,
    scope: CoroutineScope = MainScope(),
    action: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        debounceJob = scope.launch {
            delay(delayMillis)
            action(param)
        }
    }
}

/**
 * Runs the first call and ignores later calls while its job is alive, which lasts for action plus
 * delayMillis. The job is assigned synchronously at launch, so a second call even before the
 * action is dispatched is already blocked. With 300 ms, calls at 0, 100 and 350 ms run at 0 and
 * 350.
 */
fun <T> debounce(
    delayMillis: Long = 300L,
    scope: CoroutineScope = MainScope(),
    action: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null
    return { param: T ->
        if (debounceJob == null) {
            debounceJob = scope.launch {
                action(param)
                delay(delayMillis)
                debounceJob = null
            }
        }
    }
}

/**
 * Same window as debounce, but a call that arrives while the window is open hands its param to
 * onTips instead of being dropped silently.
 */
fun <T> debounceWithTips(
    debounceInMillis: Long = 300L,
    scope: CoroutineScope = MainScope(),
    onTips: ((param: T) -> Unit)? = null,
    action: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null
    return { param: T ->
        if (debounceJob == null) {
            debounceJob = scope.launch {
                action(param)
                delay(debounceInMillis)
                debounceJob = null
            }
        } else {
            onTips?.invoke(param)
        }
    }
}

fun EditText.setSelectionLast() {
    setSelection(this.text.length)
}

/**
 * The watcher is removed so that the programmatic setText does not trigger it, and is then
 * re-added. It must be the same instance that was registered, or removal has no effect and it
 * fires.
 */
fun EditText.setTextWithOutTextChangListener(text: String, textWatcher: TextWatcher) {
    this.removeTextChangedListener(textWatcher)
    this.setText(text)
    this.setSelectionLast()
    this.addTextChangedListener(textWatcher)
}

/**
 * reified T supplies the class to Gson at runtime. Any parse exception is printed and turned into
 * null, so callers must handle null for bad JSON.
 */
inline fun <reified T> String.cast(): T? {
    return try {
        gson.fromJson(this, T::class.java)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

infix fun String?.withUrl(block: (url: String) -> Unit) {
    if (this != null) {
        if (this.startsWith("http://") || this.startsWith("https://")) {
            block(this)
        }
    }
}

/**
 * Logs at error level and returns the receiver, so it can be chained inside an expression.
 */
fun String.logcat(tag: String = "MQTT"): String {
    Log.e(tag, this)
    return this
}

/**
 * Any exception while converting or parsing yields 0 instead of throwing.
 */
fun Any?.parseToInt(): Int =
    runCatching { this.toString().trim().toDecimal().toInt() }.getOrDefault(0)

fun Any?.parseToLong(): Long =
    runCatching { this.toString().trim().toDecimal().toLong() }.getOrDefault(0L)

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}

/**
 * Matches a ResponseException whose tag is in tags, or any ResponseException when tags is empty.
 * It returns true even when the cause is not a ResponseThrowable, in which case block is skipped.
 */
fun Throwable.onResponseException(vararg tags: String, block: ((ResponseThrowable) -> Unit)? = null): Boolean {
    if (this is ResponseException && (tags.contains(tag) || tags.isEmpty())) {
        (cause as? ResponseThrowable)?.let { block?.invoke(it) }
        return true
    }
    return false
}

fun Activity.jumpToBrowser(url: String) {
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

/**
 * Fetches the support configuration under a loading dialog. An empty customerUrl shows a localized
 * toast. Otherwise it opens WebViewActivity and reports a customer-service click.
 */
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

@JvmName("openOnlineServiceOf")
fun openOnlineService(activity: FragmentActivity) = activity.openOnlineService()

/**
 * Same flow as the FragmentActivity version, scoped to the fragment.
 */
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

/**
 * Does nothing unless the front activity is an AppCompatActivity. The finally block makes the
 * local logout run even if the config or logout request fails, using
 * AppConfig.DEFAULT_SERVER_STATUS when no config arrived.
 */
fun jumpToLogin() {
    val activity = currentActivity as? AppCompatActivity ?: return
    activity.scopeNetLife {
        var serverStatusData: ServerStatusData? = null
        try {
            serverStatusData = Post<ServerStatusData>("/membership-service/merchants/get/config").await()
            AppConfig.setServerStatus(serverStatusData)
            Post<String>("/membership-service/players/logout").await()
        } finally {
            UserConfig.loginOut(null, serverStatusData ?: AppConfig.DEFAULT_SERVER_STATUS, true)
        }
    }
}
fun jumpToRecharge() {
    showLoginTips(login = true) { currentActivity?.openActivity<RechargeChannelActivity>() }
}

fun jumpToVerify() {
    showLoginTips(login = true) { VerifyDialog.chooseShowVerifyDialog() }
}

fun jumpToHome() {
    currentActivity?.openActivity<MainActivity>()
}

/**
 * Prefers localizedValue from a ResponseThrowable cause, falls back to message, and returns ""
 * when both are null.
 */
fun Throwable.getLocalizedValue(): String {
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

/**
 * onSuccessful runs with the dialog scope as receiver only after the POST completes. Nothing
 * happens without an AppCompatActivity in front.
 */
fun checkLottery(
    gameId: String,
    onSuccessful: CoroutineScope.() -> Unit = {},
    onError: CoroutineScope.(e: Throwable) -> Unit = {}
) {
    (currentActivity as? AppCompatActivity)?.let {
        it.scopeDialog {
            Post<String>("/order-service/game/gameCenter/checkLottery") {
                json("gameId" to gameId)
            }.await()
            onSuccessful.invoke(this)
        }
    }
}

fun String.resource(): String {
    return languageString(this)
}
fun String.resourceFormat(vararg args: Any) : String {
    return resourceFormatWithFormatter("", *args)
}


/**
 * formatter is appended to the localized template before formatting, so it may add its own
 * specifiers. For example, a template "%s coins" with formatter " (%d)" and args "5", 2 gives "5
 * coins (2)".
 */
fun String.resourceFormatWithFormatter(formatter: String = "", vararg args: Any): String {
    return String.format(this.resource() + formatter, *args)
}

/**
 * Empty text is skipped, so an empty message shows no blank toast.
 */
fun String.showToast(){
    if(this.isEmpty()) return
    toast(this)
}
@JvmName("showToastOf")
fun showToast(message: String) = message.showToast()

@JvmName("toastResourceOf")
fun toastResource(key: String) = key.toastResource()

fun String.toastResource(){
    this.resource().showToast()
}

fun String.md5(): String {
    return MD5Util.md5(this)
}

fun String.decrypt(): String {
    return Security.decryptComId(this)
}

@JvmName("encryptOf")
fun encrypt(text: String) = text.encrypt()

fun String.encrypt(): String {
    return Security.encryptComId(this)
}

/**
 * Type 3 checks the lottery and then opens the internal game as H5. Type 4 opens jumpUrl in
 * WebViewActivity with an empty title. Type 7 opens the third-party game when platformId is
 * nonzero, otherwise it checks the lottery and opens the non-H5 internal game. Any other type
 * opens PlayerVideoSlideActivity with params and reports a live-room entry. Types 3 and 7 run
 * behind showLoginTips.
 */
fun Context.jumpToLiveRoom(liveData: LiveRoomJumpInterface, vararg params: Pair<String, Any?>) {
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


/**
 * Returns when no activity is in front. The dialog receives its fields as arguments and is shown
 * with an empty tag.
 */
fun showRechargeDialog(url: String, gameName: String, platformId: Long, kindId: String) {
    val activity = currentActivity ?: return
    GameConversionDialog().withArgs("url" to url, "gameName" to gameName, "platformId" to platformId, "kindId" to kindId)
        .show(activity.supportFragmentManager, "")
}

/**
 * The game id is sent as kindId. isRecharge is checked before isInsufficientBalance, so when both
 * are set the conversion dialog wins. Otherwise loginUrl opens in X5WebH5GameActivity.
 */
fun jumpThirdPartyGame(gameId: String, platformId: Long, gameName: String) {
    val activity = currentActivity as? AppCompatActivity ?: return
    activity.scopeDialog {
        val gameUrl = Post<LoginGameData>("/game-service/game/login-game") {
            json("platformId" to platformId, "kindId" to gameId)
        }.await()
        when {
            gameUrl.isRecharge -> {
                showRechargeDialog(gameUrl.loginUrl, gameName, platformId, gameId)
            }
            gameUrl.isInsufficientBalance -> {
                activity.tipDialog(JumpThirdPartyGameTipHandler(gameUrl, activity, gameName, platformId, gameId))
            }
            else -> {
                activity.openActivity<X5WebH5GameActivity>("url" to gameUrl.loginUrl, "platformId" to platformId, "kindId" to gameId)
            }
        }
    }
}

/**
 * isH5 is checked first, so an H5 request opens InternalH5GameActivity even for the single id
 * matched next. That id alone opens OMWGMainActivity, and every other id opens GameMainActivity.
 */
fun Context.jumpInternalGame(gameId: String, showType: Int, isH5: Boolean, gameUrl: String, gameName: String = "") {
    showLoginTips(loginAfterExecuteBlock = {
        when {
            isH5 -> {
                this.openActivity<InternalH5GameActivity>("gameId" to gameId, "gameUrl" to gameUrl)
            }
            gameId == "180204113800041" -> {
                this.openActivity<OMWGMainActivity>("gameId" to gameId, "showType" to showType, "gameName" to gameName)
            }
            else -> this.openActivity<GameMainActivity>("gameId" to gameId, "showType" to showType, "gameName" to gameName)
        }
    })
}

