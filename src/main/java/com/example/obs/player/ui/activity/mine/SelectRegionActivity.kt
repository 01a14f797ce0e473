/*
 * Lets the user pick a region from a searchable list and acts on the choice according to the `ref`
 * launch argument. `initData` loads the operating areas from the server. It narrows `Region.ALL`
 * to the returned codes plus the current region, builds a recommended subset, then calls
 * `setData`. `setData` rebuilds the list models and runs again on every search-text change. A tap
 * stores the region in `regionChecked` and calls `confirm`, which either prompts for an app
 * restart, just finishes, or posts the region as an event.
 */
package com.example.obs.player.ui.activity.mine

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.delegate.lazyField
import com.drake.serialize.intent.bundle
import com.example.obs.player.R
import com.example.obs.player.base.BasicActivity
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.ActivitySelectRegionBinding
import com.example.obs.player.model.ListDividerModel
import com.example.obs.player.model.ListTitleModel
import com.example.obs.player.model.RegionCheckedModel
import com.example.obs.player.ui.dialog.base.dismiss
import com.example.obs.player.ui.dialog.base.tipDialog
import com.example.obs.player.utils.AppUtil
import com.example.obs.player.utils.Region
import com.example.obs.player.utils.languageString
import com.github.promeg.pinyinhelper.Pinyin

class SelectRegionActivity : BasicActivity<ActivitySelectRegionBinding>(
        R.layout.activity_select_region) {

  /**
   * When true, the title's left view is hidden and a back press only opens the restart prompt.
   */
  private val isForce: Boolean by bundle(false)
  private val ref: Int by bundle(0)
  /**
   * Starts as the app's current region and is replaced by each tapped row.
   */
  private var regionChecked: Region by lazyField { AppConfig.getCurrentRegion() }
  /**
   * Holds every built-in region until `initData` swaps in the server-filtered list.
   */
  private var regionList: List<RegionCheckedModel> = Region.ALL.map {
    RegionCheckedModel(
            it)
  }
  private var hotRegionList: List<RegionCheckedModel> = mutableListOf()

  private fun changeRegionAndRestartApp() {
    AppConfig.setCurrentRegion(regionChecked)
    AppConfig.setGameRegion(regionChecked)
    // The restart sits in `finally`, so the app restarts whether the member-area update succeeds
    // or fails.
    scopeNetLife {
      updateMemberAreaAndAwait()
    }.finally {
      AppUtil.restartApp()
    }
  }

  private fun confirm() {
    // Any other `ref` value does nothing, so a tap then only updates `regionChecked`.
    when (ref) {
      0 -> {
        showTipDialog()
      }
      1 -> {
        finish()
      }
      2 -> {
        sendEvent(regionChecked)
        finish()
      }
    }
  }

  private fun recoverLocation(list: List<RegionCheckedModel>) {
    val index = list.indexOfFirst { it.region == regionChecked }
    if (index != -1) {
      regionList.forEach { it.checked = false }
      binding.rv.bindingAdapter.modelList.clear()
      binding.rv.scrollToPosition(index)
      binding.rv.bindingAdapter.setChecked(index, true)
    }

  }

  private fun setData(filter: String?) {
    // An empty filter matches every region, since each string contains "".
    val filterText = filter ?: ""
    val list = regionList.filter {
      it.region.localizeName.contains(filterText, true)
          || it.region.abbr.contains(filterText, true)
          || it.region.phoneCode.contains(filterText, true)
    }
    // group by the pinyin initial of the localized name, ordered alphabetically
    val finalData = list.groupBy {
      // Regions are keyed by the first letter of the pinyin of the name's first character, and the
      // sorted keys decide the group order.
      Pinyin.toPinyin(it.region.localizeName[0])[0].toString()
    }.toSortedMap().flatMap { it.value.toMutableList() }


    val hotRegionList1 = hotRegionList.filter {
      it.region.localizeName.contains(filterText, true)
          || it.region.abbr.contains(filterText, true)
          || it.region.phoneCode.contains(filterText, true)
    }
    val result = mutableListOf<Any>()
    // With search text, only the matching regions are shown, with no headers. Without it, the list
    // has sections for the current region, the popular regions and all regions.
    if (filterText.isNotEmpty()) {
      result.addAll(finalData)
    } else {
      result.add(ListDividerModel())
      result.add(ListTitleModel(languageString("setting.region.currentselect")))
      result.add(RegionCheckedModel(regionChecked, true))
      // The popular section needs more than 6 regions in total and at least one match in both
      // lists.
      if (hotRegionList1.isNotEmpty() && finalData.isNotEmpty() && regionList.size > 6) {
        result.add(ListDividerModel())
        result.add(ListTitleModel(languageString("liveCenter.popularCountries")))
        result.addAll(hotRegionList1)
      }
      if (finalData.isNotEmpty()) {
        result.add(ListDividerModel())
        result.add(ListTitleModel(languageString("setting.region.all")))
        result.addAll(finalData)
      }

    }
    // These models are the same instances held in `regionList` and `hotRegionList`, so the checked
    // flag stays set across later filter changes.
    val listIndex = finalData.indexOfFirst {
      TextUtils.equals(regionChecked.abbr, it.region.abbr)
    }

    if (listIndex > -1) {
      finalData.getOrNull(listIndex)?.apply {
        checked = true
        notifyChange()
      }
    }

    val listIndex1 = hotRegionList1.indexOfFirst {
      TextUtils.equals(regionChecked.abbr, it.region.abbr)
    }

    if (listIndex1 > -1) {
      hotRegionList1.getOrNull(listIndex1)?.apply {
        checked = true
        notifyChange()
      }
    }


    // Assigning `models` replaces the whole adapter content with `result`.
    binding.rv.models = result
  }

  override fun initView() {
    if (isForce) {
      binding.title.hideLeftView()
    }
    binding.rv.setup {
      singleMode = true
      addType<RegionCheckedModel>(R.layout.item_select_region)
      addType<ListTitleModel>(R.layout.item_list_title)
      addType<ListDividerModel>(R.layout.item_list_divider)
      // Both the row and its check view select the region.
      onClick(R.id.item, R.id.check) {
        regionChecked = getModel<RegionCheckedModel>().region
        confirm()
      }
    }

    binding.etSearch.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        val str = editable?.toString()
        setData(str)
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })

  }

  private fun showTipDialog() {
    tipDialog {
      message.text = languageString("setting.language.switch.msg")
      positive.setOnClickListener {
        this.dismiss()
        changeRegionAndRestartApp()
      }
    }
  }

  override fun initData() {
    scopeNetLife {
      // the current region stays listed only while the server has it enabled
      val data = Post<List<Region.Companion.ServerArea>>(
              "/cms-service/operatingAreaConfig/v1/getAppOperatingAreaConfigList"
      ).await().filter {
        if (it.areaCode == regionChecked.abbr) {
          it.status == 1
        } else {
          true
        }
      }
      // Example: the server returns codes A and B and the current region is C, so the result is
      // the `Region.ALL` entries with abbr A, B or C, in `Region.ALL` order. Any exception falls
      // back to every region.
      val newData = try {
        data
            .plus(Region.Companion.ServerArea(regionChecked.abbr, regionChecked.enName))
            .sortedBy {
              it.areaCode
            }.groupBy {
              it.areaCode
            }.let {
              Region.ALL.filter { region ->
                it.containsKey(region.abbr)
              }
            }
      } catch (e: Exception) {
        Region.ALL
      }
      regionList = newData.map {
        RegionCheckedModel(it)
      }
      // Recommended server entries are sorted by area code. On an exception the popular list is
      // empty.
      hotRegionList = try {
        data.filter {
          it.recommend
        }.sortedBy {
          it.areaCode
        }.mapNotNull {
          // A code not in Region.ALL is skipped.
          Region.ALL.firstOrNull { region -> region.abbr == it.areaCode }
        }
      } catch (e: Exception) {
        mutableListOf<Region>()
      }.map {
        RegionCheckedModel(it)
      }.toMutableList()
      // A null filter yields the full sectioned list.
      setData(null)
    }
  }

  override fun onBackPressed() {
    if (isForce) {
      showTipDialog()
    } else {
      super.onBackPressed()
    }
  }

  override fun onDestroy() {
    // Runs on every destroy with ref 1, so the region handed to `UserConfig` is the initial
    // current region if nothing was tapped.
    if (ref == 1) {
      with(UserConfig) {
        setBankcardRegionChecked((regionChecked))
        bankcardRegionChecked.first = false
      }
      sendEvent(regionChecked, "选择地区")
    }
    super.onDestroy()
  }

}
