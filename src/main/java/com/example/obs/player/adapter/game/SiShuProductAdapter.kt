/*
 * Binds rows of a four-digit betting group. Each row shows three tab labels, odds, a four-box
 * digit entry and a six-column grid of bet types fed by a nested DefaultProductItemAdapter. The
 * selected tab lives in mViewModel.curTab, so every row reads and writes the same tab, and a tab
 * click resets bets and rebinds all rows. Digit edits flow through the four TextWatchers into
 * getBetNum, which writes the joined digits into the row's first bet type, and then into setFocus,
 * which posts BetNumEvent and moves focus. content holds a pending four-digit value that the next
 * bind spreads across the boxes, while lastDel and lastConLen are shared by all rows.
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
import com.example.obs.player.component.data.dto.GameDetailModel
import com.example.obs.player.databinding.Product4shuListItemBinding
import com.example.obs.player.model.event.BetNumEvent
import com.example.obs.player.model.event.HideSoftInputEvent
import com.example.obs.player.ui.widget.decoration.GameBetItemDecoration
import com.example.obs.player.vm.game.GameDefaultViewModel
import java.util.Random
import org.greenrobot.eventbus.EventBus

/**
 * 四数
 */
class SiShuProductAdapter(context: Context, val mViewModel: GameDefaultViewModel) :
    GameProductAdapter(context) {
    /**
     * Four-character value to restore into the digit boxes on the next bind. Any other length
     * clears the boxes instead, including null or the empty string set by resetBet and tab
     * switches.
     */
    private var content: String? = null
    /**
     * Latest concatenation of the four boxes, refreshed by each watcher before it is copied into
     * betTypes[0].
     */
    var betNum: String? = null

    // 最后一次删除时间
    private var lastDel: Long = 0

    // 最后一次内容长度
    private var lastConLen = 0

    /**
     * The cast relies on every holder coming from onCreateViewHolder below, which always builds
     * the four-digit item binding.
     */
    override fun onBindViewHolder(holder: ViewDataBindingViewHolder<*>, position: Int) {
        val bean = dataList[position]
        loadView(holder as ProductViewHolder<Product4shuListItemBinding>, bean, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder<*> {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.product_4shu_list_item, parent, false)
        return ProductViewHolder<Product4shuListItemBinding>(view)
    }

    private fun loadView(
        holder: ProductViewHolder<Product4shuListItemBinding>,
        bean: GameDetailModel.BetTypeGroupDTOList.BetTypeGroups,
        position: Int
    ) {
        val betTypes = bean.betTypes
        // midNames must hold at least three comma-separated names once trailing empty pieces are
        // dropped. For "A,B,C," the tabs read A, B and C, while fewer than three entries throws on
        // indexing.
        holder.binding.tvSzss.text = bean.midNames.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
        holder.binding.tvSzssFs.text = bean.midNames.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[1]
        holder.binding.tvSfss.text = bean.midNames.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[2]

        holder.binding.llTopTab.setBackgroundColor(Color.WHITE)
        // Only the first row shows the tab bar. Odd positions get a white background and even ones
        // a light grey, so position 3 is white and position 4 is grey.
        holder.binding.llTopTab.visibility = if ((position == 0)) View.VISIBLE else View.GONE
        holder.binding.main.setBackgroundColor(if ((position % 2 != 0)) Color.WHITE else Color.parseColor("#F7F8FC"))
        // Odds always come from the first group's oddss, so every row shows the same three values
        // in the same order as the tab names.
        holder.binding.tvSzssOdds.text = dataList[0].oddss.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
        holder.binding.tvSzssFsOdds.text = dataList[0].oddss
            .split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        holder.binding.tvSfssOdds.text = dataList[0].oddss
            .split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2]

        // 切换Tab
        initTop(holder)
        // Tabs 0 and 2 show the digit entry block on the first row only and hide every row's main
        // area. Tab 1 hides the digit block and shows main on all rows. Any other curTab value
        // leaves visibility as the recycled view last had it.
        if (mViewModel.curTab == 0) {
            holder.binding.llSzf4s.visibility = if (position == 0) View.VISIBLE else View.GONE
            holder.binding.main.visibility = View.GONE
        } else if (mViewModel.curTab == 1) {
            holder.binding.llSzf4s.visibility = View.GONE
            holder.binding.main.visibility = View.VISIBLE
        } else if (mViewModel.curTab == 2) {
            holder.binding.llSzf4s.visibility = if (position == 0) View.VISIBLE else View.GONE
            holder.binding.main.visibility = View.GONE
        }

        holder.binding.groupName.text = bean.betTypeGroupName
        listOf(holder.binding.etNum1, holder.binding.etNum2, holder.binding.etNum3, holder.binding.etNum4)
            .forEach { it.removeBoundTextWatcher() }
        // Each watcher rebuilds the number from all four boxes, so editing any box gives the same
        // result. The watcher then moves focus and puts the cursor at the end of its own box.
        holder.binding.etNum1.addBoundTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                betNum = getBetNum(holder)
                // Only the first bet type of the group receives the typed digits; boxes 1, 2,
                // empty, 4 give "124".
                bean.betTypes[0].betTypeContent = betNum!!
                setFocus(holder, s)
                holder.binding.etNum1.setSelection(
                    holder.binding.etNum1.text.toString().length
                )
            }
        })
        holder.binding.etNum2.addBoundTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                betNum = getBetNum(holder)
                bean.betTypes[0].betTypeContent = betNum!!
                setFocus(holder, s)
                holder.binding.etNum2.setSelection(
                    holder.binding.etNum2.text.toString().length
                )
            }
        })
        holder.binding.etNum3.addBoundTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                betNum = getBetNum(holder)
                bean.betTypes[0].betTypeContent = betNum!!
                setFocus(holder, s)
                holder.binding.etNum3.setSelection(
                    holder.binding.etNum3.text.toString().length
                )
            }
        })
        holder.binding.etNum4.addBoundTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                betNum = getBetNum(holder)
                bean.betTypes[0].betTypeContent = betNum!!
                setFocus(holder, s)
                holder.binding.etNum4.setSelection(
                    holder.binding.etNum4.text.toString().length
                )
            }
        })

        // The watchers are attached before this, so these setText calls fire them. Restored digits
        // are written into betTypes[0], BetNumEvent may be posted and focus may move during
        // binding. content "0305" puts 0, 3, 0, 5 into the four boxes.
        if (content == null || content!!.length != 4) {
            holder.binding.etNum1.setText("")
            holder.binding.etNum2.setText("")
            holder.binding.etNum3.setText("")
            holder.binding.etNum4.setText("")
        } else {
            holder.binding.etNum1.setText(content!![0].toString())
            holder.binding.etNum2.setText(content!![1].toString())
            holder.binding.etNum3.setText(content!![2].toString())
            holder.binding.etNum4.setText(content!![3].toString())
        }

        // A backspace on an empty box counts as a step back only if the previous backspace on an
        // empty box came within 300 ms. Returning false lets the box still handle the key itself.
        // lastDel is shared by every box and row.
        holder.binding.etNum2.setOnKeyListener { _: View, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val str = holder.binding.etNum2.text.toString()
                if (str.isEmpty() && System.currentTimeMillis() - lastDel < 300) {
                    holder.binding.etNum1.requestFocus()
                }
                if (str.isEmpty()) {
                    lastDel = System.currentTimeMillis()
                }
            }
            false
        }
        // When both checks pass, the later requestFocus wins. With the third and second boxes
        // empty, a quick second backspace lands in the first box.
        holder.binding.etNum3.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val str1 = holder.binding.etNum3.text.toString()
                val str2 = holder.binding.etNum2.text.toString()
                if (str1.isEmpty() && System.currentTimeMillis() - lastDel < 300) {
                    holder.binding.etNum2.requestFocus()
                }
                if (str1.isEmpty() && str2.isEmpty() && System.currentTimeMillis() - lastDel < 300) {
                    holder.binding.etNum1.requestFocus()
                }
                if (str1.isEmpty()) {
                    lastDel = System.currentTimeMillis()
                }
            }
            false
        }
        holder.binding.etNum4.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            // 监听退格按键
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val str1 = holder.binding.etNum4.text.toString()
                val str2 = holder.binding.etNum3.text.toString()
                val str3 = holder.binding.etNum2.text.toString()
                // Checks run from the nearest box outward, and each later match overrides the
                // earlier focus. With boxes 4 and 3 empty but box 2 filled, a second backspace
                // within 300 ms focuses box 2.
                if (str1.isEmpty() && System.currentTimeMillis() - lastDel < 300) {
                    holder.binding.etNum3.requestFocus()
                }
                if (str1.isEmpty() && str2.isEmpty() && System.currentTimeMillis() - lastDel < 300) {
                    holder.binding.etNum2.requestFocus()
                }
                if (str1.isEmpty() && str2.isEmpty() && str3.isEmpty() && System.currentTimeMillis() - lastDel < 300) {
                    holder.binding.etNum1.requestFocus()
                }
                if (str1.isEmpty()) {
                    lastDel = System.currentTimeMillis()
                }
            }
            false
        }
        // The inner adapter, layout and decoration are created once per holder. A rebound holder
        // therefore keeps a single GameBetItemDecoration instead of stacking one per bind.
        var adapter: DefaultProductItemAdapter?
        if (holder.adapter == null) {
            adapter = DefaultProductItemAdapter(context)
            adapter.setCircle(true)
            adapter.baseItemOnClickListener = baseItemOnClickListener
            val layoutManager = GridLayoutManager(context, 6)

            holder.adapter = adapter
            holder.binding.recycler.setAdapter(holder.adapter)
            holder.binding.recycler.setLayoutManager(layoutManager)
            val viewPool = RecyclerView.RecycledViewPool()
            // The pool is sized to this group's bet type count, for the inner adapter's view type
            // at this position.
            viewPool.setMaxRecycledViews(
                holder.adapter!!.getItemViewType(position), betTypes.size
            )
            holder.binding.recycler.setRecycledViewPool(viewPool)
            holder.binding.recycler.setItemAnimator(null)
            holder.binding.recycler.setItemViewCacheSize(20)
            holder.binding.recycler.setHasFixedSize(true)
            holder.binding.recycler.addItemDecoration(
                GameBetItemDecoration(
                    context, 10, 6
                )
            )
        } else {
            adapter = holder.adapter as DefaultProductItemAdapter?
        }
        // These settings and the data list are reapplied on every bind because holders are reused
        // across groups.
        adapter!!.setMaxSelect(-1)
        adapter.setShowToast("")
        adapter.setShowOdds(false)
        (holder.adapter as DefaultProductItemAdapter?)!!
            .setDataList(betTypes)
        holder.adapter!!.notifyDataSetChanged()
    }

    /**
     * The listeners are set again on each bind, replacing those from the holder's previous row.
     */
    private fun initTop(holder: ProductViewHolder<Product4shuListItemBinding>) {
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
    }

    /**
     * Clicking the current tab does nothing. Otherwise it posts HideSoftInputEvent and drops a
     * pending number when leaving tab 0 or 2. resetBet plus notifyDataSetChanged then rebind every
     * row under the new tab. resetBet also empties content, so the boxes come back empty.
     */
    private fun onTabClick(holder: ProductViewHolder<Product4shuListItemBinding>, index: Int) {
        if (mViewModel.curTab == index) return
        EventBus.getDefault().post(HideSoftInputEvent())
        if (mViewModel.curTab == 0 || mViewModel.curTab == 2) {
            content = ""
        }
        mViewModel.curTab = index
        setTab(holder)
        resetBet()
        notifyDataSetChanged()
    }

    /**
     * Called from every watcher after betNum is stored. Posts BetNumEvent(1) when all boxes hold
     * text and BetNumEvent(0) otherwise, but only when the total length differs from the last
     * call. Repeated edits at the same length post nothing.
     */
    private fun setFocus(
        holder: ProductViewHolder<Product4shuListItemBinding>,
        s: Editable
    ) {
        val str1 = holder.binding.etNum1.text.toString()
        val str2 = holder.binding.etNum2.text.toString()
        val str3 = holder.binding.etNum3.text.toString()
        val str4 = holder.binding.etNum4.text.toString()
        val len1 = str1.length
        val len2 = str2.length
        val len3 = str3.length
        val len4 = str4.length
        val len = len1 + len2 + len3 + len4
        if (len1 > 0 && len2 > 0 && len3 > 0 && len4 > 0) {
            if (lastConLen != len) {
                EventBus.getDefault().post(BetNumEvent(1));
            }
            // lastConLen is one adapter-wide value, so all rows compare against the same previous
            // length.
            lastConLen = len
            return
        }
        if (lastConLen != len) {
            EventBus.getDefault().post(BetNumEvent(0));
        }
        lastConLen = len
        // Focus moves only when the edited box gained text; clearing a box leaves focus where it
        // is. Each nested requestFocus overrides the one before it and ends on the first empty
        // box, so boxes "1", "", "", "" focus box 2.
        if (s.length > 0) {
            if (len1 > 0) {
                holder.binding.etNum2.requestFocus();

                if (len2 > 0) {
                    holder.binding.etNum3.requestFocus();

                    if (len3 > 0) {
                        holder.binding.etNum4.requestFocus();

                        if (len4 > 0) {
                            holder.binding.etNum1.requestFocus();
                        } else {
                            holder.binding.etNum4.requestFocus();
                        }
                    } else {
                        holder.binding.etNum3.requestFocus();
                    }
                } else {
                    holder.binding.etNum2.requestFocus();
                }
            } else {
                holder.binding.etNum1.requestFocus();
            }
        }
    }

    /**
     * Marks exactly one of the three labels selected when curTab is 0, 1 or 2.
     */
    private fun setTab(holder: ProductViewHolder<Product4shuListItemBinding>) {
        holder.binding.tvSzss.setSelected(mViewModel.curTab == 0);
        holder.binding.tvSzssFs.setSelected(mViewModel.curTab == 1);
        holder.binding.tvSfss.setSelected(mViewModel.curTab == 2);
    }

    /**
     * Empties the pending number and deselects every bet type in every group, then asks the view
     * model to post an update.
     */
    override fun resetBet() {
        content = ""
        for (betTypeGroups in dataList) {
            for (betType in betTypeGroups.betTypes) {
                betType.isSelect = false;
            }
        }
        mViewModel.postUpdate()
    }

    /**
     * Produces a value from 0 to 9999 left-padded to four digits: 7 gives "0007", 42 gives "0042",
     * 305 gives "0305" and 1234 stays "1234". Only content changes here; the boxes show it when
     * the rows are next bound.
     */
    override fun setRandomBet() {
        val num = Random().nextInt(10000)
        if (num < 10) content = "000$num"
        else if (num < 100) content = "00$num"
        else if (num < 1000) content = "0$num" else content = num.toString() + ""
    }

    /**
     * The leading empty string turns the expression into a String concatenation of the boxes'
     * text. Empty boxes add nothing, so the result can be shorter than four characters.
     */
    private fun getBetNum(holder: ProductViewHolder<Product4shuListItemBinding>): String {
        return "" +
                holder.binding.etNum1.text +
                holder.binding.etNum2.text +
                holder.binding.etNum3.text +
                holder.binding.etNum4.text
    }
}
