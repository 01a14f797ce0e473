/*
 * Shows bet items in a RecyclerView, one row per entry in each order's byte-type list, so rows run
 * across all orders in the list. getItemCount adds up the list sizes, and getItemOrder and
 * getItemProduct walk the same running ranges to map a row back to its order and product.
 * updateAll and updatePosition change products of the first order in place, then pass a
 * one-element list holding that order to setDataList. Each row's delete and edit clicks go to the
 * registered listener with the row position. isLiveGame, showGoodsName and orderType decide how
 * each row is drawn.
 */
package com.example.obs.player.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.drake.tooltip.toast
import com.example.obs.player.R
import com.example.obs.player.component.data.dto.PlayerGameOrderDto
import com.example.obs.player.component.data.dto.PlayerGameOrderDto.OrderArrBean
import com.example.obs.player.component.data.dto.PlayerGameOrderDto.OrderArrBean.ProductListBean
import com.example.obs.player.constant.AppConfig
import com.example.obs.player.constant.Constant
import com.example.obs.player.constant.GameConstant
import com.example.obs.player.constant.UserConfig
import com.example.obs.player.databinding.PlayerGameOrderItemBinding
import com.example.obs.player.utils.GameUtils
import com.example.obs.player.utils.formatMoney
import com.example.obs.player.utils.ResourceUtils
import java.math.RoundingMode
import java.util.ArrayList

class GameOrderAdapter(context: Context) :
    BaseRecyclerAdapter<ViewDataBindingViewHolder<PlayerGameOrderItemBinding>, PlayerGameOrderDto>(context) {

    /**
     * Becomes true only through setGoodsName and is never set back to false; when true, a name
     * prefix is added to the row's context text.
     */
    private var showGoodsName = false
    private var goodsName = ""
    /**
     * The JVM name keeps this property setter from clashing with the explicit setLiveGame(Boolean)
     * method below, since both would otherwise compile to setLiveGame.
     */
    @set:JvmName("setLiveGameValue")
    var isLiveGame = false
    /**
     * The value 4 makes non-GOLD rows show the banker amount worked out from payMoney; any other
     * value shows the product's price.
     */
    var orderType = 1
    private fun setNameColor(
        bean: ProductListBean,
        holder: ViewDataBindingViewHolder<PlayerGameOrderItemBinding>
    ) {
        // Two specific bet type ids each get their own name color; every other id falls back to
        // the third color.
        when (bean.betTypeId) {
            "20201209464660237" -> holder.binding.name.setTextColor(Color.parseColor("#FF38ABE2"))
            "20201209464660236" -> holder.binding.name.setTextColor(Color.parseColor("#FF70C723"))
            else -> holder.binding.name.setTextColor(Color.parseColor("#FFC90F49"))
        }
    }

    /**
     * Orders with a null orderArr or a null list add zero rows; for example, lists of sizes 3 and
     * 2 give 5 rows.
     */
    override fun getItemCount(): Int {
        var size = 0
        if (dataList != null && dataList.size >= 1) {
            for (orderDto in dataList) {
                if (orderDto?.orderArr != null) {
                    if (orderDto.orderArr.getByteTypeList() != null) {
                        size += orderDto.orderArr.getByteTypeList().size
                    }
                }
            }
        } else {
            return 0
        }
        return size
    }

    /**
     * 覆盖位移数据源，获取订单
     * @param position
     * @return
     */
    fun getItemOrder(position: Int): OrderArrBean? {
        // Each order covers the rows start..end; with sizes 3 and 2 the first order covers 0..2
        // and the second 3..4, so position 4 returns the second order. An empty list gives end =
        // start - 1 and is skipped, and a position past the total returns null.
        var start = 0
        var end = 0
        val count = dataList.size
        for (i in 0 until count) {
            val orderDto = dataList[i]
            val orderBean = orderDto?.orderArr
            if (orderBean != null) {
                if (orderBean.getByteTypeList() != null) {
                    end = start + orderBean.getByteTypeList().size - 1
                    if (position <= end) {
                        return orderBean
                    }
                    start = end + 1
                }
            }
        }
        return null
    }

    /**
     * 覆盖位移数据源，取订单下投注项
     * @param position 位置
     * @return obj
     */
    fun getItemProduct(position: Int): ProductListBean? {
        var start = 0
        var end = 0
        val count = dataList.size
        for (i in 0 until count) {
            val orderDto = dataList[i]
            val orderBean = orderDto?.orderArr
            if (orderBean != null) {
                if (orderBean.getByteTypeList() != null) {
                    end = start + orderBean.getByteTypeList().size - 1
                    if (position <= end) {
                        // position - start is the index inside this order; position 3 with start 3
                        // gives index 0 of the second order.
                        return orderBean.getByteTypeList()[position - start] as ProductListBean
                    }
                    start = end + 1
                }
            }
        }
        return null
    }

    /**
     * goodsName is stored here, and showGoodsName is switched on at the same time.
     */
    fun setGoodsName(name: String) {
        goodsName = name
        showGoodsName = true
    }

    fun setLiveGame(isLiveGame: Boolean) {
        this.isLiveGame = isLiveGame
    }

    private var mOnDelateOrderListener: OnDelateOrderListener? = null
    fun setmOnDelateOrderListener(mOnDelateOrderListener: OnDelateOrderListener?) {
        this.mOnDelateOrderListener = mOnDelateOrderListener
    }

    /**
     * Sets the multiple on every product of the first order only; dataList must not be empty,
     * because index 0 is read directly.
     */
    fun updateAll(multiple: Int) { //全部修改时，只返回一条记录
        val orderDto = dataList[0]
        val count = orderDto.orderArr.getByteTypeList().size
        for (i in 0 until count) {
            val bean = orderDto.orderArr.getByteTypeList()[i] as ProductListBean
            bean.setmMultiple(multiple)
            orderDto.orderArr.getByteTypeList()[i] = bean
        }
        val orderData: MutableList<PlayerGameOrderDto> = ArrayList()
        orderData.add(orderDto)
        if (orderData.size > 0) {
            setDataList(orderData)
        } else {
            dataList.clear()
        }
    }

    fun updatePosition(position: Int, pokerNumberInSen: Long) {
        // The amount in sen is turned into gold by UserConfig and rounded half-even to a whole
        // number, then passed with the raw amount and -1 to findChip.
        val chip =
            AppConfig.findChip(-1, UserConfig.priceMethodToGold(pokerNumberInSen).setScale(0, RoundingMode.HALF_EVEN).toLong(), pokerNumberInSen);
        val orderDto = dataList[0]
        // position is used directly as an index into the first order's list.
        val bean = orderDto.orderArr.getByteTypeList()[position] as ProductListBean
        // Both totals scale with betNum; for betNum 3 they are three times the chip's gold and
        // number.
        bean.payMoney = chip.gold * bean.betNum
        bean.price = formatMoney(chip.number * bean.betNum)
        orderDto.orderArr.getByteTypeList()[position] = bean
        val orderData: MutableList<PlayerGameOrderDto> =
            ArrayList()
        orderData.add(orderDto)
        if (orderData.size > 0) {
            setDataList(orderData)
        } else {
            dataList.clear()
        }
    }

    override fun onBindViewHolder(
        holder: ViewDataBindingViewHolder<PlayerGameOrderItemBinding>,
        position: Int
    ) {
        // The !! operators rely on position being below getItemCount; otherwise both lookups
        // return null.
        val bean = getItemProduct(position)!!
        val order = getItemOrder(position)!!
        holder.binding.name.text = bean.betTypeName
        val stringBuilder = StringBuilder()
        // Dark background, white text and a white delete icon are applied only for live games;
        // cock-fighting games also get a name color chosen by bet type.
        if (isLiveGame) {
            holder.binding.bottomLine.visibility = View.VISIBLE
            holder.binding.itemRoot.setBackgroundColor(Color.parseColor("#ff19212a"))
            holder.binding.tvContext.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.deleteCode.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.white
                )
            )
            if (GameConstant.isCockFighting(order.gameId)) {
                setNameColor(bean, holder)
            }
        }
        // For ZX3 groups, the text is fatherName (when showGoodsName is set), then a choose-string
        // picked by Constant.LM_METHOD_CHECK_RADIO (0 to 5 map to five to ten), then the group
        // name, joined with hyphens. Radio values outside 0 to 5 add no choose-string.
        if (GameUtils.checkSSCZx3(order.gameId, bean.betTypeGroupId)) {
            if (showGoodsName) {
                stringBuilder.append(bean.fatherName)
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("-")
                }
            }
            when (Constant.LM_METHOD_CHECK_RADIO) {
                0 -> stringBuilder.append(ResourceUtils.getString("game.choose.five"))
                1 -> stringBuilder.append(ResourceUtils.getString("game.choose.six"))
                2 -> stringBuilder.append(ResourceUtils.getString("game.choose.seven"))
                3 -> stringBuilder.append(ResourceUtils.getString("game.choose.eight"))
                4 -> stringBuilder.append(ResourceUtils.getString("game.choose.nine"))
                5 -> stringBuilder.append(ResourceUtils.getString("game.choose.ten"))
            }
            if (!TextUtils.isEmpty(bean.betTypeGroupName)) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("-")
                }
                stringBuilder.append(bean.betTypeGroupName)
            }
        } else if (GameUtils.checkSSCZx6(order.gameId, bean.betTypeGroupId)) {
            if (showGoodsName) {
                stringBuilder.append(bean.fatherName)
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("-")
                }
            }
            // The ZX6 mapping is one step lower than ZX3: 0 to 4 map to four to eight.
            when (Constant.LM_METHOD_CHECK_RADIO) {
                0 -> stringBuilder.append(ResourceUtils.getString("game.choose.four"))
                1 -> stringBuilder.append(ResourceUtils.getString("game.choose.five"))
                2 -> stringBuilder.append(ResourceUtils.getString("game.choose.six"))
                3 -> stringBuilder.append(ResourceUtils.getString("game.choose.seven"))
                4 -> stringBuilder.append(ResourceUtils.getString("game.choose.eight"))
            }
            if (!TextUtils.isEmpty(bean.betTypeGroupName)) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("-")
                }
                stringBuilder.append(bean.betTypeGroupName)
            }
        } else {
            // Parts are joined with a hyphen only when something comes before them. Game "G",
            // father "F" and group "X" give "G-F-X" when showGoodsName is set, and "F-X" when it
            // is not.
            if (showGoodsName && !TextUtils.isEmpty(order.gameName)) {
                stringBuilder.append(order.gameName)
            }
            if (!TextUtils.isEmpty(bean.fatherName)) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("-")
                }
                stringBuilder.append(bean.fatherName)
            }
            if (!TextUtils.isEmpty(bean.betTypeGroupName)) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("-")
                }
                stringBuilder.append(bean.betTypeGroupName)
            }
        }
        holder.binding.tvContext.text = stringBuilder.toString()
        // Non-GOLD rows show the currency symbol, then the banker amount (orderType 4) or the
        // price, then 'x' and the multiple; symbol "$", price "10" and multiple 2 give "$10x2".
        // GOLD rows show the formatted payMoney instead.
        if (UserConfig.getPriceMethod().code != "GOLD") {
            holder.binding.money.text =
                UserConfig.getPriceMethod().currencySymbol + (if (4 == orderType) UserConfig.getPriceMethod().getBankerMoney(
                    bean.payMoney.toString(),
                    false
                ) else bean.price) +
                        'x' + bean.getmMultiple()
        } else {
            holder.binding.money.text =
                formatMoney(bean.payMoney) + 'x' + bean.getmMultiple()
        }
        holder.binding.betTv.text = bean.betNum.toString() + ""
        holder.binding.beishuTv.text = bean.getmMultiple().toString() + ""
        // Delete is forwarded only while the first order still has more than one item; with a
        // single item, a minimum-count toast is shown instead. The listener must be set first,
        // because !! throws on null, and the position is the one captured when the row was bound.
        holder.binding.deleteCode.setOnClickListener {
            if (null != dataList[0].orderArr) {
                if (null != dataList[0].orderArr.byteTypeList) {
                    if(dataList[0].orderArr.byteTypeList.size > 1){
                        mOnDelateOrderListener!!.onDeletePosition(position)
                    }else{
                        val msg = String.format(ResourceUtils.getString("game.bet.count.min.format"),"","1")
                        toast(msg)
                    }
                }
            }
        }
        // Edit forwards the bound position whenever the first order has a non-null list.
        holder.binding.editContent.setOnClickListener {
            if (null != dataList[0].orderArr) {
                if (null != dataList[0].orderArr.byteTypeList) {
                    mOnDelateOrderListener!!.onUpdatePosition(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingViewHolder<PlayerGameOrderItemBinding> {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.player_game_order_item, parent, false)
        return ViewDataBindingViewHolder(itemView)

    }

    /**
     * Both callbacks receive the adapter row position. updatePosition treats that value as an
     * index into the first order's list.
     */
    interface OnDelateOrderListener {
        fun onDeletePosition(position: Int)
        fun onUpdatePosition(position: Int)
    }
}
