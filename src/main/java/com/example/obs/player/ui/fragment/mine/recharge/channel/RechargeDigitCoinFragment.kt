/*
 * Shows a deposit screen for one pay channel, which is read from the fragment arguments along with
 * a currency symbol and shared as mutable state with the layout binding. Typing in the amount
 * field writes the value, capped at the channel maximum, into the channel's input amount and fires
 * a change notification. A property callback then marks the grid option whose amount text equals
 * that input as checked. Tapping an option writes its amount into the field, so the same path
 * runs. Clicks switch digit-coin mode, copy the wallet address, save the QR image to the gallery,
 * or open the screenshot screen with the channel.
 */
package com.example.obs.player.ui.fragment.mine.recharge.channel

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.databinding.Observable

import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.withIO
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.putExtras
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentRechargeDigitCoinBinding
import com.example.obs.player.model.PayChannelData
import com.example.obs.player.model.setSelectionLast
import com.example.obs.player.ui.activity.mine.recharge.RechargeScreenshotActivity
import com.example.obs.player.utils.toDecimal
import com.example.obs.player.utils.toastLanguage

import com.drake.brv.annotaion.DividerOrientation

class RechargeDigitCoinFragment :
    BasicFragment<FragmentRechargeDigitCoinBinding>(R.layout.fragment_recharge_digit_coin) {

    private val payChannel: PayChannelData by bundle()

    private val currencySymbol: String by bundle()

    override fun initView() {
        binding.v = this
        // The symbol is stored on the channel model so that bindings reading the model can show
        // it.
        payChannel.mCurrencySymbol = currencySymbol
    }

    override fun initData() {
        binding.m = payChannel
        val adapter = binding.rvAmountOption.divider {
            setDivider(10, true)
            orientation = DividerOrientation.GRID
        }.setup {
            // Only one amount option can be checked at a time.
            singleMode = true
            addType<PayChannelData.AmountOption>(R.layout.item_pay_amount_opt)
            // A tap only sets the field text; the text watcher then updates the model, and the
            // property callback updates the checked marks.
            onFastClick(R.id.item) {
                // The plain string avoids exponent notation, so the text matches the string that
                // the property callback compares against. For example, an amount of 100 becomes
                // "100", never "1E+2".
                binding.etInputAmount.setText(
                    this@setup.getModel<PayChannelData.AmountOption>(layoutPosition).amount.toDecimal().toPlainString()
                )
                binding.etInputAmount.setSelectionLast()
            }
        }
        val amountOptions = payChannel.payAmountOption()

        /**
         * 监听属性字段改变回调
         */
        payChannel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs on every property change of the channel. The match is an exact string
                // comparison, so an input of "100" checks the 100 option while "100.0" leaves
                // every option unchecked. Only options whose state changes are rebound.
                binding.rvAmountOption.models.orEmpty().filterIsInstance<PayChannelData.AmountOption>().forEachIndexed { index, m ->
                    val checked = TextUtils.equals(
                        payChannel.inputAmount,
                        m.amount.toDecimal().toPlainString()
                    )
                    if (checked != m.checked) {
                        m.checked = checked
                        binding.rvAmountOption.bindingAdapter.setChecked(index, checked)
                        m.notifyChange()
                    }
                }
            }
        })
        // The models are assigned after the callback is registered, so later notifications can see
        // them.
        adapter.models = amountOptions
        binding.etInputAmount.filters = arrayOf<InputFilter>(com.drake.engine.keyboard.DigitsInputFilter(2))
        binding.etInputAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // compareTo ignores scale. When the max is "500" and the user types "600", the
                // model stores "500", but the field text itself is not rewritten here.
                if (s.toString().toDecimal().compareTo(payChannel.enterMaxValue().toDecimal()) > 0) {
                    payChannel.inputAmount = payChannel.enterMaxValue()
                } else {
                    payChannel.inputAmount = s.toString()
                }
                payChannel.notifyChange()
                // The next button is re-evaluated after each edit, so it follows the current range
                // check.
                binding.btnNext.isEnabled = payChannel.insideRange()
            }

        })
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvSwitch -> {
                // The amount is cleared and the option list is rebuilt for the new mode. The
                // notification re-runs the checked-state callback against the empty input.
                payChannel.inputAmount = ""
                payChannel.isDigitCoin = !payChannel.isDigitCoin
                binding.rvAmountOption.models = payChannel.payAmountOption()
                payChannel.notifyChange()
            }
            binding.btnCopyLink -> {
                com.drake.engine.utils.ClipboardUtils.copyText(payChannel.digitalWalletAddress)
                toastLanguage("toast.copy.success")
            }
            binding.btnSaveQRCode -> {
                saveQRCode()
            }
            binding.btnNext -> {
                // Without an attached context an empty intent is started
                val intent = context?.let {
                    Intent(it, RechargeScreenshotActivity::class.java).apply {
                        // The screenshot screen receives the whole channel model under the key
                        // "payChannel".
                        putExtras("payChannel" to payChannel)
                    }
                } ?: Intent()
                startActivity(intent)
            }
        }
    }


    private fun saveQRCode() {
        scopeDialog {
            // Glide's get() blocks until the bitmap is loaded, so it runs on the IO dispatcher
            // while scopeDialog shows a dialog.
            val bitmap = withIO {
                Glide.with(this@RechargeDigitCoinFragment)
                    .asBitmap()
                    .load(payChannel.qrCodeUrl)
                    .submit()
                    .get()
            }
            // The success toast is shown only when the image was actually written.
            if (saveToGallery(requireContext(), bitmap, "QrCode.png")) {
                toastLanguage("toast.save.success")
            }
        }
    }

    /**
     * Inserts a MediaStore image row and then writes the bitmap as PNG into it. Returns the
     * compress result, or false when the insert yields no URI or anything throws.
     */
    private fun saveToGallery(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, fileName)
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        return try {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri != null) {
                context.sendBroadcast(Intent("com.android.camera.NEW_PICTURE", uri))
                // use closes the stream even if compression throws.
                context.contentResolver.openOutputStream(uri).use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
            } else {
                false
            }
        } catch (e: Exception) {
            // Logs the exception with the logger's default tag
            com.drake.logcat.LogCat.e(e)
            false
        }
    }
}
