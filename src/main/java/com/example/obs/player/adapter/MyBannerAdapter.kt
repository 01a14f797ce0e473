/*
 * Binds home banner models to banner pages. onCreateHolder inflates item_banner_image into a
 * BannerImageHolder, and onBindView loads each model's imageUrl into that holder's image view
 * through GlideUtils, with banner_placeholder as the placeholder.
 */
package com.example.obs.player.adapter

import android.view.ViewGroup
import com.example.obs.player.R
import com.example.obs.player.model.HomeBannerModel
import com.example.obs.player.model.inflater
import com.example.obs.player.ui.widget.BannerImageHolder
import com.example.obs.player.utils.GlideUtils
import com.youth.banner.adapter.BannerAdapter

class MyBannerAdapter(data: List<HomeBannerModel>) :
    BannerAdapter<HomeBannerModel, BannerImageHolder>(data) {

    override fun onBindView(holder: BannerImageHolder, data: HomeBannerModel, position: Int, size: Int) {
        GlideUtils.loadWithPlaceholder(data.imageUrl, holder.imageView, R.drawable.banner_placeholder)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerImageHolder {
        // The view is inflated against parent for its layout params but not attached, since the
        // adapter's caller adds holder views itself.
        val view = parent.inflater().inflate(R.layout.item_banner_image, parent, false)
        return BannerImageHolder(view)
    }

}
