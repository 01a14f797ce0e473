package com.example.obs.player.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.interfaces.ItemOnClickListener;

/**
 * A row holder with the row's data binding.
 */
public class ViewDataBindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    public ViewDataBindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public B getBinding() {
        return binding;
    }

    /** A tap on the row hands its position to the listener. */
    public void setItemOnClickListener(ItemOnClickListener listener) {
        itemView.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) listener.onItemClick(position);
        });
    }
}
