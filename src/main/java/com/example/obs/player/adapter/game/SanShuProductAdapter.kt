/*
 * Binds each bet-type group row of a three-digit game into a list item with four tabs, three
 * one-digit entry fields and a grid of selectable bet types. The view model's curTab decides which
 * tab is marked and whether the first row's digit-entry block or each row's main area is shown.
 * onTabClick changes curTab, copies one bet-type id onto every bet type in the view model's group,
 * clears entry and rebinds every row. Typed digits go through the text watchers into getBetNum and
 * become the first bet type's content, and setFocus posts BetNumEvent and moves focus. The content
 * field carries a three-character string into the fields at the next bind.
 */
package com.example.obs.player.adapter.game

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.obs.player.R
import com.example.obs.player.adapter.ViewDataBindingViewHolder
import com.example.obs.player.component.data.dto.GameDetailModel.BetTypeGroupDTOList
import com.example.obs.player.component.data.dto.GameDetailModel.BetTypeGroupDTOList.BetTypeGroups
import com.example.obs.player.databinding.Product3shuListItemBinding
import com.example.obs.player.model.event.BetNumEvent
import com.example.obs.player.model.event.HideSoftInputEvent
import com.example.obs.player.ui.widget.decoration.GameBetItemDecoration
import com.example.obs.player.vm.game.GameDefaultViewModel
import java.util.Random
import org.greenrobot.eventbus.EventBus

class SanShuProductAdapter(context: Context, val mViewModel: GameDefaultViewModel) :
    GameProductAdapter(context) {
    /**
     * Latest joined text of the three fields, rewritten by each watcher.
     */
    var betNum: String? = null
    /**
     * Digits placed into the fields on the next bind; only a three-character value is split across
     * them, and any other value or null clears them. setRandomBet fills it, and resetBet sets it
     * empty.
     */
    private var content: String? = null
    /**
     * Time in ms of the last delete key press on an empty second or third field. Both key
     * listeners share it, so two presses under 300 ms apart step focus back.
     */
    private var lastDel = 0L
    /**
     * Total character count of the three fields at the last setFocus call, so BetNumEvent is
     * posted only when that total changes.
     */
    private var lastConLen = 0

    /**
     * Marks the selected tab and maps the four tab views to indices 0 to 3, the same values curTab
     * takes in loadView and setTab.
     */
    private fun initTop(holder: ProductViewHolder<Product3shuListItemBinding>) {
        setTab(holder)
        holder.binding.tvSzss.setOnClickListener {
            onTabClick(holder, 0)
        }
        holder.binding.tvSzssFs.setOnClickListener {
            onTabClick(holder, 1)
        }

        holder.binding.tvSfss.setOnClickListener {
            onTabClick(holder, 2)
        }

        holder.binding.tvSfssFs.setOnClickListener {
            onTabClick(holder, 3)
        }
    }

    /**
     * Binds one row: tab labels and odds, visibility by curTab and position, new digit watchers,
     * field text from content, delete-key focus handling, and the nested grid of the group's bet
     * types.
     */
    private fun loadView(
        holder: ProductViewHolder<Product3shuListItemBinding>,
        bean: BetTypeGroupDTOList.BetTypeGroups,
        position: Int
    ) {
        val betTypes = bean.betTypes
        // Detaches the previous watchers before any text is set, so setText during this bind
        // cannot write into a previously bound bean.
        listOf(holder.binding.etNum1, holder.binding.etNum2, holder.binding.etNum3).forEach { it.removeBoundTextWatcher() }
        // midNames needs at least four comma-separated entries or the index throws; for example
        // "a,b,c,d," still gives four after trailing empties are dropped.
        holder.binding.tvSzss.text = bean.midNames.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        holder.binding.tvSzssFs.text = bean.midNames.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        holder.binding.tvSfss.text = bean.midNames.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2]
        holder.binding.tvSfssFs.text = bean.midNames.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[3]
        holder.binding.llTopTab.setBackgroundColor(Color.WHITE)
        holder.binding.llTopTab.visibility = if (position == 0) View.VISIBLE else View.GONE

        // Odd positions get a white background and even positions the light grey.
        holder.binding.main.setBackgroundColor(if (position % 2 != 0) Color.WHITE else Color.parseColor("#F7F8FC"))

        // Odds come from the first item of dataList for every row; its oddss needs at least four
        // comma-separated entries.
        holder.binding.tvSzssOdds.text = (dataList[0] as BetTypeGroups).oddss.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        holder.binding.tvSzssFsOdds.text = (dataList[0] as BetTypeGroups).oddss.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        holder.binding.tvSfssOdds.text = (dataList[0] as BetTypeGroups).oddss.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2]
        holder.binding.tvSfssFsOdds.text = (dataList[0] as BetTypeGroups).oddss.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[3]


        initTop(holder)
        // Tabs 0 and 2 show the digit block on the first row only and hide every main area. Tabs 1
        // and 3 hide the block and show the main areas. Any other curTab leaves the holder's
        // earlier visibility.
        when (mViewModel.curTab) {
            0 -> {
                holder.binding.llSzf3s.visibility = if (position == 0) View.VISIBLE else View.GONE
                holder.binding.main.visibility = View.GONE
            }
            1 -> {
                holder.binding.llSzf3s.visibility = View.GONE
                holder.binding.main.visibility = View.VISIBLE
            }
            2 -> {
                holder.binding.llSzf3s.visibility = if (position == 0) View.VISIBLE else View.GONE
                holder.binding.main.visibility = View.GONE
            }
            3 -> {
                holder.binding.llSzf3s.visibility = View.GONE
                holder.binding.main.visibility = View.VISIBLE
            }
        }



        holder.binding.groupName.text = bean.betTypeGroupName



        // Each bind replaces the watchers kept in the field tags, so a reused holder carries only
        // the current ones; each rewrites the first bet type's content with the joined digits.
        holder.binding.etNum1.addBoundTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                betNum = getBetNum(holder)
                // Each watcher stores the current join, for example fields "1", "", "7" give "17".
                bean.betTypes[0].betTypeContent = betNum!!
                setFocus(holder, editable)
                // Moves the cursor after the typed character.
                holder.binding.etNum1.setSelection(holder.binding.etNum1.text.toString().length)
            }
        })
        holder.binding.etNum2.addBoundTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                betNum = getBetNum(holder)
                bean.betTypes[0].betTypeContent = betNum!!
                setFocus(holder, editable)
                holder.binding.etNum2.setSelection(holder.binding.etNum2.text.toString().length)
            }
        })
        holder.binding.etNum3.addBoundTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                betNum = getBetNum(holder)
                bean.betTypes[0].betTypeContent = betNum!!
                setFocus(holder, editable)
                holder.binding.etNum3.setSelection(holder.binding.etNum3.text.toString().length)
            }
        })

        // Setting the text fires the new watchers, so the first bet type's content and BetNumEvent
        // follow the restored digits. For example "042" fills 0, 4 and 2.
        if (content != null) {
            if (content!!.length == 3) {
                holder.binding.etNum1.setText(content!![0].toString())
                holder.binding.etNum2.setText(content!![1].toString())
                holder.binding.etNum3.setText(content!![2].toString())
            } else {
                holder.binding.etNum1.setText("")
                holder.binding.etNum2.setText("")
                holder.binding.etNum3.setText("")
            }
        } else {
            holder.binding.etNum1.setText("")
            holder.binding.etNum2.setText("")
            holder.binding.etNum3.setText("")
        }

        // A second delete within 300 ms on an empty field moves focus back to the previous field
        holder.binding.etNum2.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val e1 = holder.binding.etNum2.text.toString()
                if (e1.isEmpty() && System.currentTimeMillis() - lastDel < 300) {
                    holder.binding.etNum1.requestFocus()
                }
                // Only deletes on an empty field start the 300 ms window, and the check above
                // reads the previous press time before it is refreshed here.
                if (e1.isEmpty()) {
                    lastDel = System.currentTimeMillis()
                }
            }
            // Returning false lets the field still handle the delete key.
            false
        }
        holder.binding.etNum3.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val e2 = holder.binding.etNum3.text.toString()
                val e1 = holder.binding.etNum2.text.toString()
                if (e2.isEmpty() && System.currentTimeMillis() - lastDel < 300) {
                    holder.binding.etNum2.requestFocus()
                }

                // With the second and third fields both empty, a fast second delete ends on the
                // first field, because this request runs after the one above.
                if (e2.isEmpty() && e1.isEmpty() && System.currentTimeMillis() - lastDel < 300) {
                    holder.binding.etNum1.requestFocus()
                }
                if (e2.isEmpty()) {
                    lastDel = System.currentTimeMillis()
                }
            }
            false
        }

        var adapter: DefaultProductItemAdapter
        // The grid adapter, layout manager, pool and decoration are created once per holder.
        // Adding the decoration on every bind would stack its spacing.
        if (holder.adapter == null) {
            adapter = DefaultProductItemAdapter(context)
            adapter.setCircle(true)
            adapter.setBaseItemOnClickListener(baseItemOnClickListener)
            // Six columns, the same count given to GameBetItemDecoration.
            val manager = GridLayoutManager(context, 6)
            holder.adapter = adapter
            holder.binding.recycler.adapter = holder.adapter
            holder.binding.recycler.layoutManager = manager
            val pool = RecyclerView.RecycledViewPool()
            // The pool is sized to the bet-type count of the first group bound to this holder.
            pool.setMaxRecycledViews(holder.adapter!!.getItemViewType(position), betTypes.size)
            holder.binding.recycler.setRecycledViewPool(pool)
            holder.binding.recycler.itemAnimator = null
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            holder.binding.recycler.addItemDecoration(GameBetItemDecoration(context, 10, 6))
        } else adapter = holder.adapter as DefaultProductItemAdapter
        // These settings are applied on every bind, whether the adapter is new or reused.
        adapter.setMaxSelect(-1)
        adapter.setShowToast("")
        adapter.setShowOdds(false)
        (holder.adapter as DefaultProductItemAdapter).setDataList(betTypes)
        holder.adapter!!.notifyDataSetChanged()
    }


    private fun onTabClick(holder: ProductViewHolder<Product3shuListItemBinding>, index: Int) {
        // Clicking the tab that is already selected does nothing.
        if (mViewModel.curTab == index) return
        if (mViewModel.curTab == 0 || mViewModel.curTab == 2) {
            content = ""
        }
        // Hides the keyboard, stores the new tab, retargets the bet-type ids, refreshes the tab
        // marks and clears selections. Rebinding then happens last so loadView reads the new
        // curTab and the empty content.
        EventBus.getDefault().post(HideSoftInputEvent())
        mViewModel.curTab = index
        set3ShuData()
        setTab(holder)
        resetBet()
        notifyDataSetChanged()
    }

    /**
     * Copies betTypes[curTab].betTypeId onto every bet type in the view model's group; for
     * example, curTab 2 copies betTypes[2]. groupListBean must be set and hold at least curTab+1
     * betTypes.
     */
    private fun set3ShuData() {
        val groupListBean = mViewModel.groupListBean.value
        val currentTabBetType = groupListBean!!.betTypes[mViewModel.curTab]
        for (betTypeGroup in groupListBean.betTypeGroups) {
            for (betType in betTypeGroup.betTypes) {
                betType.betTypeId = currentTabBetType.betTypeId
            }
        }
    }


    /**
     * With all three fields filled, posts BetNumEvent(1) when the total length changes and leaves
     * focus alone. Otherwise it posts BetNumEvent(0) on a change and, after a non-empty edit,
     * focuses the leftmost empty field.
     */
    private fun setFocus(holder: ProductViewHolder<Product3shuListItemBinding>, editable: Editable) {
        val con1 = holder.binding.etNum1.text.toString().length
        val con2 = holder.binding.etNum2.text.toString().length
        val con3 = holder.binding.etNum3.text.toString().length
        val conLen = con1 + con2 + con3

        if (con1 > 0 && con2 > 0 && con3 > 0) {
            if (lastConLen != conLen) EventBus.getDefault().post(BetNumEvent(1))
            lastConLen = conLen
            return
        }

        // For example, typing "5" into the first field raises the total from 0 to 1, which posts
        // BetNumEvent(0) and then moves focus to the second field.
        if (lastConLen != conLen) EventBus.getDefault().post(BetNumEvent(0))
        lastConLen = conLen

        if (editable.isNotEmpty()) {
            if (con1 > 0) {
                holder.binding.etNum2.requestFocus()

                if (con2 > 0) {
                    holder.binding.etNum3.requestFocus()

                    if (con3 > 0) {
                        holder.binding.etNum1.requestFocus()
                    } else holder.binding.etNum3.requestFocus()

                } else holder.binding.etNum2.requestFocus()
            } else holder.binding.etNum1.requestFocus()
        }
    }


    private fun setTab(holder: ProductViewHolder<Product3shuListItemBinding>) {
        holder.binding.tvSzss.isSelected = mViewModel.curTab == 0
        holder.binding.tvSzssFs.isSelected = mViewModel.curTab == 1
        holder.binding.tvSfss.isSelected = mViewModel.curTab == 2
        holder.binding.tvSfssFs.isSelected = mViewModel.curTab == 3
    }


    /**
     * Clears the stored digits and every bet type's selection in dataList, then asks the view
     * model to refresh. The fields clear at the next bind.
     */
    override fun resetBet() {
        content = ""
        for (betTypeGroup in dataList) {
            for (betType in betTypeGroup.betTypes) {
                betType.isSelect = false
            }
        }
        mViewModel.postUpdate()
    }


    /**
     * Pads a random number from 0 to 999 to three characters, such as 7 to "007" and 42 to "042",
     * so loadView's length-3 check splits it. It shows only at the next bind.
     */
    override fun setRandomBet() {
        val num = Random().nextInt(1000)
        content = if (num < 10) "00$num" else if (num < 100) "0$num" else "" + num
    }


    private fun getBetNum(holder: ProductViewHolder<Product3shuListItemBinding>): String {
        // The leading "" makes this a string concatenation of the three Editables.
        return "" + holder.binding.etNum1.text + "" + holder.binding.etNum2.text + "" + holder.binding.etNum3.text
    }

    /**
     * Every position is bound as a 3shu row, and the casts assume BetTypeGroups items and holders
     * from onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<*>, position: Int) {
        val groups = dataList[position]
        loadView(
                holder as ProductViewHolder<Product3shuListItemBinding>,
                groups as BetTypeGroups,
                position
        )
    }

    /**
     * One layout is used for every view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder<*> {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.product_3shu_list_item, parent, false)
        return ProductViewHolder<Product3shuListItemBinding>(view)
    }
}
