package com.example.obs.player.adapter.player;

import android.widget.TextView;

import androidx.annotation.o0_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;
import com.example.obs.player.utils.LotteryUtil;

import z8.d_2;

public class EuropeRouletteNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EuropeRouletteNumberAdapter( ) {
        super(R.layout.lottery_his_europe_roulette);
    }

    @Override
    protected void convert(@o0_2 @d_2 BaseViewHolder helper, String item) {
       // item must be a decimal integer string; Integer.valueOf throws NumberFormatException on
       // anything else, and nothing here catches it.
       int num1=Integer.valueOf(item);
       ((TextView) helper.getView(R.id.num1)).setText(""+num1);
       helper.getView(R.id.num1).setBackgroundResource(LotteryUtil.getBallColor(num1));
    }
}
