/*
 * Renders a draw-result string as five digit images plus a "see more" link. convert maps each of
 * the first five characters through LotteryUtil.toRealNumber to an index into
 * GoodsHisAdapter.SSC_RES_ID. The drawable at that index becomes the matching slot's background.
 * Tapping the link opens GameHistoryActivity with fixed gameId and defaultType extras.
 */
package com.example.obs.player.adapter.player

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drake.serialize.intent.putExtras
import com.example.obs.player.R
import com.example.obs.player.adapter.GoodsHisAdapter
import com.example.obs.player.ui.activity.mine.record.GameHistoryActivity
import com.example.obs.player.utils.LotteryUtil
import java.util.ArrayList

class YnyfcNumberAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_lottery_ynyfc_number, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val halves = item.toCharArray()
        // Strings shorter than five characters skip all five slots and leave their old
        // backgrounds. For "1234567", only '1' to '5' are used.
        if (halves.size >= 5) {         //取开奖的前5位
            var drawable: TextView = helper.getView(R.id.tv_num1)
            var res = GoodsHisAdapter.SSC_RES_ID
            // toRealNumber must return an index inside SSC_RES_ID, or the array access throws.
            drawable.setBackgroundResource(res[LotteryUtil.toRealNumber(halves[0].toString())])
            drawable = helper.getView(R.id.tv_num2)
            drawable.setBackgroundResource(res[LotteryUtil.toRealNumber(halves[1].toString())])
            drawable = helper.getView(R.id.tv_num3)
            drawable.setBackgroundResource(res[LotteryUtil.toRealNumber(halves[2].toString())])
            drawable = helper.getView(R.id.tv_num4)
            drawable.setBackgroundResource(res[LotteryUtil.toRealNumber(halves[3].toString())])
            drawable = helper.getView(R.id.tv_num5)
            drawable.setBackgroundResource(res[LotteryUtil.toRealNumber(halves[4].toString())])

        }
        val seeMore: TextView = helper.getView(R.id.tv_see_more)
        // The listener is set again on each bind and replaces the one from the previous item.
        seeMore.setOnClickListener {
            val context = seeMore.context
            val intent = Intent(context, GameHistoryActivity::class.java)
            intent.putExtras(
                "gameId" to "180204113800038",
                "defaultType" to 12
            )
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
