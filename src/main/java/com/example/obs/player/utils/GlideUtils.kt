package com.example.obs.player.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads images into views with Glide (load also for Java callers), with a placeholder or an image shown when loading fails. */
object GlideUtils {
    @JvmStatic
    fun load(url: String?, target: ImageView) {
        Glide.with(target).load(url).into(target)
    }

    fun loadCircle(url: String?, target: ImageView) {
        Glide.with(target).load(url).circleCrop().into(target)
    }

    fun loadWithPlaceholder(url: String?, target: ImageView, @DrawableRes placeholder: Int) {
        Glide.with(target).load(url).placeholder(placeholder).into(target)
    }

    fun loadWithError(url: String?, target: ImageView, @DrawableRes error: Int) {
        Glide.with(target).load(url).error(error).into(target)
    }
}
