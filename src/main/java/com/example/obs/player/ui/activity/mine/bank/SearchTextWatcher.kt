package com.example.obs.player.ui.activity.mine.bank

import android.text.Editable
import android.text.TextWatcher
import com.drake.brv.utils.models
import com.example.obs.player.model.BankListModel

/** Filters the bank list to the names holding the typed text (all banks when it is empty). */
class SearchTextWatcher(private val banks: List<BankListModel>, private val activity: BankSelectActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val text = s.toString().trim()
        activity.binding.rv.models = banks.filter { it.name.contains(text, ignoreCase = true) }
    }
}
