/*
 * Lets layouts load an ImageView through Glide with the imageUrl, placeholder, circle and
 * centerCrop attributes.
 */
package com.example.obs.player.component.databinding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object BindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholder", "circle", "centerCrop"], requireAll = false)
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, circle: Boolean, centerCrop: Boolean) {
        var request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
        // circleCrop wins when both are set. Attributes left out arrive as null or false, since
        // requireAll is false.
        if (circle) request = request.circleCrop() else if (centerCrop) request = request.centerCrop()
        request.into(view)
    }
}
