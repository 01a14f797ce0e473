/*
 * Lists the player's bank cards and lets a tap make one the default. onResume reloads the list
 * from the server each time and checks the card flagged as default. A tap checks the tapped row,
 * which in single mode unchecks the old one, and onChecked copies each check state into the row's
 * isDefault flag so the Default label follows. Only the tap also sends the new default to the
 * server through setDefaultBankCard.
 */
package com.example.obs.player.ui.activity.mine.bank

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivityBankManageBinding
import com.example.obs.player.model.BankCardModel

/** The player's bank cards (settings' bank entry): the default one checked, another made the default, a new one added. */
class BankManageActivity : BasicActivity<ActivityBankManageBinding>(R.layout.activity_bank_manage) {

    override fun initView() {
        binding.title.setDefaultLeftIcoListener {
            finish()
        }
        binding.btnAdd.setOnClickListener {
            openActivity<BindBankActivity>()
        }
        binding.rv.setup {
            // Checking one card unchecks the previous one, and onChecked then clears its default flag.
            singleMode = true
            addType<BankCardModel>(BankManageLayoutTypeOne(R.layout.item_bank_card))
            onBind {
                val model = getModel<BankCardModel>()
                findView<TextView>(R.id.tvBankName).text = model.bankName
                findView<TextView>(R.id.tvCardNumber).text = model.cardNumber
                findView<TextView>(R.id.tvName).text = model.realName
                findView<View>(R.id.tvDefault).isVisible = model.isDefault
            }
            onClick(R.id.item) {
                val model = getModel<BankCardModel>()
                // setChecked fires onChecked for the previously checked row with false and for
                // this row with true, so both labels update before the request.
                setChecked(layoutPosition, true)
                // The request runs in a lifecycle-bound network scope, and the local check is
                // already shown before it completes.
                scopeNetLife { setDefaultBankCard(model) }
            }
            // 勾选默认是否勾选
            onChecked { position, checked, _ ->
                val data = getModel<BankCardModel>(position)
                // isDefault decides tvDefault's visibility in onBind, so rebinding the row shows
                // or hides the label.
                data.isDefault = checked
                data.notifyChange()
                notifyItemChanged(position)
            }
        }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a card bound on BindBankActivity shows.
        scopeNetLife {
            val list = Post<List<BankCardModel>>("/finance-service/member-banks/v2/app/get").await()
            binding.rv.models = list
            // indexOfFirst gives -1 when no card is default or the list is empty, and then nothing
            // is checked.
            val pos = list.indexOfFirst { it.isDefault }
            if (pos >= 0) {
                // Checking here also runs onChecked, which sets isDefault on a model that already
                // has it; no request goes out because only the click path calls
                // setDefaultBankCard.
                binding.rv.bindingAdapter.setChecked(pos, true)
            }
        }
    }
}
