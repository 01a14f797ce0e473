/*
 * Reads JSON text from assets and parses it. Bank-card lists are decoded with one shared Gson into
 * BankCardModel lists, and each card's name and image URL are recorded in AppConfig.bankCardIcons.
 * An encrypted server response is decrypted and turned into a list of backup domain strings.
 * initializeBankCards loads four asset files in sequence on the IO dispatcher, all writing into
 * the same icon map, so a bank name found in several files keeps the URL from the last file that
 * lists it.
 */
package com.example.obs.player.utils

import android.content.Context
import com.drake.engine.base.app
import com.drake.logcat.logcat
import com.drake.net.reflect.TypeToken
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.model.BankCardModel
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

object JsonUtils {

    private val gson = Gson()

    //从assets中读取json文件
    @JvmStatic
    fun getJson(context: Context, fileName: String?): String {
        // If an IOException occurs, such as for a missing asset, the text read so far is returned;
        // it is empty if the open itself failed.
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            // The reader is closed after reading, and line breaks are dropped because readLine strips
            // them.
            BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            ).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
            return stringBuilder.toString()
        } catch (e: IOException) {
            e.logcat()
        }
        return stringBuilder.toString()
    }

    @JvmStatic
    fun initializeBankCard(bankCardFileName: String): List<BankCardModel> {
        val json: String = getJson(app, bankCardFileName)
        // The parameterized list type makes Gson build BankCardModel elements instead of generic
        // maps.
        val cards: List<BankCardModel> = gson.fromJson(
            json,
            TypeToken.getParameterized(MutableList::class.java, BankCardModel::class.java).type
        )
        for (card in cards) {
            AppConfig.bankCardIcons[card.bankName] = card.bankImgUrl
        }
        return cards
    }

    fun initializeBankCards(scope: CoroutineScope): Job {
        return scope.launch(Dispatchers.IO) {
            initializeBankCard("bankJson.json")
            initializeBankCard("bankIndiaJson.json")
            initializeBankCard("bankBrazilJson.json")
            initializeBankCard("bankThailandJson.json")
        }
    }

    @Throws(JSONException::class)
    fun parseServerUrl(response: String): List<String> {
        val backupJson = JSONObject(Security.decryptComId(response))
        // The decrypted object must hold an array under the merchant-name key; otherwise
        // getJSONArray throws the declared JSONException.
        val backupDomains = backupJson.getJSONArray(com.example.obs.player.constant.AppConfig.merchantName)
        val list = mutableListOf<String>()
        for (i in 0 until backupDomains.length()) {
            list.add(backupDomains.getString(i))
        }
        return list
    }
}
