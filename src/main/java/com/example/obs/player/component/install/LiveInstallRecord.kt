/*
 * Collects install-step log lines in one shared in-memory buffer. startRecord, addRecord and
 * finishRecord append tagged lines, buildLog and printLog read them back, and clearRecord empties
 * the buffer. The buffer lives in a singleton, so lines from every caller interleave and stay
 * until clearRecord is called.
 */
package com.example.obs.player.component.install

import android.text.TextUtils
import com.example.obs.player.model.gson

/**
 * 安装日志记录器
 */
object LiveInstallRecord {
    val TAG = "OpenInstall"
    private var logBuilder = StringBuilder()

    fun addRecord(content: String, obj: Any? = null) {
        // obj is serialized with the shared gson instance; a null obj or a serialization failure
        // leaves the text after "object json:" empty.
        logBuilder.append("$TAG:${content}, object json:${obj?.jsonFormat()}").append('\n')
    }

    /**
     * 开始记录
     */
    fun startRecord() {
        logBuilder.append("$TAG:new open install step started").append('\n')
    }

    /**
     * 结束记录
     */
    fun finishRecord(retryCount: Int) {
        logBuilder.append("$TAG:new open install step finished,retry count:${retryCount}")
            .append('\n')
    }

    /**
     * 清空记录
     */
    fun clearRecord() {
        logBuilder.clear()
    }

    /**
     * 逐行输出日志
     */
    fun printLog(printer: (String) -> Unit) {
        logBuilder.toString().reader().readLines()
        logBuilder.toString().reader().readLines().forEach { sequence ->
            printer(sequence)
        }
    }

    fun buildLog(): String {
        return logBuilder.toString()
    }

    fun showDevLogWindow() {
        val log = buildLog()
        if (TextUtils.isEmpty(log)) {
            return
        }
    }

    private fun Any?.jsonFormat(): String {
        if (this == null) return ""
        return try {
            gson.toJson(this)
        } catch (e: Exception) {
            ""
        }
    }
}
