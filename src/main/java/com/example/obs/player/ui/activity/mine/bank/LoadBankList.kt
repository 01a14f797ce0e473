/*
 * Posts for the configured bank list and marks the entry whose name equals the activity's bankName
 * as checked. It then either shows the list and attaches a search watcher, or shows the empty
 * state and hides search.
 */
package com.example.obs.player.ui.activity.mine.bank

import android.view.View
import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.statelayout.StateLayout
import com.example.obs.player.model.BankListModel
import kotlinx.coroutines.CoroutineScope

/**
 * 加载银行列表并显示
 */
internal suspend fun CoroutineScope.loadBankList(
    stateLayout: StateLayout,
    activity: BankSelectActivity
) {
    val bankList = Post<List<BankListModel>>("/finance-service/v2/member-banks/configBank") {
        param("isFromUpgrade", 0)
        param("tag", 0)
    }.await()
    // map sets checked on each model and returns that same instance.
    val result = bankList.map {
        it.checked = activity.bankName == it.name
        it
    }
    if (result.isEmpty()) {
        stateLayout.showEmpty()
        activity.binding.etSearch.visibility = View.GONE
    } else {
        activity.binding.rv.models = result
        activity.binding.etSearch.addTextChangedListener(SearchTextWatcher(result, activity))
    }
}
