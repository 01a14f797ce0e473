/*
 * Runs the live-room search screen: a label list that loads once and a paged result list driven by
 * the current SearchKey. Typing, submitting or tapping a label calls search, which stores the key
 * and switches which list is visible. A non-blank keyword shows the result page and starts a load,
 * whose refresh callback reads searchKey to build the request. Tapping a result passes this click
 * scope to LiveSwiperProvider.setRooms and then opens the room.
 */
package com.example.obs.player.ui.activity.live

import android.view.View
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.databinding.ActivitySearchLiveBinding
import com.example.obs.player.model.LiveLabelModel
import com.example.obs.player.model.LivesModel
import com.example.obs.player.model.SearchKey
import com.example.obs.player.model.jumpToLiveRoom
import com.example.obs.player.vm.LiveSwiperProvider
import com.example.obs.player.service.HeartBeatEventEnum
import com.example.obs.player.service.HeartBeatThread
import com.example.obs.player.ui.widget.SearchView
import com.example.obs.player.utils.languageString
import com.drake.brv.annotaion.DividerOrientation

class SearchLiveActivity : BasicActivity<ActivitySearchLiveBinding>(R.layout.activity_search_live) {

    override fun initData() {
        scopeNetLife {
            binding.rvLabel.models = Post<List<LiveLabelModel>>("/live-service/live/label/liveCenter/get").await()
        }
        binding.page.onRefresh {
            scope {
                val response = Post<LivesModel>("/live-service/v5/public/live/lives") {
                    // index is the page layout's current page number, so each load-more asks for
                    // the next block of 50 records.
                    setQuery("pageNum", index.toString())
                    setQuery("pageSize", "50")
                    // A label search takes precedence over the typed keyword
                    if (searchKey.labelId.isNullOrBlank()) {
                        setQuery("searchText", searchKey.keyword)
                    } else {
                        setQuery("labelId", searchKey.labelId)
                    }
                }.await()
                // Records are appended while more remain: with 50 items shown and a total of 120,
                // loading continues, and it stops once itemCount reaches the total.
                addData(response.records) { itemCount < response.total }
            }
        }
    }

    /**
     * The refresh callback reads this field on every page, so search assigns it before showLoading
     * starts a load.
     */
    private var searchKey: SearchKey = SearchKey()

    private fun search(key: SearchKey) {
        searchKey = key
        // Only the keyword decides the view: a key with a blank keyword shows the labels and hides
        // the results, whatever its labelId.
        if (key.keyword.isNotBlank()) {
            binding.rvLabel.visibility = View.GONE
            binding.page.visibility = View.VISIBLE
            binding.searchView.setText(key.keyword)
            binding.page.showLoading()
        } else {
            binding.rvLabel.visibility = View.VISIBLE
            binding.page.visibility = View.GONE
        }
    }

    override fun initView() {
        binding.searchView.showSoftInput()
        binding.searchView.setSearchViewListener(object : SearchView.SearchViewListener {
            override fun onBack() {
                finish()
            }

            override fun onSearch(text: String?) {
                if (text.isNullOrEmpty()) {
                    toast(languageString("search.toast.content.empty"))
                    return
                }
                search(SearchKey(keyword = text))
                // The event is reported only after a non-empty query has been applied.
                HeartBeatThread.reportEvent(HeartBeatEventEnum.SEARCH_LIVE_ROOM.index)
            }

            override fun onChange(text: String?) {
                // Only a blank field is acted on here, returning to the label list. Non-blank
                // typing waits for onSearch.
                if (text!!.isBlank()) {
                    search(SearchKey(keyword = text))
                }
            }

        })
        binding.rvLabel.setup {
            addType<LiveLabelModel>(R.layout.item_search_live_label)
            onClick(R.id.item) {
                search(getModel<LiveLabelModel>().searchKey)
            }
        }
        binding.rv.divider {
            setDivider(10, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<LivesModel.Record>(R.layout.item_home_hot_live_list)
            onClick(R.id.itemLive) {
                val model = getModel<LivesModel.Record>()
                // setRooms runs before jumpToLiveRoom, which receives anchorId and area as extras.
                LiveSwiperProvider.setRooms(this)
                jumpToLiveRoom(
                    model,
                    "anchorId" to model.anchorId,
                    "area" to model.area
                )
            }
        }
    }
}
