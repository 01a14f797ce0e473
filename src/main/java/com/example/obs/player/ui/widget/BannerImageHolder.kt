/*
 * Holds one banner page's view and looks up its iv_banner image view once, when the holder is
 * created.
 */
package com.example.obs.player.ui.widget

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R

/** A banner page (item_banner_image): one image. */
class BannerImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.iv_banner)
}
