/*
 * Pages prebuilt views: instantiateItem adds the view at a position to the container and returns
 * that same view as the page key, so isViewFromObject matches by identity and destroyItem just
 * removes it.
 */
package com.example.obs.player.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** The pages of the gift panel: one grid view per page. */
class GiftViewPagerAdapter : PagerAdapter() {
    var list: List<View> = emptyList()
        private set

    fun setList(views: List<View>) {
        list = views
        notifyDataSetChanged()
    }

    override fun getCount() = list.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        list[position].also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
