/*
 * Shows one roulette history number as text in num1. The background is the resource that
 * LotteryUtil.getBallColor returns for that number.
 */
package com.example.obs.player.adapter.player;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.utils.LotteryUtil;

import org.jetbrains.annotations.NotNull;

public class EuropeRouletteNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EuropeRouletteNumberAdapter( ) {
        super(R.layout.lottery_his_europe_roulette);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, String item) {
       // The item must be a plain integer string. Anything else throws NumberFormatException out
       // of convert, because nothing here catches it.
       int num1=Integer.valueOf(item);
       ((TextView) helper.getView(R.id.num1)).setText(""+num1);
       helper.getView(R.id.num1).setBackgroundResource(LotteryUtil.getBallColor(num1));
    }
}
