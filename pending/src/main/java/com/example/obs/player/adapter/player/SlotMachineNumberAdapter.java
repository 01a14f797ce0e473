/*
 * Binds one slot-machine history row. The item is a comma-separated string, and its first three
 * values pick images from LotteryUtil.SL_RES_ID for three ImageViews.
 */
package com.example.obs.player.adapter.player;

import android.widget.ImageView;

import androidx.annotation.o0_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drake.logcat.b_2;
import com.example.obs.player.R;
import com.example.obs.player.utils.LotteryUtil;

import z8.d_2;

public class SlotMachineNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SlotMachineNumberAdapter( ) {
        super(R.layout.lottery_his_slotmachine_item);
    }

    @Override
    protected void convert(@o0_2 @d_2 BaseViewHolder helper, String item) {
        try {
            // Values are 1-based, so "3,1,7" shows SL_RES_ID[2], SL_RES_ID[0] and SL_RES_ID[6].
            String[] split = item.split(",");
            ImageView num1 = (ImageView) helper.getView(R.id.num1);
            num1.setImageResource(LotteryUtil.SL_RES_ID[Integer.valueOf(split[0]) - 1]);
            ImageView num2 = (ImageView) helper.getView(R.id.num2);
            num2.setImageResource(LotteryUtil.SL_RES_ID[Integer.valueOf(split[1]) - 1]);
            ImageView num3 = (ImageView) helper.getView(R.id.num3);
            num3.setImageResource(LotteryUtil.SL_RES_ID[Integer.valueOf(split[2]) - 1]);
        } catch (NumberFormatException tr) {
            // A non-numeric value stops binding at that slot, and the exception goes to b_2.l.
            // Images set earlier in this call stay as they are.
            b_2.l(tr);
        }
    }
}
