/*
 * Supports the login and registration screen. Each suspend entry point opens a coroutineScope and
 * forwards its arguments, reordered with the model first, to the matching function with the 2
 * suffix, so the callers wait on that step under structured concurrency. The other helpers size
 * option buttons from their texts, build the agreement sentence with a clickable span, and open
 * the language-specific terms page from assets in WebViewActivity. The button sizing and the terms
 * page read resources and context from currentActivity; without one they fall back to fixed sizes
 * or start no activity.
 */
package com.example.obs.player.vm

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.lifecycle.ViewModel

import com.drake.engine.base.currentActivity
import com.drake.serialize.intent.putExtras
import com.example.obs.player.R
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.LoginData
import com.example.obs.player.model.LoginOrRegisterModel
import com.example.obs.player.ui.activity.mine.group.WebViewActivity
import com.example.obs.player.utils.FileUtils
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.languageString

import kotlinx.coroutines.coroutineScope

import com.drake.spannable.setSpan

class AuthorizationViewModel : ViewModel() {

    /**
     * The empty default lets callers leave out captchaRandStr; the arguments are passed on in the
     * order the delegate expects, not the order taken here.
     */
    suspend fun guestLoginWithSync(
        robotToken: String,
        captchaRandStr: String = "",
        currentModel: LoginOrRegisterModel
    ) =
        coroutineScope {
            guestLoginWithSync2(
                currentModel,
                robotToken, captchaRandStr
            )
        }


    suspend fun loginWithSync(
        robotToken: String,
        captchaRandStr: String = "",
        phoneAreaCode: String?,
        currentModel: LoginOrRegisterModel,
    ) =
        coroutineScope {
            loginWithSync2(
                currentModel,
                phoneAreaCode,
                robotToken, captchaRandStr
            )
        }

    suspend fun verifySMSorEmail(
        phoneCode: String?,
        currentModel: LoginOrRegisterModel,
    ) = coroutineScope {
        verifySMSorEmail2(
            currentModel,
            phoneCode
        )
    }


    suspend fun isAccountRegister(
        phoneCode: String?,
        model: LoginOrRegisterModel,
    ) = coroutineScope {
        isAccountRegister2(model, phoneCode)
    }


    suspend fun isAccessLimit(
        phoneCode: String?,
        model: LoginOrRegisterModel,
    ): Unit = coroutineScope {
        isAccessLimit2(model, phoneCode)
    }


    suspend fun sendSMSorEmail(
        currentModel: LoginOrRegisterModel,
        region: Region?, verifyCode: String, captchaRandStr: String
    ) = coroutineScope {
        sendSMSorEmail2(
            currentModel,
            region, verifyCode, captchaRandStr
        )
    }


    /**
     * Returns the pixel width for every option button: the widest button text, capped at the
     * dp_260 dimension, plus 10. For texts measuring 120 and 300 px with a 260 px cap the result
     * is 270; an empty list gives 10.
     */
    fun measureLongestTextWidth(loginOrRegisterModels: MutableList<LoginOrRegisterModel>): Int {
        val textPaint = Paint()
        // Without a current activity the text size is 40 and the cap 260, both used as raw pixels
        // rather than converted dimensions.
        val textSize =
            currentActivity?.resources?.getDimension(
                R.dimen.sp_14
            ) ?: 40f
        val maxWidth = currentActivity?.resources?.getDimension(
            R.dimen.dp_260
        ) ?: 260f
        val typeface = Typeface.DEFAULT
        textPaint.textSize = textSize
        textPaint.typeface = typeface
        val names: MutableList<String> =
            loginOrRegisterModels.mapTo(mutableListOf()) { it.getButtonText() }
        var maxNameWidth = 0

        for (name in names) {
            val nameWidth = textPaint.measureText(name).toInt()
            if (nameWidth > maxNameWidth) {
                maxNameWidth = nameWidth
            }
            // The cap is applied inside the loop, so once it is reached maxNameWidth stays at the
            // cap, because any longer text is clamped back to it.
            if (maxNameWidth > maxWidth) {
                maxNameWidth = maxWidth.toInt()
            }
        }
        return maxNameWidth + 10
    }


    suspend fun registerWithSync(
        currentModel: LoginOrRegisterModel,
        robotToken: String,
        captchaRandStr: String = "",
        phoneCode: String?,
        registerArea: String?
    ) = coroutineScope {
        registerWithSync2(
            currentModel,
            phoneCode, registerArea, robotToken, captchaRandStr
        )
    }

    /**
     * 同意协议提示
     */


    fun generateAgreeTermsStr(clickCallBack: () -> Unit): CharSequence {
        languageString("register.TOU")
        val agreeStr: String = languageString(
            "agree.adult.terms.read"
        ).toString()
        // The translated sentence marks the link words with braces; when the ASCII brace is absent
        // the full-width form is assumed, so either style of translation works.
        val leftStr = when {
            !agreeStr.contains("{") -> "｛"
            else -> "{"
        }
        val rightStr = when {
            !agreeStr.contains("}") -> "｝"
            else -> "}"
        }
        // 出错时返回当前已处理的文本
        var sourceString1 = agreeStr
        return try {
            val agreeStr2 = agreeStr.substring(
                agreeStr.indexOf(leftStr) + 1,
                agreeStr.indexOf(rightStr)
            )

            // The braces are stripped before searching for the marked words, so the span offsets
            // refer to the displayed text. The span covers only the first match of the marked
            // words.
            sourceString1 = agreeStr
                .replace(leftStr, "")
                .replace(rightStr, "")

            val indexOf = sourceString1.indexOf(agreeStr2)

            sourceString1.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickCallBack()
                }

                // The default link styling runs first, then its color is replaced with the fixed
                // one and an underline is forced.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    val mColorSpan = "#fffe2c55"
                    ds.color = Color.parseColor(mColorSpan)
                    ds.isUnderlineText = true
                }
            }, indexOf, indexOf + agreeStr2.length)
        } catch (e: Exception) {
            sourceString1
        }
    }

    /**
     * Picks the terms page under assets/app for the current language and opens it as a file URL in
     * WebViewActivity, titled with the setting.TOS text. A missing language page or any exception
     * while checking falls back to index.html.
     */
    fun toRegisterProtocolH5() {
        // 定义默认首页文件名
        val defaultIndexFile = "index.html"
        // 获取当前语言的代码
        val currentLanguageCode = AppConfig.currentLanguage.code
        // 根据语言代码获取对应的索引文件路径
        val finalIndexFile = getIndexPathString(defaultIndexFile, currentLanguageCode)
        // 尝试获取应用的上下文对象
        val appContext = currentActivity
        // 检查索引文件是否存在于assets目录下
        val finalIndexHtml = try {
            if (FileUtils.checkAssetFileExists(
                    appContext?.resources?.assets,
                    "app",
                    finalIndexFile
                )
            ) {
                // 如果文件存在，返回最终索引文件路径
                finalIndexFile
            } else {
                // 如果文件不存在，使用默认文件
                val finalIndexFile = getIndexPathString(defaultIndexFile, "")
                finalIndexFile
            }
        } catch (exception: Exception) {
            // 如果发生异常，也尝试加载默认文件
            val finalIndexFile = getIndexPathString(defaultIndexFile, "")
            finalIndexFile
        }

        // 检查上下文是否存在，如果存在则执行if块
        appContext?.let { context ->

            // 显式启动WebViewActivity，传递URL和标题参数
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtras(
                *arrayOf(
                    "url" to "file:///android_asset/app/$finalIndexHtml",
                    "title" to languageString("setting.TOS")
                )
            )
            context.startActivity(intent)
        }
    }

    /**
     * Only the five listed codes have their own page, named index_<code>.html; any other code,
     * including the empty string used for the fallback, yields the default file name.
     */
    private fun getIndexPathString(defaultIndexFile: String, currentLanguageCode: String) =
        when (currentLanguageCode) {
            "PTB", "CHT", "ENU", "VIT", "HIN" -> "index_${currentLanguageCode}.html"
            else -> defaultIndexFile
        }
}
