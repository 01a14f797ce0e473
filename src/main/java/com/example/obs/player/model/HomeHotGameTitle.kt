/*
 * Turns a section title type into the header text, icon and "more" label for a home ranking
 * section. A HomeGameTitleType chooses localized text and a drawable icon by its numeric type. A
 * FlexGameTitleType takes its name and image URL from its game menu model. Any other type falls
 * back to the living-now text with no icon. The chosen icon goes to the homeGameIcon binding
 * adapter, which sets the ImageView's visibility and loads the icon with Glide.
 */
package com.example.obs.player.model

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.example.obs.player.R
import com.example.obs.player.utils.languageString
import kotlin.jvm.JvmStatic

//大类排行的标题
data class HomeHotGameTitle(val type: GameTitleType) {
    /**
     * hasIcon controls the view's visibility; icon holds either a drawable resource id or an image
     * URL string, and both are passed to Glide unchanged.
     */
    sealed class HomeHotGameIcon(val hasIcon: Boolean, val icon: Any) {
        object Game : HomeHotGameIcon(true, R.drawable.icon_home_popular_game)
        object Live : HomeHotGameIcon(true, R.drawable.icon_home_popular_live)
        class BoardGame(icon: String) : HomeHotGameIcon(true, icon)
        object None : HomeHotGameIcon(false, "")
    }

    fun getTitle(): String {
        return when (type) {
            is HomeGameTitleType -> {
                // Types 1 and 3 and any unlisted value all give the same living-now text, so only
                // 0 and 2 give different text.
                when (type.type) {
                    0 -> "home.game.featured".languageString()
                    1 -> "common.living.now".languageString()
                    2 -> "common.global.living".languageString()
                    3 -> "common.living.now".languageString()
                    else -> "common.living.now".languageString()
                }
            }
            is FlexGameTitleType -> {
                type.gameMenuModel.name
            }
            else -> "common.living.now".languageString()
        }
    }

    fun getIcon(): HomeHotGameIcon {
        return when (type) {
            is HomeGameTitleType -> {
                // For example, type 2 gets the global living title but the None icon, so its icon
                // view is hidden.
                when (type.type) {
                    0 -> HomeHotGameIcon.Game
                    1 -> HomeHotGameIcon.Live
                    else -> HomeHotGameIcon.None
                }
            }
            is FlexGameTitleType -> {
                HomeHotGameIcon.BoardGame(type.gameMenuModel.imgUrl)
            }
            else -> HomeHotGameIcon.None
        }
    }

    fun getMore(): String {
        return when (type) {
            is HomeGameTitleType -> {
             if (type.type == 0) "common.more".languageString() else "common.more".languageString()
            }
            is FlexGameTitleType -> {
                "common.more".languageString()
            }
            else -> "common.more".languageString()
        }
    }

    companion object {
        @BindingAdapter("homeGameIcon")
        @JvmStatic
        fun bindHomeGameIcon(view: ImageView, icon: HomeHotGameIcon) {
            // The view is shown or hidden first, and then Glide loads whatever icon value it
            // holds, including None's empty string.
            view.isVisible = icon.hasIcon
            Glide.with(view).load(icon.icon).into(view)
        }
    }
}
