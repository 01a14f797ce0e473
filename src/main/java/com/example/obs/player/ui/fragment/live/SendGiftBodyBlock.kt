/*
 * A request block for sending a gift: it writes a JSON body with the gift id as an Int, the view
 * model's anchorId as text, the current region abbreviation and the gift count.
 */
package com.example.obs.player.ui.fragment.live

import com.drake.net.request.BodyRequest
import com.example.obs.player.component.data.dto.GiftListDto
import com.example.obs.player.constant.AppConfig

class SendGiftBodyBlock(
    private val giftBean: GiftListDto.RowsBean,
    private val liveFragment: PkgListFragment,
    private val giftCount: Int
) :
    Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        it.json(*mutableListOf<Pair<String, Any?>>().apply {
            // A null gift id throws here before the body is written.
            add("giftId" to giftBean.id!!.toInt())
            add("anchorId" to liveFragment.mViewModel?.anchorId.toString())
            add("area" to AppConfig.currentRegion.abbr)
            add("giftCount" to giftCount)
        }.toTypedArray())
    }
}
