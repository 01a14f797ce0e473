package com.example.obs.player.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Glide loads for Java callers, and with an image shown when loading fails. */
object GlideUtils2 {
    @JvmStatic
    fun load(url: String?, target: ImageView) = GlideUtils.load(url, target)

    fun loadWithError(url: String?, target: ImageView, @DrawableRes error: Int) {
        Glide.with(target).load(url).error(error).into(target)
    }
}
