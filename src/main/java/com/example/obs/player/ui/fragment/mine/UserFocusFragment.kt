/*
 * Lists the anchors the user follows in a refreshable, paged list, and lets each row open that
 * anchor's live room or switch follow on and off. initView sets up the list's divider, row type
 * and click handlers. initData loads pages from the search endpoint and starts with a loading
 * state. Follow and unfollow call the same anchor-fans URL, using POST to follow and DELETE to
 * unfollow, and then update the row's record in place.
 */
package com.example.obs.player.ui.fragment.mine

import android.os.SystemClock
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.net.Delete
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.base.BasicFragment
import com.example.obs.player.databinding.FragmentUserFocusBinding
import com.example.obs.player.model.UserFocusAnchorData
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.utils.languageString
import kotlinx.serialization.json.JsonObject

class UserFocusFragment : BasicFragment<FragmentUserFocusBinding>(R.layout.fragment_user_focus) {

    override fun initView() {
        binding.rv.divider {
            setDivider(1, true)
            setColor("#e8e8e8")
            setMargin(16, 16, true)
        }.setup {
            addType<UserFocusAnchorData.Record>(R.layout.item_follow_lives)
            onClick(R.id.item) {
                val data = getModel<UserFocusAnchorData.Record>()
                activity?.jumpToLiveRoom(data, "anchorId" to data.id)
            }
            onClick(R.id.ivFollow) {
                val data = getModel<UserFocusAnchorData.Record>()
                val now = SystemClock.elapsedRealtime()
                // Throttle follow/unfollow toggling to once per 30 seconds per anchor
                if ((now - data.lastClickTime) < 30000L) {
                    toast(languageString("live.room.follow.duration"))
                    return@onClick
                }
                // The time is stored before the request runs, so a request that fails still starts
                // the 30-second wait.
                data.lastClickTime = now
                // The follow state is read at click time, and it decides whether the request is a
                // POST or a DELETE.
                val isFocus = data.isFocus
                scopeDialog {
                    val url = "/membership-service/anchor-fans/${data.id}"
                    if (!isFocus) {
                        Post<JsonObject>(url).await()
                        // isFocus changes only after the awaited request returns, so a request
                        // that fails leaves it unchanged.
                        data.isFocus = true
                    } else {
                        Delete<JsonObject>(url).await()
                        data.isFocus = false
                    }
                    data.notifyChange()
                }
            }
        }
    }

    //刷新
    override fun initData() {
        binding.page.onRefresh {
            scope {
                val data = Post<UserFocusAnchorData>("/membership-service/anchor-fans/search") {
                    setQuery("pageNum", index)
                    setQuery("pageSize", 50)
                }.await()
                // More pages load while itemCount is below total. With a total of 120, after pages
                // one and two itemCount is 100, so loading goes on; after page three it is 120, so
                // loading stops.
                addData(data.records) { itemCount < data.total }
            }
        }.showLoading()
    }

}
