/*
 * Turns incoming push messages, either MQTT events or socket responses, into display text and
 * small beans for the live-room player. Each call parses the message body as JSON anew, looks up a
 * text template by the command code through ResCodeMsgUtil, and fills placeholders such as
 * {liveId} from the body's "result" object. The translate overloads do this generic fill. The
 * adapterXxx functions build on the socket version, adding localized term swaps or copying chosen
 * result fields into beans. A malformed body makes the JSONObject constructor throw, and that
 * propagates to the caller.
 */
package com.selralor.paho.mqtt

import android.text.TextUtils
import com.selralor.paho.mqtt.model.MqttMessageEvent
import com.example.obs.player.model.ChangeFeeBean
import com.example.obs.player.model.asInt
import com.example.obs.player.model.asString
import com.example.obs.player.model.danmu.AnchorCardBean
import com.example.obs.player.model.danmu.CancelAdminBean
import com.example.obs.player.model.danmu.ChangeToyBean
import com.example.obs.player.model.danmu.ProgressChangeBean
import com.example.obs.player.model.danmu.SetAdminBean
import com.example.obs.player.model.danmu.SocketResponse
import com.example.obs.player.model.danmu.SystemBean
import com.example.obs.player.utils.ResCodeMsgUtil
import com.example.obs.player.utils.ResourceUtils
import org.json.JSONObject

object MqttAdapter {
    // 匹配 {key} 形式的占位符
    private val regex = Regex("""\{[^}]*\}""")
    private fun pair(text: String) = text to text
    private fun MqttMessageEvent.json(): JSONObject {
        // The payload bytes are decoded with Kotlin's default UTF-8 charset before parsing.
        val text = String(message.payload)
        return JSONObject(text)
    }

    private fun MqttMessageEvent.adapter(
        cmd: Int,
        message: String? = null,
        vararg texts: Pair<String, String>
    ): String {
        // Delegates to the shared adapter with the body's "result" object, which is null when the
        // key is missing or not an object.
        val result = json().optJSONObject("result")
        return adapter(result, cmd, message, *texts)
    }

    /**
     * Null and empty sub-keys are treated alike and fall back to the plain per-command lookup.
     */
    private fun message(cmd: Int, message: String? = null): String {
        return if (TextUtils.isEmpty(message)) {
            ResCodeMsgUtil.getPlayerMessage(cmd)
        } else {
            ResCodeMsgUtil.getPlayerMessage(cmd, message)
        }
    }

    /**
     * Each pair maps a placeholder name (first) to a JSON key (second). For example, ("name" to
     * "nickName") turns "{name}" into result's nickName, matched case-insensitively, or into ""
     * when the key is absent. Pairs are applied in order, so a value that contains a later
     * placeholder is replaced too. Without a result, the template is returned unfilled.
     */
    private fun adapter(
        result: JSONObject?,
        cmd: Int,
        message: String? = null,
        vararg texts: Pair<String, String>
    ): String {
        val msg = message(cmd, message)
        if (result != null) {
            val replaces = texts.map {
                val waiting = "{${it.first}}"
                val replace = result.optString(it.second)
                waiting to replace
            }
            return replaces.fold(msg) { acc, (waiting, replace) ->
                acc.replace(waiting, replace, true)
            }
        }
        return msg
    }

    fun translate(mqttMessage: MqttMessageEvent, subCommand: String? = null, suffix: String? = null): String {
        val cmd = MqttHelper.cmd(mqttMessage)
        // A non-empty subCommand takes priority over suffix; if both are empty, the bare command
        // template is used.
        val msg = when {
            !TextUtils.isEmpty(subCommand) -> ResCodeMsgUtil.getPlayerMessage(cmd, subCommand)
            !TextUtils.isEmpty(suffix) -> ResCodeMsgUtil.getPlayerMessageSuffix(cmd, suffix)
            else -> ResCodeMsgUtil.getPlayerMessage(cmd)
        }
        // The placeholder text itself is the JSON key: "{liveId}" becomes result.opt("liveId"). A
        // missing key becomes "", while an explicit JSON null prints as "null".
        mqttMessage.json().optJSONObject("result")?.let { result ->
            return regex.replace(msg) { match ->
                result.opt(match.value.removeSurrounding("{", "}"))?.toString() ?: ""
            }
        }
        // Reached only when the body has no "result" object, so any placeholders stay in the
        // returned text.
        return msg.orEmpty()
    }

    private fun SocketResponse.json(): JSONObject {
        return JSONObject(orgMsg)
    }

    private fun SocketResponse.adapter(
        cmd: Int,
        message: String? = null,
        vararg texts: Pair<String, String>
    ): String {
        val result = json().optJSONObject("result")
        return adapter(result, cmd, message, *texts)
    }

    /**
     * Same flow as the MQTT overload, but the command comes from the response and the body from
     * orgMsg.
     */
    fun translate(socketResponse: SocketResponse, subCommand: String? = null, suffix: String? = null): String {
        val cmd = socketResponse.cmd
        val msg = when {
            !TextUtils.isEmpty(subCommand) -> ResCodeMsgUtil.getPlayerMessage(cmd, subCommand)
            !TextUtils.isEmpty(suffix) -> ResCodeMsgUtil.getPlayerMessageSuffix(cmd, suffix)
            else -> ResCodeMsgUtil.getPlayerMessage(cmd)
        }
        socketResponse.json().optJSONObject("result")?.let { result ->
            return regex.replace(msg) { match ->
                result.opt(match.value.removeSurrounding("{", "}"))?.toString() ?: ""
            }
        }
        return msg.orEmpty()
    }

    private inline fun <reified T> remarkAdapterFor(cmd: Int, message: T) = message

    // 禁言
    fun adapterForbidChat(socketResponse: SocketResponse): SystemBean {
        val bean = SystemBean()
        // The English role words in the filled text are swapped for localized strings. The match
        // is case-sensitive, so capitalized forms are left as they are.
        bean.msg = translate(socketResponse)
            .replace("super admin", ResourceUtils.getString("common.superManage"))
            .replace("anchor", ResourceUtils.getString("common.anchor"))
            .replace("room manager", ResourceUtils.getString("common.moderator"))
        // The code is the command number as a string, for example 501 becomes "501".
        bean.code = socketResponse.cmd.toString()
        return bean
    }

    fun adapterForbidChatCancel(socketResponse: SocketResponse): SystemBean {
        val bean = SystemBean()
        bean.msg = translate(socketResponse)
        bean.code = socketResponse.cmd.toString()
        return bean
    }

    // 房间黑名单
    fun adapterRoomBlackList(socketResponse: SocketResponse): SystemBean {
        val bean = SystemBean()
        bean.msg = translate(socketResponse)
        bean.code = socketResponse.cmd.toString()
        return bean
    }

    // 添加为房间管理员
    fun adapterRoomManagerAdd(socketResponse: SocketResponse): SetAdminBean {
        val bean = SetAdminBean()
        val result = socketResponse.json().optJSONObject("result")
        bean.msg = translate(socketResponse)
        // Stays null when the body has no result; otherwise it is "" when memberId is absent.
        bean.uid = result?.optString("memberId")
        bean.vip = result?.optString("vipLevelId")
        // The command is fixed here and does not depend on socketResponse.cmd.
        bean.cmd = 11010
        return bean
    }

    // 取消房间管理员
    fun adapterRoomManagerDelete(socketResponse: SocketResponse): CancelAdminBean {
        val bean = CancelAdminBean()
        val result = socketResponse.json().optJSONObject("result")
        bean.msg = translate(socketResponse)
        bean.uid = result?.optString("memberId")
        bean.vip = result?.optString("vipLevelId")
        // Fixed command for removal, paired with 11010 used when an admin is added.
        bean.cmd = 11011
        return bean
    }

    // 发言vip等级
    fun adapterSendMessageLevel(socketResponse: SocketResponse): String {
        val format = ResourceUtils.getString("live.room.speak.vip.format")
        // chatLevel defaults to 0 when absent and is formatted into the localized template.
        val vipLevel = socketResponse.json()
            .optJSONObject("result")
            .optInt("chatLevel")
        return String.format(format, vipLevel)
    }

    // 系统错误异常
    fun adapterSystemError(socketResponse: SocketResponse): String {
        // For 501, the body is ignored and the fixed sub-key "50119" selects the text.
        return if (socketResponse.cmd == 501)
            message(501, "50119")
        else translate(socketResponse)
    }

    // 用户购买视频通知，返回liveId
    fun adapterUserVideoPayNotice(socketResponse: SocketResponse): String {
        // Returns "" when either the result object or liveId is missing.
        return socketResponse.json().optJSONObject("result")?.optString("liveId", "") ?: ""
    }

    // 领红包的活跃度
    fun adapterActiveRedPacket(socketResponse: SocketResponse): ProgressChangeBean {
        val vo = ProgressChangeBean()
        val result = socketResponse.json().optJSONObject("result")
        // Without a result, the bean keeps its default values.
        if (result != null) {
            vo.bar = result.optInt("bar")
            vo.activityId = result.optInt("activityId")
        }
        return vo
    }

    // 主播卡片
    fun adapterAnchorCard(socketResponse: SocketResponse): AnchorCardBean {
        val vo = AnchorCardBean()
        val result = socketResponse.json().optJSONObject("result")
        if (result != null) {
            // Both fields become "" when their keys are absent.
            vo.anchorCard = result.optString("card")
            vo.anchorId = result.optString("anchorId")
        }
        return vo
    }

    fun adapterPlayerGetCard(socketResponse: SocketResponse): SystemBean {
        val bean = SystemBean()
        bean.msg = translate(socketResponse)
        bean.code = socketResponse.cmd.toString()
        return bean
    }

    // 主播切换玩具开关
    fun adapterAnchorChangeToy(socketResponse: SocketResponse): ChangeToyBean {
        val vo = ChangeToyBean()
        val result = socketResponse.json().optJSONObject("result")

        if (result != null) {
            // A missing isOpen counts as closed, so the "0" template suffix is chosen.
            val isOpen = result.optBoolean("isOpen", false)
            vo.type = isOpen.asString()
            vo.msg = translate(socketResponse, suffix = if (isOpen) "1" else "0")
        }
        return vo
    }

    // 计费修改
    fun adapterAnchorChangeFee(socketResponse: SocketResponse): ChangeFeeBean {
        val vo = ChangeFeeBean()
        val result = socketResponse.json().optJSONObject("result")

        if (result != null) {
            // The suffix is the opposite of the flag: isFree true selects template suffix "0", and
            // false selects "1".
            val isFree = result.optBoolean("isFree", false)
            vo.type = isFree.asInt()
            vo.liveId = result.optString("liveId")
            vo.msg = translate(socketResponse, suffix = if (isFree) "0" else "1")
        }
        return vo
    }
}
