/*
 * Shows a bottom sheet listing recent crash game results with three win-rate percentages. On
 * creation it inflates the binding, registers the list row type, then starts a refresh that posts
 * for the history and fills the list and percent labels from the response.
 */
package com.example.obs.player.ui.dialog.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.example.obs.player.R
import com.example.obs.player.databinding.DialogCarshBinding
import com.example.obs.player.model.game.CrashHistoryModel
import com.example.obs.player.model.game.GameResultDTO
import com.example.obs.player.ui.dialog.base.BottomDialogFragment
import java.text.DecimalFormat
import java.text.NumberFormat

class CrashDialog : BottomDialogFragment(){
    private lateinit var binding: DialogCarshBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before initView and initData run, since both read this
        // lateinit field.
        binding=DataBindingUtil.inflate(inflater,R.layout.dialog_carsh,container,false)

        initView()
        initData()
        return binding.root
    }

    fun initData() {
        // The trailing autoRefresh runs this block as soon as the dialog opens, so data loads
        // without a pull.
        binding.page.onRefresh {
            scope {
                val crashHistoryModel=Post<CrashHistoryModel>("/order-service/lottery/crash-history/get").await()
                binding.rv.models = crashHistoryModel.gameResultDTOList
                // The 0% pattern multiplies by 100 and rounds to a whole percent, so a rate of
                // 0.456 shows as 46%.
                val dFormat: NumberFormat = DecimalFormat("0%")
                binding.tvGreen.text= dFormat.format(crashHistoryModel.smallWinRate)
                binding.tvBlue.text= dFormat.format(crashHistoryModel.zeroWinRate)
                binding.tvRed.text= dFormat.format(crashHistoryModel.bigWinRate)
            }
        }.autoRefresh()
    }

    fun initView() {
        binding.rv.setup {
            // Each GameResultDTO in models uses this row layout.
            addType<GameResultDTO>(R.layout.item_crash_his)
        }
    }
}
