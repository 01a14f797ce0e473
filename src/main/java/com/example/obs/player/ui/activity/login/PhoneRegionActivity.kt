/*
 * Lets the user pick a phone region from a searchable list and returns the chosen region's abbr as
 * a result extra. initData loads the server area config, keeps only local regions the server lists
 * or that are in the used-area set, and builds the recommended list. It then calls setData to fill
 * the RecyclerView. Each edit of the search box calls setData again with the text. Tapping a
 * region row stores it in the companion phoneRegion and finishes the screen, and a touch outside
 * the search field hides the keyboard.
 */
package com.example.obs.player.ui.activity.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivityPhoneRegionBinding
import com.example.obs.player.model.ListDividerModel
import com.example.obs.player.model.ListTitleModel
import com.example.obs.player.model.PhoneRegionAlphabetModel
import com.example.obs.player.model.PhoneRegionModel
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.languageString
import com.github.promeg.pinyinhelper.Pinyin

class PhoneRegionActivity : BasicActivity<ActivityPhoneRegionBinding>(R.layout.activity_phone_region) {

    companion object {
        var KEY_REGION_SELECTED = "region_selected"
        /**
         * Companion-level, so it is read once when the class loads and then shared by every
         * instance. setData reads it to mark the current region, and a row tap overwrites it.
         */
        var phoneRegion = UserConfig.getPhoneRegion()
    }

    /**
     * Starts as every Region, so the list has data before the request finishes; initData replaces
     * it.
     */
    private var phoneRegionList =
        Region.ALL.map { PhoneRegionModel(it) }.toList()
    private var hotRegionList: List<PhoneRegionModel> = mutableListOf()

    override fun initData() {
        scopeNetLife {
            // Only areas with type 1 are kept, and both the visible list and the recommended list
            // are built from this filtered result.
            var serverAreaList = Post<List<Region.Companion.ServerArea>>("/cms-service/area/config/list").await().filter { it.type == 1 }
            // If grouping or filtering throws, the list falls back to every Region.
            phoneRegionList = try {
                // The map is used only as a lookup of area codes through containsKey; the grouped
                // values are never read.
                val groupMap = serverAreaList.groupBy { it.areaCode }
                val localhostList = Region.ALL.filter { phoneRegion ->
                    return@filter groupMap.containsKey(phoneRegion.abbr) || UserConfig.getUsedAreaSet().contains(phoneRegion.abbr)
                }
                localhostList.map { PhoneRegionModel(it) }.toList()
            } catch (e: Exception) {
                Region.ALL.map { PhoneRegionModel(it) }.toList()
            }

            hotRegionList = try {
                // Recommended areas are sorted by areaCode. A code with no entry in
                // Region.ALL is skipped.
                val region = serverAreaList.filter { it.recommend }.sortedBy { it.areaCode }
                    .mapNotNull { serverArea ->
                        Region.ALL.firstOrNull { it.abbr == serverArea.areaCode }
                    }
                region.map { PhoneRegionModel(it, isUsed = true) }.toList()
            } catch (e: Exception) {
                // On failure the recommended list is empty, so setData leaves out the popular
                // section.
                listOf<Region>().map { PhoneRegionModel(it, isUsed = true) }.toList()
            }
            // Called with no filter, so the current-selection block and all sections are built.
            setData()
        }

    }

    override fun initView() = binding.run {
        rvCountryList.linear().setup {
            addType<PhoneRegionAlphabetModel>(R.layout.item_phone_region_alphabet)
            addType<PhoneRegionModel>(R.layout.item_phone_region)
            addType<ListTitleModel>(R.layout.item_list_title)
            addType<ListDividerModel>(R.layout.item_list_divider)
            singleMode = true
            onClick(R.id.item) {
                when (val model = getModel<Any>()) {
                    is PhoneRegionModel -> {
                        // Updated before finishing, so the next time this screen opens it marks
                        // this region as the current one.
                        phoneRegion = model.region
                        finishWithResult {
                            putExtra(
                                KEY_REGION_SELECTED,
                                model.region.abbr
                            )
                        }
                    }
                }
            }
        }
        etCountrySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setData(s?.toString())
            }
        })
    }

    private val layoutManager by lazy { binding.rvCountryList.layoutManager as LinearLayoutManager }


    /**
     * Runs before any child view sees the touch; super is still called, so the tap also reaches
     * the list.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isShouldHideKeyboard(binding.etCountrySearch, event)) {
            binding.etCountrySearch.clearFocus()
            hideSoftInput()
        }
        return super.dispatchTouchEvent(event)
    }


    /**
     * Reads the field's window position and returns true when the touch lies outside its
     * rectangle. The comparisons are strict, so for a field with left 20 and width 300, a touch at
     * x = 320 counts as outside.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && (v is EditText)) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     *  按搜索词过滤国家列表，按拼音首字母排序后刷新列表
     */
    private fun setData(filterText: String? = null) {
        // Matches case-insensitively on localized name, abbr or phone code; a null filter becomes
        // an empty string, which every name contains, so all regions pass.
        val list = phoneRegionList.filter { phoneRegion ->
            (phoneRegion.region.localizeName.contains(
                filterText ?: "", true
            ) || phoneRegion.region.abbr.contains(filterText ?: "", true)
                    || phoneRegion.region.phoneCode.contains(filterText ?: "", true))
        }.toMutableList()
        // Groups by the first character of the pinyin of each name's first character. toSortedMap
        // orders the groups by that key, and regions inside a group keep their phoneRegionList
        // order.
        val unselectedList = list.groupBy { phoneRegion ->
            Pinyin.toPinyin(phoneRegion.region.localizeName[0])
                .first().toString()
        }.toSortedMap()
        val sortedCountryList = mutableListOf<PhoneRegionModel>()
        unselectedList.forEach { (_, value) ->
            sortedCountryList.addAll(value)
        }

        // Applies the same match to the recommended regions, so the search narrows them too.
        val currentHotRegionList = hotRegionList.filter { phoneRegion ->
            (phoneRegion.region.localizeName.contains(
                filterText ?: "", true
            ) || phoneRegion.region.abbr.contains(filterText ?: "", true)
                    || phoneRegion.region.phoneCode.contains(filterText ?: "", true))
        }


        val finalList = mutableListOf<Any>().apply {
            // With non-empty text the result is only the matching regions, with no headers.
            // Without text the block for the current selection comes first.
            if (filterText?.isNotEmpty() == true) {
                addAll(sortedCountryList)
            } else {
                add(ListDividerModel())
                add(ListTitleModel(languageString("setting.region.currentselect")))
                add(PhoneRegionModel(phoneRegion, isChecked = true, isUsed = true))
            }
            if (filterText.isNullOrEmpty()) {
                // The popular section needs matching recommendations, a non-empty full list and
                // more than six loaded regions. With five regions loaded, only the current and
                // full sections appear.
                if (currentHotRegionList.isNotEmpty() && sortedCountryList.isNotEmpty() && phoneRegionList.size > 6) {
                    add(ListDividerModel())
                    add(ListTitleModel(languageString("liveCenter.popularCountries")))
                    addAll(currentHotRegionList)
                }
                if (sortedCountryList.isNotEmpty()) {
                    add(ListDividerModel())
                    add(ListTitleModel(languageString("setting.region.all")))
                    addAll(sortedCountryList)
                }

            }
        }
        binding.rvCountryList.models = finalList
        // Runs after the models are set. It finds the current region among the sorted models,
        // which are the same objects shown in the list, and marks it checked. notifyChange
        // refreshes the row that is already bound.
        sortedCountryList.withIndex().find { (_, requestData) ->
            TextUtils.equals(phoneRegion.abbr, requestData.region.abbr)
        }?.index?.let { index ->
            if (index > -1) {
                (sortedCountryList.getOrNull(index) as? PhoneRegionModel)?.let {
                    it.isChecked = true
                    it.notifyChange()
                }
            }
        }
        // Does the same for the recommended rows, so the current region is checked in both
        // sections.
        currentHotRegionList.withIndex().find { (_, requestData) ->
            TextUtils.equals(phoneRegion.abbr, requestData.region.abbr)
        }?.index?.let { index ->
            if (index > -1) {
                (currentHotRegionList.getOrNull(index) as? PhoneRegionModel)?.let {
                    it.isChecked = true
                    it.notifyChange()
                }
            }
        }
    }
}
