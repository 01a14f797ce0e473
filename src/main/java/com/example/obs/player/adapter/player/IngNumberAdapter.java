/*
 * Binds one history ball. The first comma-separated value is shown in tv_num, and that value picks
 * the text paint, the background and two overlay images. 0 and 5 get gradient-painted text on
 * their own backgrounds and a visible iv_color_2. Other numbers get a plain style: red for even,
 * green for odd.
 */
package com.example.obs.player.adapter.player;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.obs.player.R;

import java.util.ArrayList;

public class IngNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IngNumberAdapter() {
        super(R.layout.lottery_his_ing_item, new ArrayList<>());
    }

    public void textLinearGradient(TextView tv, int start, int end) {
        // The gradient spans the measured width of the current text and the view's height. It
        // therefore depends on the text already being set, which convert does before calling it.
        float width = tv.getPaint().measureText(tv.getText().toString());
        Shader shader = new LinearGradient(0, 0, width, tv.getHeight(), new int[]{start, end}, null, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(shader);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Trimming first lets an item such as " 5,2" parse. parseInt throws on any other non-digit
        // text.
        String item1 = item.trim();
        String[] split = item1.split(",");
        int num1 = Integer.parseInt(split[0]);
        boolean is_gold_view = num1 == 0 || num1 == 5;
        TextView currentTextView = helper.getView(R.id.tv_num);
        currentTextView.setText(String.valueOf(num1));
        //黄色光
        ImageView iv_color_2 = helper.getView(R.id.iv_color_2);
        iv_color_2.setVisibility(is_gold_view ? View.VISIBLE : View.GONE);
        //发亮球
        ImageView iv_color_1 = helper.getView(R.id.iv_color_1);
        if (num1 == 0) {
            textLinearGradient(currentTextView, Color.parseColor("#ff6c76ff"), Color.parseColor("#ffff7d9f"));
            currentTextView.setBackgroundResource(R.drawable.ic_chips_1mwingo_select_0_no_number);
        } else if (num1 == 5) {
            textLinearGradient(currentTextView, Color.parseColor("#ffa06cff"), Color.parseColor("#ff4ce683"));
            currentTextView.setBackgroundResource(R.drawable.ic_chips_1mwingo_select_5_no_number);
        } else {
            //默认绿色，红色
            currentTextView.getPaint().setShader(null);
            int m = num1 % 2;
            currentTextView.setBackgroundResource(m == 0 ? R.drawable.ic_chips_1mwingo_select_red : R.drawable.ic_chips_1mwingo_select_green);
            currentTextView.setTextColor(Color.parseColor(m == 0 ? "#fffe3c54" : "#ff4add7f"));
        }
        // This choice is made apart from the branch above, so 5 gets the green ball and 0 gets the
        // red one.
        if (num1 % 2 == 1) {
            iv_color_1.setImageResource(R.drawable.prize_green_ball);
        } else {
            iv_color_1.setImageResource(R.drawable.prize_red_ball);
        }
    }
}
