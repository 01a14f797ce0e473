/*
 * Lets the user pick one gallery image, uploads it as a deposit screenshot, then submits a deposit
 * order that points at the uploaded image's URL. A single RechargeResultModel bound to the layout
 * holds the chosen file, the upload status, the returned URL, the finish flag and whether the
 * result view shows. Each change to it is followed by notifyChange so the bound views refresh. The
 * deposit request sends whatever imageUrl the last successful upload stored, and the delete button
 * cancels the running upload and resets the model.
 */
package com.example.obs.player.ui.activity.mine.recharge

import android.view.View
import com.drake.net.Post
import com.drake.net.utils.md5
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.databinding.ActivityRechargeScreenshotBinding
import com.example.obs.player.model.PayChannelData
import com.example.obs.player.model.RechargeData
import com.example.obs.player.model.RechargeResultModel
import com.example.obs.player.utils.AdjustUtil
import com.example.obs.player.utils.EventTrackingHubUtil
import com.example.obs.player.utils.GlideEngine
import com.example.obs.player.utils.languageString
import com.example.obs.player.utils.multipleHundred
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.json.JSONObject
import java.io.File

//截图页面
class RechargeScreenshotActivity : BasicToolbarActivity<ActivityRechargeScreenshotBinding>(
    R.layout.activity_recharge_screenshot
) {
    /**
     * Read lazily from the launching intent's extras and used only when the deposit request is
     * built.
     */
    private val payChannel: PayChannelData by bundle()
    private val model: RechargeResultModel = RechargeResultModel()
    /**
     * Holds the scope of the latest upload so the delete button can cancel it; each new upload
     * replaces it.
     */
    private var uploadScope: CoroutineScope? = null

    override fun initData() {
        binding.m = model
    }

    override fun initView() {
        title = languageString("screenshot.upload")
        binding.v = this
        // The toolbar's back action is not part of the layout binding, so its click listener is
        // registered here by hand.
        actionLeft.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when {
            v == binding.flUploadPicture -> {
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine).forResult(
                    object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Only the first picked item is used; a null or empty result does
                            // nothing.
                            result?.getOrNull(0)?.let { media ->
                                uploadImage(media.realPath)
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }

            v == binding.btnDelete -> {
                // Cancelling makes the upload's finally block return early, so it cannot overwrite
                // the reset below.
                uploadScope?.cancel()
                model.imageFile = null
                model.uploadingStatus = 0
                model.finish = false
                model.notifyChange()
            }

            v == actionLeft || v == binding.btnPrevious -> {
                finish()
            }

            v == binding.btnFinish -> {
                recharge()
            }

            v == binding.btnBackHome -> {
                // Opens the channel screen without finishing this one.
                openActivity<RechargeChannelActivity>()
            }
        }
    }

    private fun recharge() {
        scopeDialog {
            val googleAdvertisingId = EventTrackingHubUtil.getGoogleAdvertisingId()
            val adjustId = EventTrackingHubUtil.adjustId
            Post<RechargeData>("/finance-service/transaction-order/v2/deposit") {
                // The input amount goes through multipleHundred and then toLong, and is sent as a
                // string.
                val amount = payChannel.inputAmount.multipleHundred().toLong()
                json(JSONObject().apply {
                    put("rechargeType", 6)
                    put("depositImg", model.imageUrl)
                    put("rechargeChannelId", payChannel.id)
                    put(
                        "useSection",
                        if (payChannel.isDigitCoin) 1 else 0
                    )  //0法币 1数币
                    // Both tracking ids are fetched before the request in every case, but they are
                    // only sent when AdjustUtil asks for them.
                    if (AdjustUtil.isNeedAdjust()) {
                        put("gpsAdId", googleAdvertisingId)
                        put("adid", adjustId)
                        put("ua", EventTrackingHubUtil.userAgent)
                    }

                    // Digital-coin channels send the value under amount, and all other channels
                    // send it under currencyAmount, matching useSection.
                    if (payChannel.isDigitCoin) {
                        put("amount", amount.toString())
                    } else {
                        put("currencyAmount", amount.toString())
                    }
                })
            }.await()
            // This runs only after await returns; a failed request throws out of the block, so the
            // result view is not shown and no recharge event is tracked.
            title = languageString("common.recharge")
            model.showResult = true
            model.notifyChange()
            EventTrackingHubUtil.trackRecharge()
        }
    }

    fun uploadImage(path: String) {
        model.imageFile = File(path)
        val file = model.imageFile

        if (file == null) return

        // The uploaded name is the MD5 of the file plus its extension, so photo.jpg becomes the
        // hash followed by .jpg, and a file with no extension gets no dot.
        val name = file.md5()
        val suffix = if (file.extension.isNotEmpty()) "." + file.extension else ""
        model.notifyChange()
        uploadScope = scopeNetLife {
            // Status 1 marks the upload as in progress, and the server's string reply becomes
            // imageUrl.
            model.uploadingStatus = 1
            model.notifyChange()
            Post<String>("/cms-service/oss/updateFileByComid") {
                param("fileName", "$name$suffix")
                param("file", file)
                param("type", 2)
            }.await().let { model.imageUrl = it }
        }.finally {
            // On success the status returns to 0 and finish is set; any failure leaves status 2
            // with finish false. A cancelled upload (the delete button) keeps the state the delete set.
            if (it is CancellationException) return@finally
            model.uploadingStatus = if (it == null) 0 else 2
            model.finish = it == null
            model.notifyChange()
        }
    }
}
