package com.example.obs.player.utils

/** Text of the server's push codes from the language resource: key code_<cmd>, code_<sub>, code_<cmd>_<suffix>. */
object ResCodeMsgUtil {
    fun getPlayerMessage(cmd: Int): String = ResourceUtils.getString("code_$cmd")

    fun getPlayerMessage(cmd: Int, subCode: String?): String =
        ResourceUtils.getString("code_$subCode").ifEmpty { getPlayerMessage(cmd) }

    fun getPlayerMessageSuffix(cmd: Int, suffix: String?): String = ResourceUtils.getString("code_${cmd}_$suffix")
}
