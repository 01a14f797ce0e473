/*
 * Decoration setup run on a BRV DefaultDecoration, setting orientation, thickness and color in
 * place on the object passed in.
 */
package com.example.obs.player.ui.fragment.home

import android.graphics.Color
import com.drake.brv.DefaultDecoration
import com.example.obs.player.R
import com.drake.brv.annotaion.DividerOrientation

/**
 * 描述　: 热门游戏列表分割线
 */
object HotFragmentDivider : (DefaultDecoration) -> Unit {
    override fun invoke(divider: DefaultDecoration) {
        divider.apply {
            orientation = DividerOrientation.HORIZONTAL    //将分割线设置为水平分割
            setDivider(8, true)    //分割线大小
            setColor(Color.parseColor("#fff5f6fa"))    //设置分割线的颜色
            // Limits drawing to rows of the hot-game layout, so other item types get no divider.
            addType(R.layout.item_home_hot_game)
        }
    }
}
