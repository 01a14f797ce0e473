/*
 * Lists the withdraw audit records. The display currency's symbol and rate arrive as extras and
 * are handed to AuditAdapter, which formats the amounts, and the records come from a single
 * request in initData.
 */
package com.example.obs.player.ui.activity.mine.withdraw

import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.adapter.AuditAdapter
import com.example.obs.player.base.BasicToolbarActivity
import com.example.obs.player.databinding.ActivityAuditBinding
import com.example.obs.player.model.AuditsData
import com.example.obs.player.utils.languageString

/** The withdraw audit: per deposit, the turnover it requires and the turnover done, in the display currency. */
class AuditActivity : BasicToolbarActivity<ActivityAuditBinding>(R.layout.activity_audit) {
    private val currencySymbol: String by bundle()
    private val currencyRate: Double by bundle()
    /**
     * initData needs initView to have set it before the records arrive.
     */
    lateinit var adapter: AuditAdapter

    override fun initView() {
        title = languageString("withdraw.audit")
        adapter = AuditAdapter(currencySymbol, currencyRate)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
    }

    override fun initData() {
        scopeNetLife {
            // Only the records list is used, and the rest of the response is dropped.
            adapter.setNewData(Post<AuditsData>("/finance-service/withdraw-app/audit/list").await().records)
        }
    }
}
