/*
 * Fills one row of a ranking list with the nickname, an amount formatted by priceMethod, a
 * circular avatar, a rank badge and a VIP icon. Ranks 1 to 3 get a medal image and an avatar frame
 * and hide the numeric rank. Every other rank clears the frame and shows the number as text. Each
 * branch sets the visibility of both img_01 and textView03, so a recycled row never shows the
 * medal and the number together.
 */
package com.example.obs.player.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.obs.player.R
import com.example.obs.player.component.data.dto.LoadRankingDto
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.vm.VipListProvider

class LoadRankingAdapter :
    BaseQuickAdapter<LoadRankingDto.Record, BaseViewHolder>(
        R.layout.item_load_rankingr,
        ArrayList()
    ) {
    override fun convert(helper: BaseViewHolder, item: LoadRankingDto.Record) {
        helper.setText(R.id.textView01, item.nickname)
            .setText(R.id.textView02, UserConfig.priceMethod.getBankerMoney(item.amount, false))
        // CircleCrop through bitmapTransform crops the avatar to a circle before it is loaded into
        // img_02.
        Glide.with(mContext).load(item.headPortrait)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(helper.getView<ImageView>(R.id.img_02))
        // The three top ranks differ only in which medal and frame drawables they use.
        when (item.ranking) {
            1 -> {
                helper.setImageResource(R.id.img_01, R.drawable.ic_live_ranking_champion)
                helper.setImageResource(R.id.img_02_bg, R.drawable.bg_live_rank_champion)
                helper.setVisible(R.id.img_01, true)
                helper.setVisible(R.id.textView03, false)
            }
            2 -> {
                helper.setImageResource(R.id.img_01, R.drawable.ic_live_ranking_second)
                helper.setImageResource(R.id.img_02_bg, R.drawable.bg_live_rank_second)
                helper.setVisible(R.id.img_01, true)
                helper.setVisible(R.id.textView03, false)
            }
            3 -> {
                helper.setImageResource(R.id.img_01, R.drawable.ic_live_ranking_third)
                helper.setImageResource(R.id.img_02_bg, R.drawable.bg_live_rank_third)
                helper.setVisible(R.id.img_01, true)
                helper.setVisible(R.id.textView03, false)
            }
            else -> {
                // img_02_bg is cleared here so a recycled row drops the frame from its last
                // top-three rank.
                helper.getView<ImageView>(R.id.img_02_bg).setImageDrawable(null)
                helper.setVisible(R.id.img_01, false)
                helper.setVisible(R.id.textView03, true)
                // Adding the rank to "" turns the Int into a String, so the text overload of
                // setText is used rather than the Int overload that takes a string resource id.
                helper.setText(R.id.textView03, "" + item.ranking)
            }
        }
        // When no VIP entity matches the level, img_04 is cleared so it does not keep the icon
        // from a recycled row.
        val vip = VipListProvider.getVipEntity(item.vipLevel.toString())
        vip?.apply {
            Glide.with(mContext).load(iconUrl)
                .into(helper.getView<ImageView>(R.id.img_04))
        } ?: Glide.with(mContext).clear(helper.getView<ImageView>(R.id.img_04))
    }

}
