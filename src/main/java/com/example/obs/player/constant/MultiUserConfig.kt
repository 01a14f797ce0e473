/*
 * Stores per-user settings in MMKV: the date pattern, the map of last top-up dialog times, the
 * invite rebate dialog flag and three Int levels. Each setting is a property backed by a delegate
 * that builds its key as UserConfig.userName, then "/", then the property name. The key is rebuilt
 * on every get and set, so after a user switch the same property reads and writes that user's
 * entry. Nothing is cached in memory. The userSerial function at the end builds the same kind of
 * delegate generically.
 */
package com.example.obs.player.constant

import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize
import com.example.obs.player.model.DatePatternModel
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object MultiUserConfig {
    /**
     * 日期格式
     */
    private val defaultDatePattern = DatePatternModel(
        "yyyy-MM-dd HH:mm:ss"
    )
    /**
     * Runs when the object is first initialized. If MMKV returns null, all of MultiUserConfig
     * fails to load with IllegalStateException, so MMKV must be set up before any setting here is
     * touched.
     */
    private val datePatternKv: MMKV =
        MMKV.defaultMMKV()
            ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    private val datePatternSelectedDelegate =
        object :
            ReadWriteProperty<Any?, DatePatternModel> {
            // Reads storage on every access. A user u1 reads the key "u1/datePatternSelected".
            override fun getValue(
                thisRef:
                Any?,
                property: KProperty<*>
            ): DatePatternModel =
                datePatternKv.deserialize<DatePatternModel>(
                    UserConfig.userName + "/" + property.name,
                    DatePatternModel::class.java,
                    defaultDatePattern
                )

            override fun setValue(
                thisRef:
                Any?,
                property: KProperty<*>,
                value: DatePatternModel
            ) {
                // serialize takes a key-to-value pair and overwrites only the current user's
                // entry.
                datePatternKv.serialize(UserConfig.userName + "/" + property.name to value)
            }
        }
    /**
     * The JvmName annotations rename the accessors to datePatternSelectedValue so that on the JVM
     * they do not clash with the explicit get/set functions below, which have the same signatures.
     */
    @JvmStatic
    @get:JvmName("datePatternSelectedValue") @set:JvmName("datePatternSelectedValue")
    var datePatternSelected: DatePatternModel by datePatternSelectedDelegate
    @JvmStatic
    fun getDatePatternSelected() = datePatternSelected
    @JvmStatic
    fun setDatePatternSelected(model: DatePatternModel) { datePatternSelected = model }

    /**
     * 上次充值弹窗显示时间的 map
     */
    private val defaultTopUpMap = HashMap<String, Long>()
    private val topUpKv: MMKV =
        MMKV.defaultMMKV()
            ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    private val lastTopUpShowTimeMapDelegate =
        object : ReadWriteProperty<Any?, HashMap<String, Long>> {
            // The fallback is a fresh copy, so a caller that adds entries to a returned default
            // leaves defaultTopUpMap empty. Edits to a returned map are stored only when the map
            // is assigned back through the setter.
            override fun getValue(thisRef: Any?, property: KProperty<*>) =
                topUpKv.deserialize<HashMap<String, Long>>(
                    UserConfig.userName + "/" + property.name,
                    HashMap::class.java,
                    HashMap(defaultTopUpMap)
                )

            override fun setValue(
                thisRef:
                Any?, property: KProperty<*>, value: HashMap<String, Long>
            ) {
                topUpKv.serialize(UserConfig.userName + "/" + property.name to value)
            }
        }
    /**
     * The accessors are renamed for the same reason as datePatternSelected: they would otherwise
     * collide with getLastTopUpShowTimeMap and setLastTopUpShowTimeMap.
     */
    @get:JvmName("lastTopUpShowTimeMapValue") @set:JvmName("lastTopUpShowTimeMapValue")
    var lastTopUpShowTimeMap: HashMap<String, Long> by lastTopUpShowTimeMapDelegate
    @JvmStatic
    fun getLastTopUpShowTimeMap() = lastTopUpShowTimeMap
    @JvmStatic
    fun setLastTopUpShowTimeMap(map: HashMap<String, Long>) { lastTopUpShowTimeMap = map }

    /**
     * 新人邀请 邀请返利说明弹窗
     */
    private val defaultInviteShow = true
    private val inviteKv: MMKV =
        MMKV.defaultMMKV()
            ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    private val isInviteRebateDialogShowDelegate = object : ReadWriteProperty<Any?, Boolean> {
        // Boolean::class.javaObjectType passes the boxed java.lang.Boolean class rather than the
        // primitive one. A user with no stored value reads true.
        override fun getValue(thisRef: Any?, property: KProperty<*>) =
            inviteKv.deserialize<Boolean>(
                UserConfig.userName + "/" + property.name,
                Boolean::class.javaObjectType,
                defaultInviteShow
            )

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            inviteKv.serialize(UserConfig.userName + "/" + property.name to value)
        }
    }
    /**
     * The JVM accessors are isInviteRebateDialogShow() and setInviteRebateDialogShow(Boolean), so
     * the two functions below are renamed to inviteRebateDialogShow to avoid a signature clash.
     */
    @JvmStatic
    var isInviteRebateDialogShow by isInviteRebateDialogShowDelegate
    @JvmName("inviteRebateDialogShow")
    fun isInviteRebateDialogShow() = isInviteRebateDialogShow
    @JvmName("inviteRebateDialogShow")
    fun setInviteRebateDialogShow(show: Boolean) { isInviteRebateDialogShow = show }


    /**
     * 礼物特效
     */
    private val defaultLevel = 1
    private val giftKv: MMKV =
        MMKV.defaultMMKV()
            ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    /**
     * defaultLevel 1 is also the fallback for isWinTipsOpen and isBlockEnterRoomEffect, so
     * changing it changes all three defaults.
     */
    private val isGiftEffectsOpenDelegate = object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) =
            giftKv.deserialize<Int>(
                UserConfig.userName + "/" + property.name,
                Int::class.javaObjectType,
                defaultLevel
            )

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            giftKv.serialize(UserConfig.userName + "/" + property.name to value)
        }
    }
    /**
     * Holds an Int level, not a Boolean. With nothing stored it reads 1.
     */
    @JvmStatic
    var isGiftEffectsOpen by isGiftEffectsOpenDelegate


    /**
     * 中奖提醒
     */
    private val winKv: MMKV =
        MMKV.defaultMMKV()
            ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    /**
     * Same pattern as the gift level, stored under the key "<user>/isWinTipsOpen".
     */
    private val isWinTipsOpenDelegate = object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) =
            winKv.deserialize<Int>(
                UserConfig.userName + "/" + property.name,
                Int::class.javaObjectType,
                defaultLevel
            )

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            winKv.serialize(UserConfig.userName + "/" + property.name to value)
        }
    }

    @JvmStatic
    var isWinTipsOpen by isWinTipsOpenDelegate


    /**
     * 屏蔽进场特效
     */
    private val blockKv: MMKV =
        MMKV.defaultMMKV()
            ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    /**
     * Stored under the key "<user>/isBlockEnterRoomEffect" and also falls back to 1.
     */
    private val isBlockEnterRoomEffectDelegate = object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) =
            blockKv.deserialize<Int>(
                UserConfig.userName + "/" + property.name,
                Int::class.javaObjectType,
                defaultLevel
            )

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            blockKv.serialize(UserConfig.userName + "/" + property.name to value)
        }
    }

    @JvmStatic
    var isBlockEnterRoomEffect by isBlockEnterRoomEffectDelegate

}

/**
 * Property delegate persisted in MMKV under a key that is scoped to the current user by default.
 */
inline fun <reified V> userSerial(
    default: V? = null,
    noinline name: (KProperty<*>) -> String = { "${UserConfig.getUserName()}/${it.name}" },
    kv: MMKV = MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
) = object : ReadWriteProperty<Any?, V> {
    // name(property) is recomputed on each call, so the default lambda follows
    // UserConfig.getUserName() at access time. A caller can pass a name function to use another
    // key. A missing entry returns default, which is null unless given.
    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return kv.deserialize(name(property), default)
    }

    // Writes under the same computed key that getValue reads.
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        return kv.serialize(name(property) to value)
    }
}

