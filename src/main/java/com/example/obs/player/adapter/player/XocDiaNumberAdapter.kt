/*
 * Shows one draw result as up to four coloured markers. The item is split on commas, and each part
 * in order sets the background of num1 to num4: green when parseToInt gives a nonzero value and
 * red otherwise.
 */
package com.example.obs.player.adapter.player

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.obs.player.R
import com.example.obs.player.model.parseToInt

class XocDiaNumberAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.lottery_his_xoc_dia_item) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        fun background(id:Int,drawable: Int){
            helper.getView<View?>(id)?.setBackgroundResource(drawable)
        }

        val backgroundGetter:(String) -> Int = {
            if (it.parseToInt() != 0) {
                R.drawable.ic_xoc_dia_green
            } else {
                R.drawable.ic_xoc_dia_red
            }
        }
        val ids:Array<Int> = arrayOf(R.id.num1,R.id.num2,R.id.num3,R.id.num4)
        // For "1,0,1", num1 is green, num2 red, num3 green and num4 is left untouched. Parts after
        // the fourth are dropped by getOrNull. A null item changes no views.
        item?.split(",")?.withIndex()?.forEach {
            ids.getOrNull(it.index)
                ?.let { resId ->
                    background(resId,backgroundGetter(it.value))
                }
        }

    }
}
