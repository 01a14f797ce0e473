/*
 * Shows a bet group's types as a grid of tappable cells and keeps each pick on the BetTypes item
 * itself (isSelect), so the list the caller passed in holds the picks. The setters set shape,
 * odds, limit and message before the list is shown. A tap goes through isDisableSelect, flips the
 * pick, redraws every cell and then calls the listener with the item and its position.
 */
package com.example.obs.player.adapter.game;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.obs.player.R;
import com.example.obs.player.adapter.BaseRecyclerAdapter;
import com.example.obs.player.adapter.ViewDataBindingViewHolder;
import com.example.obs.player.databinding.LmpGroupItemBinding;
import com.example.obs.player.interfaces.BaseItemOnClickListener;
import com.example.obs.player.utils.CalculationMode;
import com.example.obs.player.utils.MathUtilsKt;

import java.math.RoundingMode;

/**
 * The bet types of one bet group as cells (ball or box, with odds when [isShowOdds]); a tap picks or unpicks a cell,
 * at most [maxSelect] picked (-1 or 0: no limit, [showToast] tells the limit), then tells the listener.
 */
public class DefaultProductItemAdapter extends BaseRecyclerAdapter<ViewDataBindingViewHolder<LmpGroupItemBinding>, BetTypes> {
    public BaseItemOnClickListener<BetTypes> baseItemOnClickListener;
    protected Boolean isCircle = false;
    protected boolean isShowOdds = true;
    protected int maxSelect = -1;
    protected String showToast = "";

    public DefaultProductItemAdapter(Context context) {
        super(context);
    }

    public void setBaseItemOnClickListener(BaseItemOnClickListener<BetTypes> listener) { baseItemOnClickListener = listener; }

    public void setCircle(Boolean circle) { isCircle = circle; }

    public void setShowOdds(boolean showOdds) { isShowOdds = showOdds; }

    public void setMaxSelect(int maxSelect) { this.maxSelect = maxSelect; }

    public void setShowToast(String showToast) { this.showToast = showToast; }

    /** Whether no more cells may be picked (the limit is reached); [toast] shows the limit's message. */
    public Boolean isDisableSelect(boolean toast) {
        // The picks are counted over the whole group on each call. For example, with maxSelect 3
        // and three cells picked it returns true and a fourth pick is refused, while unpicking
        // still works because the tap handler only asks when picking.
        if (maxSelect <= 0) return false;
        int count = 0;
        for (BetTypes t : dataList) if (t.isSelect()) count++;
        boolean full = count >= maxSelect;
        // The toast shows only when asked for and a message is set; with an empty or null message
        // the pick is refused silently.
        if (full && toast && showToast != null && !showToast.isEmpty()) com.drake.tooltip.ToastKt.toast(showToast, null);
        return full;
    }

    @NonNull
    @Override
    public ViewDataBindingViewHolder<LmpGroupItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBindingViewHolder<LmpGroupItemBinding> holder =
                new ViewDataBindingViewHolder<>(LayoutInflater.from(context).inflate(R.layout.lmp_group_item, parent, false));
        // The listener is set once per holder and reads the position at tap time, so a reused
        // holder acts on the row it now shows.
        holder.setItemOnClickListener(position -> {
            BetTypes item = dataList.get(position);
            // Hidden cells are invisible but keep their space, and taps on them are ignored.
            if (item.isHidden()) return;
            if (!item.isSelect() && isDisableSelect(true)) return;
            item.setSelect(!item.isSelect());
            notifyDataSetChanged();
            // The listener runs after the flip, so it sees the item's new isSelect value.
            if (baseItemOnClickListener != null) baseItemOnClickListener.onItemOnClick(item, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewDataBindingViewHolder<LmpGroupItemBinding> holder, int position) {
        BetTypes types = dataList.get(position);
        // INVISIBLE rather than GONE keeps the other cells in their grid positions.
        holder.binding.flItem.setVisibility(types.isHidden() ? View.INVISIBLE : View.VISIBLE);
        holder.binding.productName.setText(types.getBetTypeName());
        if (isShowOdds) {
            holder.binding.odds.setText(MathUtilsKt.formatMoney(types.getDynamicOdds(), CalculationMode.Normal, RoundingMode.HALF_EVEN, null));
            holder.binding.odds.setVisibility(View.VISIBLE);
        } else {
            holder.binding.odds.setVisibility(View.GONE);
        }
        // Boolean.TRUE.equals treats a null isCircle as a box.
        boolean circle = Boolean.TRUE.equals(isCircle);
        holder.binding.ivCircle.setVisibility(circle ? View.VISIBLE : View.GONE);
        holder.binding.ivRectangle.setVisibility(circle ? View.GONE : View.VISIBLE);
        // Only the visible shape gets the picked or unpicked background.
        View bg = circle ? holder.binding.ivCircle : holder.binding.ivRectangle;
        if (types.isSelect()) {
            bg.setBackgroundResource(circle ? R.drawable.bg_game_bet_cirle_select : R.drawable.bg_game_bet_rectangle_select);
            holder.binding.productName.setTextColor(Color.WHITE);
        } else {
            bg.setBackgroundResource(circle ? R.drawable.bg_game_bet_circle_unselect : R.drawable.bg_game_bet_rectangle_unselect);
            holder.binding.productName.setTextColor(Color.parseColor("#ff0D0043"));
        }
        holder.binding.disableIco.setVisibility(View.GONE);
    }
}
