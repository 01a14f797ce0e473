/*
 * Binds a list of bet-type groups, one row per group, and fills each row with a nested grid of bet
 * options. getItemViewType picks a row layout from the adapter's productGroupId, goodsId and
 * fatherId fields alone, so all rows share one type until those fields change. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder sends each row to one of the load methods. A
 * load method may pad the group's bet types with hidden placeholder cells, sets the row title and
 * odds, and pushes the list into the row's inner adapter. Each ProductViewHolder keeps its inner
 * adapter, and the load methods build a new adapter, grid, recycled-view pool and spacing
 * decoration only when that inner adapter is missing or, in most of them, of another class.
 */
package com.example.obs.player.adapter.game

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.utils.scope
import com.example.obs.player.R
import com.example.obs.player.adapter.BaseRecyclerAdapter
import com.example.obs.player.adapter.ViewDataBindingViewHolder
import com.example.obs.player.component.data.dto.GameDetailModel
import com.example.obs.player.constant.GameMethod
import com.example.obs.player.databinding.ProductListItem2Binding
import com.example.obs.player.databinding.ProductListItemBinding
import com.example.obs.player.databinding.ProductListOneItemBinding
import com.example.obs.player.databinding.ProductOnemwingoListItemBinding
import com.example.obs.player.interfaces.BaseItemOnClickListener
import com.example.obs.player.ui.widget.decoration.GameBetItemDecoration
import com.example.obs.player.utils.GameUtils
import com.example.obs.player.utils.ResourceUtils
import kotlinx.coroutines.delay

/**
 * 彩种玩法列表
 */
open class GameProductAdapter (
    context: Context,
): BaseRecyclerAdapter<ViewDataBindingViewHolder<*>, GameDetailModel.BetTypeGroupDTOList.BetTypeGroups>(context) {

    /**
     * Handed to each inner adapter only when a load method creates that inner adapter. Assign it
     * before rows are first bound, because a later change does not reach inner adapters that
     * already exist.
     */
    var baseItemOnClickListener: BaseItemOnClickListener<BetTypes>? = null

    /**
     * Compared against fixed id lists in getItemViewType, onBindViewHolder, loadOneView and
     * loadDefaultView; null matches none of them.
     */
    var productGroupId: String? = null
    /**
     * Passed with fatherId to the GameUtils checks that choose view types and load methods; one
     * fixed value selects view type 5 and the loadOneWinGOView path.
     */
    var goodsId: String = ""
    /**
     * Compared against fixed id arrays in onBindViewHolder, and passed to the GameUtils checks
     * together with goodsId or a group id.
     */
    var fatherId: String = ""

    /**
     * Empty hooks for subclasses; nothing in this class calls them.
     */
    open fun setRandomBet() {}
    open fun resetBet() {}

    /**
     * Ignores position: the result depends only on productGroupId, goodsId and fatherId, so every
     * row gets the same type, and changing those fields needs a full rebind. Branches are tried in
     * order and the first match wins. For example, the fixed goodsId of type 5 yields 1 instead if
     * checkMethodLm also accepts it.
     */
    override fun getItemViewType(position: Int): Int {
        return if ("201901261609003" == productGroupId || "201901271427002" == productGroupId ||
                "201901271427003" == productGroupId || "201905091713001" == productGroupId ||
                "201905091713003" == productGroupId || "201905091714001" == productGroupId ||
                "201905091714003" == productGroupId || "201905131713001" == productGroupId ||
                "201905131713003" == productGroupId || "201905101507001" == productGroupId ||
                "201905101507003" == productGroupId || "201901271427007" == productGroupId ||
                "201901271427008" == productGroupId || "201901271326003" == productGroupId ||
                "201905091713008" == productGroupId || "201905091714008" == productGroupId ||
                "201905101507008" == productGroupId || "201905131713008" == productGroupId ||
                "201908984038006" == productGroupId || GameUtils.checkMethodLm(goodsId, fatherId)) {
            // Bound through loadOneView.
            1
        } else if ("201901261609002" == productGroupId) {
            // Bound through loadDefaultView with title odds off.
            2
        } else if ("201905091713005" == productGroupId || "201905091714005" == productGroupId ||
            "201905101507005" == productGroupId ||  "201905131713005" == productGroupId) {
            // Bound through load7View with a cap of 10 and title odds on.
            3
        } else if (GameUtils.checkLHCyx(
                goodsId, fatherId
            )) {
            // Shares the type-3 layout, but load7View gets maxSelect -1 and title odds off.
            4
        }
        else if (goodsId == "180204113800041") {
            // Handled in the last branch of onBindViewHolder, which reaches loadOneWinGOView for
            // this goodsId once the content checks there do not match.
            5
        } else {
            // Fallback type: inflated like type 2, but bound through the content-based checks at
            // the end of onBindViewHolder.
            100
        }
    }

    /**
     * Maps each view type to a layout: 1 to product_list_one_item, 3 and 4 to product_list_item2,
     * 5 to product_onemwingo_list_item, and 2 and any other type to product_list_item. The binding
     * class that onBindViewHolder casts to must match the layout chosen here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder<*> {
        val view: View
        return if (1 == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.product_list_one_item, parent, false)
            ProductViewHolder<ViewDataBinding>(view)
        } else if (2 == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.product_list_item, parent, false)
            ProductViewHolder<ViewDataBinding>(view)
        } else if (3 == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.product_list_item2, parent, false)
            ProductViewHolder<ViewDataBinding>(view)
        }else if (4 == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.product_list_item2, parent, false)
            ProductViewHolder<ViewDataBinding>(view)
        }else if (5 == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.product_onemwingo_list_item, parent, false)
            ProductViewHolder<ViewDataBinding>(view)
        }
        else {
            view = LayoutInflater.from(context).inflate(R.layout.product_list_item, parent, false)
            ProductViewHolder<ViewDataBinding>(view)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<*>, position: Int) {
        // Throws if dataList is null or position is out of range.
        val bean = dataList!![position]
        // Recomputed for each branch. Because it ignores position, it equals the type the holder
        // was created with as long as the id fields have not changed since.
        if (1 == getItemViewType(position)) {
            // Within type 1, the product group or method decides the cap, circle style and odds
            // flag. This group gets maxSelect 3 and the odds flag on.
            if ("201901271427008" == productGroupId) {
                loadOneView((holder as ProductViewHolder<ProductListOneItemBinding>), bean, position, false, 3, true)
            } else if ("201905091713008" == productGroupId || "201905091714008" == productGroupId ||
                "201905101507008" == productGroupId || "201905131713008" == productGroupId) {
                // These four product groups get maxSelect 10, no circles and the odds flag off.
                loadOneView(
                    (holder as ProductViewHolder<ProductListOneItemBinding>),
                    bean,
                    position,
                    false,
                    10,
                    false
                )
            } else if (GameUtils.checkMethodLm(goodsId, fatherId)) {
                // For these methods the group id picks the cap. Groups accepted by
                // checkMethodX5rxX4rx get 6, and groups accepted by the second check get 8. Both
                // are circled, with the odds flag on.
                val betTypeGroupId = bean.betTypeGroupId
                if (GameUtils.checkMethodX5rxX4rx(
                        goodsId,
                        betTypeGroupId
                    )
                ) {
                    loadOneView(
                        (holder as ProductViewHolder<ProductListOneItemBinding>), bean, position, true,
                        6, true
                    )
                } else if (GameUtils.checkMethodX3rxX3qzX3qz_X2rxX2lzX2lz_(
                        goodsId, betTypeGroupId
                    )
                ) {
                    loadOneView(
                        (holder as ProductViewHolder<ProductListOneItemBinding>), bean, position, true, 8, true
                    )
                }
            } else {
                // Any other type-1 row: not circled, maxSelect -1, odds flag on.
                loadOneView((holder as ProductViewHolder<ProductListOneItemBinding>), bean, position, false, -1, true)
            }
        } else if (2 == getItemViewType(position)) {
            // isCircle is null, the toast text is empty and title odds are off. The empty string
            // matters because loadDefaultView needs a non-null toast text.
            loadDefaultView((holder as ProductViewHolder<ProductListItemBinding>), bean, position, null, -1, "", false)
        } else if (3 == getItemViewType(position)) {
            // Looked up by key on every bind and passed to the inner adapter together with the cap
            // of 10.
            val showToast = ResourceUtils.getString("only_choose_10_zodiac_signs")
            load7View(
                (holder as ProductViewHolder<ProductListItem2Binding>),
                bean,
                position,
                false,
                10,
                showToast,
                true
            )
        } else if (4 == getItemViewType(position)) {
            // Same toast text as type 3, but with maxSelect -1 and with the title odds and group
            // name hidden.
            val showToast = ResourceUtils.getString("only_choose_10_zodiac_signs")
            load7View(
                (holder as ProductViewHolder<ProductListItem2Binding>),
                bean,
                position,
                false,
                -1,
                showToast,
                false
            )
        } else {
            // Collects each bet type's content text so GameMethod can recognise the game from the
            // labels themselves. These content checks run before any id check below, so they win
            // when both would match.
            val betTypes = bean.betTypes
            // Presized to the group's count; entries may be null.
            val betTypeContentList: MutableList<String?> = ArrayList(betTypes.size)
            for (betType in betTypes) {
                betTypeContentList.add(betType.betTypeContent)
            }
            if (GameMethod.isLongOrShortCards(betTypeContentList)) {
                loadTwoView((holder as ProductViewHolder<ProductListItemBinding>), bean, position)
            } else if (GameMethod.isSanJun(betTypeContentList)) {
                loadThreeView((holder as ProductViewHolder<ProductListItemBinding>), bean, position)
            } else if (GameMethod.isWeiShai(betTypeContentList)) {
                loadFourView((holder as ProductViewHolder<ProductListItemBinding>), bean, position)
            } else if (GameUtils.checkSSC(goodsId)) {
                if (GameUtils.checkMethodWwQwBwSwGwZh(
                        bean.betTypeGroupId, fatherId
                    )) {
                    loadFiveView((holder as ProductViewHolder<ProductListItemBinding>), bean, position, false, -1, "", false)
                } else if (GameUtils.checkSSCZx3Zx6FatherId(
                        fatherId
                    )
                ) {
                    // Looked up per bind; loadSixView takes its cap from bean.more rather than
                    // from this call.
                    val showToast = ResourceUtils.getString("game.toast.select.eight.number")
                    loadSixView((holder as ProductViewHolder<ProductListItemBinding>), bean, position, false, showToast, true)
                } else {
                    loadDefaultView((holder as ProductViewHolder<ProductListItemBinding>), bean, position, null, -1, "", false)
                }
            }
            else if(fatherId in arrayOf("202012081535069",
                                        "202012081535079",
                                        "20201209464662484"
                )){
                // isCircle is false and isShowTitleOdds is false, so the title odds are hidden and
                // the per-cell odds flag is set true.
                loadDefaultView((holder as ProductViewHolder<ProductListItemBinding>), bean, position, false, -1,"",false)
            }
            else if(fatherId in arrayOf("202012081535068",
                                        "202012081535078",
                                        "20201209464662483",
                                        "202012081535071",
                                        "202012081535081",
                                        "20201209464662486",)){
                // isShowTitleOdds is null here, which hides the title odds and also sets the
                // per-cell odds flag to false.
                loadDefaultView((holder as ProductViewHolder<ProductListItemBinding>), bean, position, null, -1,"",null)
            }
            else if (goodsId == "180204113800041") {
                // For this goodsId the holder was created as view type 5, so it carries the
                // product_onemwingo_list_item binding.
                loadOneWinGOView((holder as ProductViewHolder<ProductOnemwingoListItemBinding>), bean, position, null, -1, "", false)
            }
            else {
                // Default row: six-column grid, title odds hidden, per-cell odds flag on.
                loadDefaultView((holder as ProductViewHolder<ProductListItemBinding>), bean, position, null, -1, "", false)
            }
        }
    }

    /**
     * Builds a vertical divider drawn with an opaque solid color parsed from the hex string.
     */
    private fun getDividingLine(): DividerItemDecoration {
        val dividingLine = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividingLine.setDrawable(ColorDrawable(Color.parseColor("#ffe1e1e1")))
        return dividingLine
    }

    /**
     * Used only by the span lookup in loadOneWinGOView. Each of these three checks matches one
     * fixed group id.
     */
    private fun isColor(betTypeGroupId: String): Boolean {
        return betTypeGroupId == "202012081535039"
    }

    private fun isDigital(betTypeGroupId: String): Boolean {
        return betTypeGroupId == "202012081535038"
    }

    private fun isZhenghe(betTypeGroupId: String): Boolean {
        return betTypeGroupId == "20201209464662548"
    }

    /**
     * Fills a type-1 row. It builds the bet-type list (padded for two product groups), makes sure
     * the holder owns a DefaultProductItemAdapter on an eight-column grid, and then pushes the
     * circle style, cap, odds flag and list into it. These are all set on every bind, so a reused
     * holder always reflects the current call.
     */
    @SuppressLint("SetTextI18n")
    fun loadOneView(
        holder: ProductViewHolder<ProductListOneItemBinding>,
        bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int,
        isCircle: Boolean,
        maxSelect: Int,
        isShowOdds:Boolean) {
        // Plain white with no alternating tint, unlike the other row kinds.
        holder.binding.main.setBackgroundColor(Color.WHITE)
        // Starts as a fresh list. When no padding is needed it is replaced by bean.betTypes
        // itself, which is then what setDataList receives.
        var betTypes: MutableList<BetTypes>  = mutableListOf()

        // For this product group, four hidden cells follow the fourth real bet type. Example: six
        // bet types become ten cells, with real 0-3, hidden 4-7, and real 4-5 moved to 8-9. With
        // three or fewer bet types no padding is added.
        if ("201901261609003" == productGroupId) {
            for (i in bean.betTypes.indices) {
                betTypes.add(bean.betTypes[i])
                if (i == 3) {
                    // One placeholder instance fills all four slots; only its isHidden flag is
                    // set.
                    val hideBetTypes = BetTypes()
                    hideBetTypes.isHidden =true
                    // Inserting at index 4 works because exactly four items have been added when i
                    // is 3, so these calls append in order.
                    betTypes.add(4,hideBetTypes)
                    betTypes.add(5,hideBetTypes)
                    betTypes.add(6,hideBetTypes)
                    betTypes.add(7,hideBetTypes)
                }
            }
        }
        else if("201901271326003" == productGroupId){
            // Same four-cell padding for a second product group.
            for (i in bean.betTypes.indices) {
                betTypes.add(bean.betTypes[i])
                if (i == 3) {
                    val hideBetTypes = BetTypes()
                    hideBetTypes.isHidden = true
                    betTypes.add(4, hideBetTypes)
                    betTypes.add(5, hideBetTypes)
                    betTypes.add(6, hideBetTypes)
                    betTypes.add(7, hideBetTypes)
                }
            }
        }
        else {
            // No padding: the model's own list is passed on.
            betTypes = bean.betTypes
        }

        // The adapter, layout manager, pool and decoration are set up only when the holder has no
        // adapter or one of another class. Reusing the existing one keeps a further decoration
        // from being added on every bind.
        if(holder.adapter == null || holder.adapter !is DefaultProductItemAdapter){
            holder.adapter = DefaultProductItemAdapter(context)
            (holder.adapter as DefaultProductItemAdapter?)!!.baseItemOnClickListener = baseItemOnClickListener
            // The last argument equals the grid's span count of 8.
            val decoration = GameBetItemDecoration(context, 10, 8)
            val layoutManager = GridLayoutManager(
                context, 8
            )
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = layoutManager
            // Each holder gets its own pool, sized to this group's bet-type count for the inner
            // view type returned at the outer row position.
            val recycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews((holder.adapter as DefaultProductItemAdapter?)!!.getItemViewType(position), betTypes.size)
            holder.binding.recycler.setRecycledViewPool(recycledViewPool)
            // With no item animator, notifyDataSetChanged redraws cells without change animations.
            holder.binding.recycler.itemAnimator = null
            holder.binding.recycler.setItemViewCacheSize(20)
            // Tells the inner RecyclerView that its size does not change with its adapter content.
            holder.binding.recycler.setHasFixedSize(true)
            holder.binding.recycler.addItemDecoration(decoration)
        }
        (holder.adapter as DefaultProductItemAdapter?)!!.setCircle(isCircle)
        (holder.adapter as DefaultProductItemAdapter?)!!.setMaxSelect(maxSelect)
        (holder.adapter as DefaultProductItemAdapter?)!!.setShowOdds(isShowOdds)
        (holder.adapter as DefaultProductItemAdapter?)!!.setDataList(betTypes)
        // Refreshes every cell after the new list and flags are set.
        holder.adapter?.notifyDataSetChanged()
    }

    /**
     * Fills the common row: it may pad the bet types, alternates the background, shows or hides
     * the title odds, and binds a six-column DefaultProductItemAdapter. isShowTitleOdds has three
     * states. True shows the title odds and sets the per-cell odds flag false. False hides the
     * title odds and sets the flag true. Null hides the title odds and sets the flag false.
     * showToast must not be null.
     */
    @SuppressLint("SetTextI18n")
    fun loadDefaultView(
        holder: ProductViewHolder<ProductListItemBinding>,
        bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int,
        isCircle: Boolean?,
        maxSelect: Int,
        showToast: String?,
        isShowTitleOdds: Boolean?) {
        var betTypes: MutableList<BetTypes> = mutableListOf()
        // For these four product groups, a group accepted by checkLHCTmtws gets two hidden cells
        // after the tenth bet type; other groups are passed as they are.
        if ("201905091713006" == productGroupId
            || "201905091714006" == productGroupId
            || "201905101507006" == productGroupId
            || "201905131713006" == productGroupId) {
            val betTypeGroupId = bean.betTypeGroupId
            if (GameUtils.checkLHCTmtws(
                    goodsId, betTypeGroupId
                )) {
                for (i in bean.betTypes.indices) {
                    betTypes.add(bean.betTypes[i])
                    // Example: twelve bet types become fourteen cells, with real 0-9, hidden 10
                    // and 11, and real 10-11 moved to 12-13. Fewer than ten bet types get no
                    // padding.
                    if (i == 9) {
                        val hideBetTypes = BetTypes()
                        hideBetTypes.isHidden =true
                        betTypes.add(10,hideBetTypes)
                        betTypes.add(11,hideBetTypes)
                    }
                }
            } else {
                betTypes = bean.betTypes
            }
        }
        else if ("201901301559005" == bean.betTypeGroupId || "201901301412005" == bean.betTypeGroupId ||
            "201901281429005" == bean.betTypeGroupId) {
            // For three group ids, two hidden cells follow the fourth bet type. For example, six
            // bet types give eight cells, with the hidden ones at 4 and 5.
            for (i in bean.betTypes.indices) {
                betTypes.add(bean.betTypes[i])
                if (i == 3) {
                    val hideBetTypes = BetTypes()
                    hideBetTypes.isHidden = true
                    betTypes.add(4,hideBetTypes)
                    betTypes.add(5,hideBetTypes)
                }
            }
        } else {
            betTypes = bean.betTypes
        }

        // Alternating rows: odd positions are white and even positions tinted, so row 0 is tinted
        // and row 1 white.
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(Color.WHITE)
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#F7F8FC"))
        }
        if (isShowTitleOdds == true) {
            // For groups accepted by checkLHCGxzGxbz, the title shows the odds for the number of
            // selected cells. All other groups show the first bet type's odds.
            var count=0
            if (GameUtils.checkLHCGxzGxbz(
                    goodsId, bean.betTypeGroupId
                )) {
                for (i in betTypes.indices) {
                    if (betTypes[i].isSelect) {
                        count++
                    }
                }
            }
            // Example: three selected cells give index 2, while one or none give index 0. The
            // count runs over the possibly padded list, but the odds are read from bean.betTypes.
            val oddIndex = if (count > 0) count - 1 else count
            holder.binding.odds.text = bean.betTypes[oddIndex].dynamicOdds
            holder.binding.odds.visibility = View.VISIBLE
        } else {
            holder.binding.odds.visibility = View.GONE
        }
        holder.binding.groupName.text = bean.betTypeGroupName

        // Unlike the other load methods, this compares the exact class, so an adapter of any
        // subclass of DefaultProductItemAdapter is replaced rather than reused.
        if(holder.adapter == null || holder.adapter!!.javaClass != DefaultProductItemAdapter::class.java){
            // isCircle is applied only inside this block, so a reused inner adapter keeps the
            // circle setting from the bind that created it.
            holder.adapter = DefaultProductItemAdapter(context)
            (holder.adapter as DefaultProductItemAdapter?)!!.baseItemOnClickListener = baseItemOnClickListener
            (holder.adapter as DefaultProductItemAdapter?)!!.setCircle(isCircle)
            val layoutManager = GridLayoutManager(
                context, 6
            )
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = layoutManager
            val recycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews(
                (holder.adapter as DefaultProductItemAdapter).getItemViewType(position),
                betTypes.size
            )
            holder.binding.recycler.setRecycledViewPool(recycledViewPool)
            holder.binding.recycler.itemAnimator = null
            // Turns off nested scrolling so the inner grid does not take part in nested scrolling
            // with the outer list.
            holder.binding.recycler.isNestedScrollingEnabled = false
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            holder.binding.recycler.addItemDecoration(GameBetItemDecoration(context, 10, 6))
        }
        (holder.adapter as DefaultProductItemAdapter?)!!.setMaxSelect(maxSelect)
        (holder.adapter as DefaultProductItemAdapter?)!!.setShowToast(showToast!!)
        (holder.adapter as DefaultProductItemAdapter?)!!.setShowOdds(isShowTitleOdds != null && !isShowTitleOdds)
        (holder.adapter as DefaultProductItemAdapter?)!!.setDataList(betTypes)
        (holder.adapter as DefaultProductItemAdapter?)!!.notifyDataSetChanged()
    }

    /**
     * Fills a three-column row through ProductItem5Adapter. When isShowTitleOdds is true, the
     * group name and title odds are shown and the per-cell odds flag is off. When it is false,
     * both title views are hidden and the flag is on. showToast must not be null.
     */
    @SuppressLint("SetTextI18n")
    fun load7View(
        holder: ProductViewHolder<ProductListItem2Binding>,
        bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int,
        isCircle: Boolean,
        maxSelect: Int,
        showToast: String?,
        isShowTitleOdds:Boolean
    ) {
        // Uses the model's list as is; this layout is never padded.
        val betTypes = bean.betTypes
        // Same alternation as loadDefaultView, but with a different tint.
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(Color.WHITE)
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"))
        }
        if(isShowTitleOdds){
            var count=0
            if (GameUtils.checkLHCGxzGxbz(
                    goodsId, bean.betTypeGroupId
                )) {
                for (i in betTypes.indices) {
                    if (betTypes[i].isSelect) {
                        count++
                    }
                }
            }
            // Same selection-based odds index as in loadDefaultView.
            val oddIndex = if (count > 0) count - 1 else count
            holder.binding.odds.text = bean.betTypes[oddIndex].dynamicOdds
            holder.binding.odds.visibility = View.VISIBLE
            holder.binding.groupName.visibility = View.VISIBLE
            holder.binding.groupName.text = bean.betTypeGroupName
        }
        else{
            holder.binding.odds.visibility = View.GONE
            holder.binding.groupName.visibility = View.GONE
        }

        // Only a missing adapter triggers setup here. Once created, the holder keeps this
        // ProductItem5Adapter, and the isCircle value from that first bind, for its whole life.
        if(holder.adapter == null){
            holder.adapter = ProductItem5Adapter(context)
            (holder.adapter as ProductItem5Adapter?)!!.baseItemOnClickListener = baseItemOnClickListener
            (holder.adapter as ProductItem5Adapter?)!!.setCircle(isCircle)
            val layoutManager = GridLayoutManager(
                context, 3
            )
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = layoutManager
            val recycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews(
                (holder.adapter as ProductItem5Adapter).getItemViewType(position), betTypes.size)
            holder.binding.recycler.setRecycledViewPool(recycledViewPool)
            holder.binding.recycler.itemAnimator = null
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            holder.binding.recycler.addItemDecoration(
                GameBetItemDecoration(
                    context,
                    10,
                    3
                )
            )
        }
        (holder.adapter as ProductItem5Adapter?)!!.setMaxSelect(maxSelect)
        (holder.adapter as ProductItem5Adapter?)!!.setShowToast(showToast!!)
        (holder.adapter as ProductItem5Adapter?)!!.setShowOdds(!isShowTitleOdds)
        (holder.adapter as ProductItem5Adapter?)!!.setDataList(betTypes)
        (holder.adapter as ProductItem5Adapter?)!!.notifyDataSetChanged()
    }


    /**
     * Row for groups whose labels GameMethod.isLongOrShortCards recognises: a four-column
     * ProductItem2Adapter with the group title and an alternating background. No cap, toast text
     * or odds flag is passed.
     */
    private fun loadTwoView(
        holder: ProductViewHolder<ProductListItemBinding>,
        bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int) {

        holder.binding.main.setBackgroundColor(Color.WHITE)
        val betTypes = bean.betTypes
        if (holder.adapter == null || holder.adapter !is ProductItem2Adapter) {
            holder.adapter = ProductItem2Adapter(context)
            (holder.adapter as ProductItem2Adapter?)!!.baseItemOnClickListener = baseItemOnClickListener
            val layoutManager = GridLayoutManager(
                context, 4
            )
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = layoutManager
            val recycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews(
                (holder.adapter as ProductItem2Adapter).getItemViewType(position),
                betTypes.size
            )
            holder.binding.recycler.setRecycledViewPool(recycledViewPool)
            holder.binding.recycler.itemAnimator = null
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            holder.binding.recycler.addItemDecoration(
                GameBetItemDecoration(
                    context,
                    10,
                    4
                )
            )
        }
        // Same odd-white, even-tinted alternation as the other row kinds.
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(Color.WHITE)
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"))
        }
        holder.binding.groupName.text = bean.betTypeGroupName
        (holder.adapter as ProductItem2Adapter?)!!.setDataList(betTypes)
        holder.adapter?.notifyDataSetChanged()
    }

    /**
     * Row for groups recognised by GameMethod.isSanJun: a six-column ProductItem3Adapter fed with
     * a new list that holds the same bet-type objects.
     */
    private fun loadThreeView(
        holder: ProductViewHolder<ProductListItemBinding>,
        bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int) {
        holder.binding.main.setBackgroundColor(Color.WHITE)

        // A separate list, so this list and bean.betTypes can differ in size later while the items
        // themselves stay shared.
        val betTypes: MutableList<BetTypes> = ArrayList()
        for (i in bean.betTypes.indices) {
            betTypes.add(bean.betTypes[i])
        }
        if(holder.adapter == null || holder.adapter !is ProductItem3Adapter){
            holder.adapter = ProductItem3Adapter(context)
            (holder.adapter as ProductItem3Adapter?)!!.baseItemOnClickListener = baseItemOnClickListener
            val layoutManager = GridLayoutManager(
                context, 6
            )
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = layoutManager
            val recycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews(
                (holder.adapter as ProductItem3Adapter).getItemViewType(position),
                betTypes.size
            )
            holder.binding.recycler.setRecycledViewPool(recycledViewPool)
            holder.binding.recycler.itemAnimator = null
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            holder.binding.recycler.addItemDecoration(
                GameBetItemDecoration(
                    context,
                    10,
                    6
                )
            )
        }

        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(Color.WHITE)
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"))
        }
        holder.binding.groupName.text = bean.betTypeGroupName
        (holder.adapter as ProductItem3Adapter?)!!.setDataList(betTypes)
        (holder.adapter as ProductItem3Adapter?)!!.notifyDataSetChanged()
    }

    /**
     * Row for groups recognised by GameMethod.isWeiShai: a four-column ProductItem4Adapter over
     * the model's own list.
     */
    private fun loadFourView(
        holder: ProductViewHolder<ProductListItemBinding>,
        bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int) {

        holder.binding.main.setBackgroundColor(Color.WHITE)
        val betTypes = bean.betTypes
        if(holder.adapter == null || holder.adapter !is ProductItem4Adapter){
            holder.adapter = ProductItem4Adapter(context)
            (holder.adapter as ProductItem4Adapter?)!!.baseItemOnClickListener = baseItemOnClickListener
            val layoutManager = GridLayoutManager(
                context, 4
            )
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = layoutManager
            val recycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews(
                (holder.adapter as ProductItem4Adapter).getItemViewType(position),
                betTypes.size
            )
            holder.binding.recycler.setRecycledViewPool(recycledViewPool)
            holder.binding.recycler.itemAnimator = null
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            holder.binding.recycler.addItemDecoration(
                GameBetItemDecoration(
                    context,
                    10,
                    4
                )
            )
        }
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(Color.WHITE)
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"))
        }
        holder.binding.groupName.text = bean.betTypeGroupName
        (holder.adapter as ProductItem4Adapter?)!!.setDataList(betTypes)
        holder.adapter!!.notifyDataSetChanged()
    }

    /**
     * Row for groups accepted by checkMethodWwQwBwSwGwZh: two hidden cells follow the tenth bet
     * type, on a six-column DefaultProductItem3Adapter. isCircle is applied only when that adapter
     * is created. The cap, toast text and per-cell odds flag are set on every bind through casts
     * to DefaultProductItemAdapter, so the DefaultProductItem3Adapter instance must be castable to
     * that class.
     */
    @SuppressLint("SetTextI18n")
    private fun loadFiveView(
        holder: ProductViewHolder<ProductListItemBinding>,
        bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int,
        isCircle: Boolean,
        maxSelect: Int,
        showToast: String,
        isShowTitleOdds:Boolean) {
        // Example: twelve bet types give fourteen cells, with the hidden ones at 10 and 11. Fewer
        // than ten bet types get no padding.
        val betTypes: MutableList<BetTypes> = ArrayList()
        for (i in bean.betTypes.indices) {
            betTypes.add(bean.betTypes[i])
            if (i == 9) {
                val hideBetTypes = BetTypes()
                hideBetTypes.isHidden = true
                betTypes.add(10, hideBetTypes)
                betTypes.add(11, hideBetTypes)
            }
        }
        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(Color.WHITE)
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"))
        }
        holder.binding.groupName.text = bean.betTypeGroupName
        if (holder.adapter == null || holder.adapter !is DefaultProductItem3Adapter) {
            holder.adapter = DefaultProductItem3Adapter(context)
            (holder.adapter as DefaultProductItem3Adapter?)!!.setCircle(isCircle)
            (holder.adapter as DefaultProductItem3Adapter?)!!.baseItemOnClickListener = baseItemOnClickListener
            val layoutManager = GridLayoutManager(context, 6)
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = layoutManager
            val recycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews(
                (holder.adapter as DefaultProductItem3Adapter).getItemViewType(position),
                betTypes.size
            )
            holder.binding.recycler.setRecycledViewPool(recycledViewPool)
            holder.binding.recycler.itemAnimator = null
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            holder.binding.recycler.addItemDecoration(GameBetItemDecoration(context, 10, 6))
        }
        (holder.adapter as DefaultProductItemAdapter?)!!.setMaxSelect(maxSelect)
        (holder.adapter as DefaultProductItemAdapter?)!!.setShowToast(showToast)
        (holder.adapter as DefaultProductItemAdapter?)!!.setShowOdds(!isShowTitleOdds)
        (holder.adapter as DefaultProductItemAdapter?)!!.setDataList(betTypes)
        (holder.adapter as DefaultProductItemAdapter?)!!.notifyDataSetChanged()
    }

    /**
     * Row for groups accepted by checkSSCZx3Zx6FatherId. The title always shows the first bet
     * type's odds, and the six-column DefaultProductItem2Adapter takes its cap from bean.more.
     * Because setCircle(true) runs on every bind after the creation-time setCircle(isCircle), the
     * cells end up circled whatever isCircle is.
     */
    @SuppressLint("SetTextI18n")
    fun loadSixView(
        holder: ProductViewHolder<ProductListItemBinding>,
        bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int,
        isCircle: Boolean,
        showToast: String?,
        isShowTitleOdds:Boolean) {
        val betTypes = bean.betTypes

        if (position % 2 == 1) {
            holder.binding.main.setBackgroundColor(Color.WHITE)
        } else {
            holder.binding.main.setBackgroundColor(Color.parseColor("#f9f9f9"))
        }
        // The group must have at least one bet type, or this index throws.
        holder.binding.odds.text = bean.betTypes[0].dynamicOdds
        holder.binding.odds.visibility = View.VISIBLE
        holder.binding.groupName.text = bean.betTypeGroupName

        if (holder.adapter == null || holder.adapter !is DefaultProductItem2Adapter) {
            holder.adapter = DefaultProductItem2Adapter(context)
            (holder.adapter as DefaultProductItem2Adapter?)!!.baseItemOnClickListener = baseItemOnClickListener
            (holder.adapter as DefaultProductItem2Adapter?)!!.setCircle(isCircle)
            val layoutManager = GridLayoutManager(
                context, 6
            )
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = layoutManager
            val recycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews(
                (holder.adapter as DefaultProductItem2Adapter).getItemViewType(position),
                betTypes.size
            )
            holder.binding.recycler.setRecycledViewPool(recycledViewPool)
            holder.binding.recycler.itemAnimator = null
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            holder.binding.recycler.addItemDecoration(
                GameBetItemDecoration(context, 10, 6)
            )
        }
        (holder.adapter as DefaultProductItem2Adapter?)!!.setMaxSelect(bean.more)
        (holder.adapter as DefaultProductItem2Adapter?)!!.setShowToast(showToast!!)
        (holder.adapter as DefaultProductItem2Adapter?)!!.setShowOdds(!isShowTitleOdds)
        (holder.adapter as DefaultProductItem2Adapter?)!!.setCircle(true)
        (holder.adapter as DefaultProductItem2Adapter?)!!.setDataList(betTypes)
        (holder.adapter as DefaultProductItem2Adapter?)!!.notifyDataSetChanged()
    }

    /**
     * Binds the view-type-5 row: a OneWinGoProductItemAdapter on a 60-span grid whose cell width
     * depends on the group id, followed by a second refresh 300 ms later. The cap, the toast text
     * (which must not be null) and the per-cell odds flag follow the same rules as
     * loadDefaultView, but no title odds are shown.
     */
    @SuppressLint("SetTextI18n")
    private fun loadOneWinGOView(
        holder: ProductViewHolder<ProductOnemwingoListItemBinding>,
        bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int,
        isCircle: Boolean?,
        maxSelect: Int,
        showToast: String?,
        isShowTitleOdds: Boolean?
    ) {
        // The empty list is dropped at once; the model's own list is what reaches the adapter.
        var betTypes: MutableList<BetTypes> = ArrayList()
        betTypes = bean.betTypes

        //TODO 更换 adapter时 GridLayoutManager 也需要更换重设置 setAdapter
        if(holder.adapter == null || holder.adapter !is OneWinGoProductItemAdapter) {
            // isCircle is applied only when the adapter is created here.
            holder.adapter = OneWinGoProductItemAdapter(context)
            (holder.adapter as OneWinGoProductItemAdapter?)!!.setCircle(isCircle)

            (holder.adapter as OneWinGoProductItemAdapter?)!!.baseItemOnClickListener =
                baseItemOnClickListener
            // 60 列：颜色占 20，整合占 15，数字及其余占 12
            val gridLayoutManager =
                GridLayoutManager(context, 60)
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = gridLayoutManager

            val recycledViewPool = RecyclerView.RecycledViewPool()
            recycledViewPool.setMaxRecycledViews(
                (holder.adapter as OneWinGoProductItemAdapter).getItemViewType(position),
                betTypes.size
            )
            holder.binding.recycler.setRecycledViewPool(recycledViewPool)
            holder.binding.recycler.itemAnimator = null
            // Same nested-scrolling setting as loadDefaultView.
            holder.binding.recycler.isNestedScrollingEnabled = false
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
        }
        // The span lookup is set on every bind, so it always reads the bean currently bound to
        // this holder.
        (holder.binding.recycler.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Every cell in a row gets the same width, because the result depends only on the
            // group and not on position. On 60 spans, 20 fits three cells per line, 15 fits four
            // and 12 fits five.
            override fun getSpanSize(position: Int): Int {
                val betTypeGroupId = bean.betTypeGroupId
                return if (isColor(betTypeGroupId)) {
                    20
                } else if (isDigital(betTypeGroupId)) {
                    12
                } else if (isZhenghe(betTypeGroupId)) {
                    15
                } else 12
            }
        }
        (holder.adapter as OneWinGoProductItemAdapter?)!!.setMaxSelect(maxSelect)
        (holder.adapter as OneWinGoProductItemAdapter?)!!.setShowToast(showToast!!)
        (holder.adapter as OneWinGoProductItemAdapter?)!!.setShowOdds(isShowTitleOdds != null && !isShowTitleOdds)
        (holder.adapter as OneWinGoProductItemAdapter?)!!.setDataList(betTypes)
        (holder.adapter as OneWinGoProductItemAdapter?)!!.notifyDataSetChanged()
        // scope runs this block in a coroutine. holder.adapter is read after the 300 ms delay, so
        // it refreshes whatever inner adapter the holder has at that moment.
        scope {
            delay(300)
            holder.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Row holder that keeps its inner adapter between binds, so a load method can reuse it when
     * its class matches.
     */
    class ProductViewHolder<Bingding : ViewDataBinding>(itemView: View) :
        ViewDataBindingViewHolder<Bingding>(itemView) {
        /**
         * Null until a load method first runs for this holder; replaced when a load method needs
         * an adapter of another class.
         */
        var adapter: BaseRecyclerAdapter<*, *>? = null
    }
}
