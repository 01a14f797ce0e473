/*
 * Turns one row of the bet list into four single-character input boxes and keeps the row's first
 * bet type in sync with what is typed. Each box has a text watcher that joins all four boxes into
 * betNum, writes it into the bean, and then calls setFocus. setFocus selects or deselects the bet,
 * posts a BetNumEvent when the total typed length changes, and moves focus to the first empty box.
 * Delete-key listeners on boxes 2 to 4 let a second delete press within 300ms on an empty box jump
 * back to an earlier box. lastConLen and lastDel belong to the adapter, not to a row, so every
 * bound row shares them.
 */
package com.example.obs.player.adapter.game

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.obs.player.R
import com.example.obs.player.adapter.ViewDataBindingViewHolder
import com.example.obs.player.component.data.dto.GameDetailModel.BetTypeGroupDTOList
import com.example.obs.player.constant.GameConstant
import com.example.obs.player.databinding.ProductBdh4ListItemBinding
import com.example.obs.player.model.event.BetNumEvent
import com.example.obs.player.utils.CalculationMode
import com.example.obs.player.utils.formatMoney
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus

/**
 * gameId defaults to empty, and then setFocus always posts BetNumEvent(20) for a full entry.
 */
class BDH4ProductAdapter(context: Context, val gameId: String = "") :
    GameProductAdapter(context) {
    /**
     * Holds the last joined value of the four boxes; it stays null until a watcher first fires.
     */
    var betNum: String? = null

    /**
     * 前一个数据字长
     */
    private var lastConLen = 0

    /**
     * 上一次删除按钮点击时间戳
     * 300ms内连续两次删除则跳转到上一格
     */
    private var lastDel : Long = 0

    /**
     * Binds one row: it clears the old watchers, fills the boxes from the bean, shows the odds,
     * and then attaches a watcher to each box and a delete listener to boxes 2 to 4.
     */
    private fun loadView(
        holder: ProductViewHolder<ProductBdh4ListItemBinding>,
        bean: BetTypeGroupDTOList.BetTypeGroups
    ) {
        // Recycled holders still carry the previous row's watchers, so they are removed before
        // setText runs; the new watchers are added only after the boxes are filled.
        listOf(holder.binding.etNum1, holder.binding.etNum2, holder.binding.etNum3, holder.binding.etNum4)
            .forEach { it.removeBoundTextWatcher() }

        // Only a four-character content is split across the boxes, one character each. A null,
        // shorter or longer value leaves all four boxes empty.
        if (bean.betTypes[0].betTypeContent != null && bean.betTypes[0].betTypeContent.length == 4) {
            holder.binding.etNum1.setText(bean.betTypes[0].betTypeContent[0].toString())
            holder.binding.etNum2.setText(bean.betTypes[0].betTypeContent[1].toString())
            holder.binding.etNum3.setText(bean.betTypes[0].betTypeContent[2].toString())
            holder.binding.etNum4.setText(bean.betTypes[0].betTypeContent[3].toString())
        } else {
            holder.binding.etNum1.setText("")
            holder.binding.etNum2.setText("")
            holder.binding.etNum3.setText("")
            holder.binding.etNum4.setText("")
        }

        // The odds are formatted with Normal mode and HALF_EVEN rounding; the last argument is
        // passed as null.
        holder.binding.tvOdds.text = bean.betTypes[0].dynamicOdds.formatMoney(
            CalculationMode.Normal,
            RoundingMode.HALF_EVEN,
            null)

        // The four watchers do the same work and differ only in which box gets its cursor reset.
        holder.binding.etNum1.addBoundTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                betNum = getBetNum(holder)
                // The joined string is stored even when boxes are empty. For example, "1", "", "3"
                // and "" give "13", so both the content and the name can be shorter than four
                // characters.
                bean.betTypes[0].betTypeContent = betNum!!
                bean.betTypes[0].betTypeName = betNum!!
                // setFocus runs after the bean is updated, so a selection it triggers sees the
                // current number.
                setFocus(holder, s)
                // The cursor goes to the end of this box's text after any focus change that
                // setFocus made.
                holder.binding.etNum1.setSelection(holder.binding.etNum1.text.toString().length)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        holder.binding.etNum2.addBoundTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                betNum = getBetNum(holder)
                bean.betTypes[0].betTypeContent = betNum!!
                bean.betTypes[0].betTypeName = betNum!!
                setFocus(holder, s)
                holder.binding.etNum2.setSelection(holder.binding.etNum2.text.toString().length)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        holder.binding.etNum3.addBoundTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                betNum = getBetNum(holder)
                bean.betTypes[0].betTypeContent = betNum!!
                bean.betTypes[0].betTypeName = betNum!!
                setFocus(holder, s)
                holder.binding.etNum3.setSelection(holder.binding.etNum3.text.toString().length)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        holder.binding.etNum4.addBoundTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                betNum = getBetNum(holder)
                bean.betTypes[0].betTypeContent = betNum!!
                bean.betTypes[0].betTypeName = betNum!!
                setFocus(holder, s)
                holder.binding.etNum4.setSelection(holder.binding.etNum4.text.toString().length)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        /* 双击删除键逻辑：如果当前格子已空且300ms内第二次按删除，则跳转到上一格 */
        holder.binding.etNum2.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
                // Only the delete key's ACTION_DOWN reaches this point, so each physical press is
                // counted once.
                val s = holder.binding.etNum2.text.toString()
                if(s.isEmpty()) {
                    // The jump needs an earlier empty press: lastDel is updated below only after
                    // this check, so the first press on an empty box only records the time.
                    if(System.currentTimeMillis() - lastDel < 300) {
                        holder.binding.etNum1.requestFocus()
                    }
                }
                // Presses on a box that still has text do not touch lastDel; that text is deleted
                // and no jump happens.
                if(s.isEmpty()) {
                    lastDel = System.currentTimeMillis()
                }
            }
             // Returning false lets the normal delete handling still run on the box.
             false
        }
        holder.binding.etNum3.setOnKeyListener { _, keyCode, keyEvent ->
            if(keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
                val s = holder.binding.etNum3.text.toString()
                val s2 = holder.binding.etNum2.text.toString()
                if (s.isEmpty()) {
                    if (System.currentTimeMillis() - lastDel < 300) {
                        holder.binding.etNum2.requestFocus()
                    }
                }
                // Both checks can fire, and the later requestFocus wins. If boxes 3 and 2 are
                // empty, focus ends in box 1.
                if (s.isEmpty() && s2.isEmpty()) {
                    if (System.currentTimeMillis() - lastDel < 300) {
                        holder.binding.etNum1.requestFocus()
                    }
                }
                if(s.isEmpty()) {
                    lastDel = System.currentTimeMillis()
                }
            }
            false
        }
        // lastDel is shared by boxes 2 to 4, so a quick press after a jump can continue from the
        // box that now has focus.
        holder.binding.etNum4.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
                val s = holder.binding.etNum4.text.toString()
                val s2 = holder.binding.etNum3.text.toString()
                val s3 = holder.binding.etNum2.text.toString()
                if (s.isEmpty()) {
                    if (System.currentTimeMillis() - lastDel < 300) {
                        holder.binding.etNum3.requestFocus()
                    }
                }
                if (s.isEmpty() && s2.isEmpty()) {
                    if (System.currentTimeMillis() - lastDel < 300) {
                        holder.binding.etNum2.requestFocus()
                    }
                }
                // All three checks run in order, so focus lands on the earliest box in the empty
                // run before box 4. With boxes 4, 3 and 2 empty, it goes to box 1.
                if (s.isEmpty() && s2.isEmpty() && s3.isEmpty()) {
                    if (System.currentTimeMillis() - lastDel < 300) {
                        holder.binding.etNum1.requestFocus()
                    }
                }
                // The timestamp is set after the checks, so the next press measures its 300ms from
                // this one.
                if (s.isEmpty()) {
                    lastDel = System.currentTimeMillis()
                }
            }
            false
        }
    }

    /**
     * 4格填满时选中该注并发送注数事件，否则取消选中，并把焦点移到第一个空格
     */
    private fun setFocus(holder: ProductViewHolder<ProductBdh4ListItemBinding>, s: Editable) {
        // Lengths are read from the boxes, not from s, so a change in any box is judged against
        // all four.
        val one = holder.binding.etNum1.text.toString().length
        val two = holder.binding.etNum2.text.toString().length
        val three = holder.binding.etNum3.text.toString().length
        val four = holder.binding.etNum4.text.toString().length
        // conLen is compared with lastConLen so that events are posted only when the total length
        // changes, not when the same text is set again.
        val conLen = one + two + three + four
        if (one > 0 && two > 0 && three > 0 && four > 0) {
            // The early return means that a full row posts its event only once per length change
            // and keeps focus where it is.
            if (lastConLen != conLen) {
                val selectedData =
                    (dataList[0] as BetTypeGroupDTOList.BetTypeGroups).betTypes[0]
                selectedData.isSelect = true
                // The code posted is 16 only when gameId is non-empty and is contained in either
                // GameConstant lottery set. Otherwise it is 20.
                if (gameId.isNotEmpty() && (GameConstant.YnCenTralLotConst.isGameContained(gameId) || GameConstant.YnSouthLotConst.isGameContained(gameId))) {
                    EventBus.getDefault().post(BetNumEvent(16))
                }else{
                    EventBus.getDefault().post(BetNumEvent(20))
                }
            }
            lastConLen = conLen
            return
        }
        // With any box empty, a change in total length deselects the bet type and posts
        // BetNumEvent(0).
        if (lastConLen != conLen) {
            val selectedData =
                (dataList[0] as BetTypeGroupDTOList.BetTypeGroups).betTypes[0]
            selectedData.isSelect = false
            EventBus.getDefault().post(BetNumEvent(0))
        }
        lastConLen = conLen
        // Focus moves only when the edited box has text, so clearing a box leaves focus there. The
        // nested checks end on the first empty box; with "1", "2", "" and "" focus passes box 2
        // and stops on box 3.
        if (s.isNotEmpty()) {
            if (one > 0) {
                holder.binding.etNum2.requestFocus()
                if (two > 0) {
                    holder.binding.etNum3.requestFocus()
                    if (three > 0) {
                        holder.binding.etNum4.requestFocus()
                        if (four > 0) {
                            holder.binding.etNum1.requestFocus()
                        } else {
                            holder.binding.etNum4.requestFocus()
                        }
                    } else {
                        holder.binding.etNum3.requestFocus()
                    }
                } else {
                    holder.binding.etNum2.requestFocus()
                }
            } else {
                // Box 1 is empty but the edited box is not, so focus goes back to box 1 first.
                holder.binding.etNum1.requestFocus()
            }
        }
    }

    /**
     * 拼接四个数据框
     */
    private fun getBetNum(binding: ProductViewHolder<ProductBdh4ListItemBinding>): String {
        // The leading empty string makes the Editables join as text. Empty boxes add nothing, so
        // the result can have 0 to 4 characters.
        return "" + binding.binding.etNum1.text + binding.binding.etNum2.text + binding.binding.etNum3.text + binding.binding.etNum4.text
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder<ProductBdh4ListItemBinding> {
        // The inflated view is not attached to the parent; the RecyclerView adds it later.
        return ProductViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.product_bdh4_list_item, parent, false)
        )
    }

    /**
     * 绑定数据与界面
     *
     * @param holder   视图
     * @param position 位置
     */
    override fun onBindViewHolder(
        holder: ViewDataBindingViewHolder<*>,
        position: Int
    ) {
        // The holder always comes from onCreateViewHolder above, which is why the cast to the BDH4
        // binding type is suppressed instead of checked.
        @Suppress("UNCHECKED_CAST")
        loadView(
            holder as ProductViewHolder<ProductBdh4ListItemBinding>,
            (dataList[position] as BetTypeGroupDTOList.BetTypeGroups)
        )
    }
}
