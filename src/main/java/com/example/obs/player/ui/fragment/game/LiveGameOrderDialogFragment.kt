/*
 * Builds an order dialog that, when the "isLiveStyle" argument is true, restyles the base order
 * dialog's views for a live room and swaps the close button for a back arrow that dismisses it.
 * When the flag is false, it only passes the flag to the adapter. The companion factory packs
 * every input into the arguments Bundle. initView reads that flag before calling super.initView,
 * so the base setup runs after the restyling.
 */
package com.example.obs.player.ui.fragment.game

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.example.obs.player.R
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.constant.GameConstant

class LiveGameOrderDialogFragment : GameOrderDialogFragment() {
    /**
     * Starts as true and is replaced in initView from the arguments; the isLiveStyle() override
     * exposes it to the base class.
     */
    private var isLiveStyle = true

    /**
     * Gives a radio button the live selector background and a state-based text color list loaded
     * from a drawable resource id, which is why the ResourceType lint check is suppressed.
     */
    @SuppressLint("ResourceType")
    private fun changeCheckBoxColor(button: RadioButton) {
        button.background = requireActivity().getDrawable(R.drawable.ssc_lhh_radiobutton_selector4)
        button.setTextColor(ContextCompat.getColorStateList(requireContext(), R.drawable.selector_checkbox_ssc_lhh_ludan4))
    }

    /**
     * Restyles the five scroll radio buttons, the bottom bar and the header and period rows with
     * fixed live-room colors.
     */
    private fun initBackground() {
        binding.run {
            changeCheckBoxColor(llScroll01)
            changeCheckBoxColor(llScroll02)
            changeCheckBoxColor(llScroll03)
            changeCheckBoxColor(llScroll04)
            changeCheckBoxColor(llScroll05)

            bottom.setBackgroundResource(R.drawable.bg_game_order_live)
            layoutRoot.setBackgroundColor(Color.parseColor("#ff19212a"))
            llScrollRadioGroup.setBackgroundColor(Color.parseColor("#ff19212a"))
            textView49.setBackgroundColor(Color.parseColor("#ff19212a"))
            qishu.setBackgroundColor(Color.parseColor("#ff141a24"))
            qishuCloseTime.setBackgroundColor(Color.parseColor("#ff141a24"))
        }
    }

    private fun initTextColor() {
        binding.run {
            qishu.setTextColor(Color.parseColor("#FFd1d1d1"))
            textView49.setTextColor(Color.parseColor("#FFFFFFFF"))
            qishuCloseTime.setTextColor(Color.parseColor("#FFd1d1d1"))
            balanceName.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            balance.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    override fun initView() {
        // The true fallback applies only when arguments is null; a Bundle without the key makes
        // getBoolean return false. getInstance always writes the key.
        isLiveStyle = arguments?.getBoolean("isLiveStyle") ?:true
        if (isLiveStyle) {
            initBackground()
            initTextColor()
            initData()
            // In live style the back arrow replaces both the divider line and the close button.
            binding.imgBack.visibility = View.VISIBLE
            binding.viewLine.visibility = View.GONE
            binding.close.visibility = View.GONE
            binding.placeAnOrder.setBackgroundResource(R.drawable.bg_live_bet_confirmd1)
            binding.placeAnOrder.setPadding(0, 0, 0, 0)
            binding.imgBack.setOnClickListener {
                dismiss()
            }
        } else {
            // Outside live style no views are restyled; the safe call skips this when adapter is
            // null.
            adapter?.isLiveGame = isLiveStyle
        }
        // Called last, so the base setup runs after the styling changes above.
        super.initView()
    }

    override fun isLiveStyle(): Boolean {
        return isLiveStyle
    }

    // Cock fighting games don't subscribe to the opening info
    override fun subOpenInfo() {
        if (!GameConstant.isCockFighting(viewModel?.goodsId)) {
            super.subOpenInfo()
        }
    }

    private fun initData() {

    }

    companion object {
        /**
         * Creates the dialog with its inputs stored under string keys; isLiveStyle defaults to
         * true, and the order list is stored as a Serializable ArrayList.
         */
        fun getInstance(
            orderDtos: ArrayList<PlayerGameOrderDto>,
            orderType: Int,
            roomId: String?,
            videoId: String?,
            goodsId: String?,
            goodsName: String?,
            isLiveStyle: Boolean = true,
        ): LiveGameOrderDialogFragment {
            val fragment = LiveGameOrderDialogFragment()
            val args = Bundle()
            args.putSerializable("orderList", orderDtos)
            args.putInt("orderType", orderType)
            args.putString("roomId", roomId)
            args.putString("videoId", videoId)
            args.putString("goodsId", goodsId)
            args.putString("goodsName", goodsName)
            args.putBoolean("isLiveStyle", isLiveStyle)
            fragment.arguments = args
            return fragment
        }

    }

}
