package com.example.obs.player.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.example.obs.player.adapter.InviteCodeAdapter
import com.example.obs.player.databinding.DialogPromotionBinding
import com.example.obs.player.model.referral.AllInviteCodeData
import kotlinx.coroutines.CoroutineScope

/**
 * The invite-promotion pop-up: the player's invite codes, each with its figures for the period its tab picks (today
 * first); a code's poster opens from its row (InviteCodeAdapter).
 */
class PromotionDialogFragment : DialogFragment() {
    lateinit var binding: DialogPromotionBinding
    val adapter = InviteCodeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPromotionBinding.inflate(inflater, container, false)
        binding.tvClose.setOnClickListener { dismiss() }
        binding.rvInviteCode.layoutManager = LinearLayoutManager(requireContext())
        binding.rvInviteCode.adapter = adapter
        // A picked period reloads the figures and puts that code's row for the period in place.
        adapter.setOnselectListener { selectPosition, pointPosition, item, config ->
            scopeNetLife {
                val row = inviteCodes(config.type).firstOrNull { it.inviteCode == item.inviteCode } ?: return@scopeNetLife
                row.selectIndex = pointPosition
                adapter.data[selectPosition] = row
                adapter.notifyItemChanged(selectPosition)
            }
        }
        scopeNetLife { adapter.setNewData(inviteCodes("today").toMutableList()) }
        return binding.root
    }

    /** The window wraps its root: the pop-up takes the screen's width, so that each code's row reads in full. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private suspend fun CoroutineScope.inviteCodes(dateType: String) =
        Post<List<AllInviteCodeData>>("/activity-service/invite-code/list") { json("dateType" to dateType) }.await()
}
