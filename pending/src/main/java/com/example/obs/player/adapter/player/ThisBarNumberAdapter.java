/*
 * Binds one history row with six images. The item is split on commas, and each of the first six
 * values goes through LotteryUtil.getSelectPair. The returned pair indexes the two-dimensional
 * GoodsHisAdapter.this_bar_id table, and a null pair falls back to this_bar_id[0][0]. Any
 * exception during parsing or lookup is caught and passed to b_2.l, so a failing row never crashes
 * the list.
 */
package com.example.obs.player.adapter.player;

import android.util.Pair;
import android.widget.ImageView;

import androidx.annotation.o0_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drake.logcat.b_2;
import com.example.obs.player.R;
import com.example.obs.player.adapter.GoodsHisAdapter;
import com.example.obs.player.utils.LotteryUtil;

import java.util.ArrayList;

import z8.d_2;

public class ThisBarNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ThisBarNumberAdapter( ) {
        // Starts with its own empty ArrayList as the backing data.
        super(R.layout.lottery_his_thisbar_item,new ArrayList<>());
    }

    @Override
    protected void convert(@o0_2 @d_2 BaseViewHolder helper, String item) {
        try {
            String[] split_num = item.split(",");
            // All six pairs are resolved before any view is touched. A non-numeric value or fewer
            // than six fields therefore throws here, and no image in the row changes.
            Pair<Integer, Integer> pair0 = LotteryUtil.getSelectPair(Integer.valueOf(split_num[0]));
            Pair<Integer, Integer> pair1 = LotteryUtil.getSelectPair(Integer.valueOf(split_num[1]));
            Pair<Integer, Integer> pair2 = LotteryUtil.getSelectPair(Integer.valueOf(split_num[2]));
            Pair<Integer, Integer> pair3 = LotteryUtil.getSelectPair(Integer.valueOf(split_num[3]));
            Pair<Integer, Integer> pair4 = LotteryUtil.getSelectPair(Integer.valueOf(split_num[4]));
            Pair<Integer, Integer> pair5 = LotteryUtil.getSelectPair(Integer.valueOf(split_num[5]));

            ImageView num1= helper.getView(R.id.num1);
            ImageView num2= helper.getView(R.id.num2);
            ImageView num3= helper.getView(R.id.num3);
            ImageView num4= helper.getView(R.id.num4);
            ImageView num5= helper.getView(R.id.num5);
            ImageView num6= helper.getView(R.id.num6);
            // A pair (row, col) selects this_bar_id[row][col]. For example, a pair of (1, 2) shows
            // this_bar_id[1][2].
            num1.setImageResource(pair0 == null ? GoodsHisAdapter.this_bar_id[0][0] :
                    GoodsHisAdapter.this_bar_id[pair0.first][pair0.second]);
            num2.setImageResource(pair1 == null ? GoodsHisAdapter.this_bar_id[0][0] :
                    GoodsHisAdapter.this_bar_id[pair1.first][pair1.second]);
            num3.setImageResource(pair2 == null ? GoodsHisAdapter.this_bar_id[0][0] :
                    GoodsHisAdapter.this_bar_id[pair2.first][pair2.second]);
            num4.setImageResource(pair3 == null ? GoodsHisAdapter.this_bar_id[0][0] :
                    GoodsHisAdapter.this_bar_id[pair3.first][pair3.second]);
            num5.setImageResource(pair4 == null ? GoodsHisAdapter.this_bar_id[0][0] :
                    GoodsHisAdapter.this_bar_id[pair4.first][pair4.second]);
            num6.setImageResource(pair5 == null ? GoodsHisAdapter.this_bar_id[0][0] :
                    GoodsHisAdapter.this_bar_id[pair5.first][pair5.second]);
        } catch (NumberFormatException tr) {
            b_2.l(tr);
        } catch (Exception tr) {
            // This broader catch also covers a missing field or an index outside this_bar_id,
            // which the NumberFormatException catch would not.
            b_2.l(tr);
        }
    }
}
