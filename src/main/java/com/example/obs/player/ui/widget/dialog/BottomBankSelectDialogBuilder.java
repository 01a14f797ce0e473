/*
 * Builds a full-screen bottom sheet that lists bank entries, marks the selected one and reports
 * taps to a listener. The builder holds the list, the selection and the listeners. builde creates
 * the dialog and a fresh view whose adapter reads those fields directly, so later setList, appEnd
 * and setSelected calls refresh the shown list through notifyDataSetChanged. Pulling up in
 * ptrLayout triggers load-more, which is forwarded to onLoadMoreListener, and the caller can then
 * add the next page with appEnd. Rows are matched to the selection by name.
 */
package com.example.obs.player.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogBankSelectBinding;
import com.example.obs.player.databinding.DialogBankSelectItemBinding;
import com.example.obs.player.model.BankListModel;
import com.example.obs.player.ui.dialog.base.BottomSheetGridDialog;
import com.example.obs.player.utils.GlideUtils;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 银行选择对话框
 */
public class BottomBankSelectDialogBuilder {
    /**
     * Used both for inflation and for creating the dialog, and held for the builder's lifetime.
     */
    private final Context context;
    private OptionItemOnClickListener optionItemOnClickListener;
    private DialogBankSelectBinding binding;
    private BankListAdapter bankListAdapter;
    /**
     * Shared with the adapter and the click handler, which index into it by position; null shows
     * an empty list.
     */
    private List<BankListModel> list;
    /**
     * Compared with rows by getName only, so two banks with the same name are both marked.
     */
    private BankListModel selected;
    /**
     * The dialog most recently made by builde; the close button and item clicks both use it.
     */
    private BottomSheetGridDialog dialog;
    private OnLoadMoreListener onLoadMoreListener;

    public BottomBankSelectDialogBuilder(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Inflates the layout with no parent, so the explicit MATCH_PARENT params are what size it
     * inside the dialog.
     */
    private View buildeView() {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bank_select, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        binding = DataBindingUtil.bind(contentView);
        bankListAdapter = new BankListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(bankListAdapter);
        // Only pull-up loading is enabled; pull-down refresh is turned off.
        binding.ptrLayout.setEnableRefresh(false);
        binding.ptrLayout.setEnableLoadMore(true);
        binding.clone.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        return contentView;

    }

    /**
     * 加载数据，追加到末尾
     */
    public BottomBankSelectDialogBuilder appEnd(List<BankListModel> list) {
        // Adds to the same list object that was given to setList, so that list must be non-null
        // and must support addAll, and the caller's reference sees the new items too.
        this.list.addAll(list);
        if (bankListAdapter != null) {
            bankListAdapter.notifyDataSetChanged();
        }
        return this;
    }


    /**
     * Each call makes a new dialog and a new view, replacing binding and adapter; a load-more
     * listener set earlier is attached to the new ptrLayout.
     */
    public BottomSheetGridDialog builde() {
        dialog = new BottomSheetGridDialog(context);
        dialog.setFullScreen(true);
        dialog.setContentView(buildeView());
        if (onLoadMoreListener != null) {
            binding.ptrLayout.setOnLoadMoreListener(onLoadMoreListener);
        }
        return dialog;
    }


    public DialogBankSelectBinding getBinding() {
        return binding;
    }

    /**
     * Returns the live list reference, not a copy.
     */
    public List getList() {
        return list;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    public BankListModel getSelected() {
        return selected;
    }

    /**
     * Replaces the reference without copying; before builde there is no adapter yet, so nothing is
     * notified.
     */
    public BottomBankSelectDialogBuilder setList(List<BankListModel> list) {
        this.list = list;
        if (bankListAdapter != null) {
            bankListAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public BottomBankSelectDialogBuilder setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        // If the view already exists, the listener is attached now; otherwise builde attaches it
        // later.
        if (binding != null) {
            binding.ptrLayout.setOnLoadMoreListener(onLoadMoreListener);
        }
        return this;
    }

    public BottomBankSelectDialogBuilder setOptionItemOnClickListener(OptionItemOnClickListener optionItemOnClickListener) {
        this.optionItemOnClickListener = optionItemOnClickListener;
        return this;
    }

    /**
     * Notifies the whole list, because the previous mark may be on any row.
     */
    public BottomBankSelectDialogBuilder setSelected(BankListModel selected) {
        this.selected = selected;
        if (bankListAdapter != null) {
            bankListAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public interface OptionItemOnClickListener {
        void onOptionItemOnClick(Dialog dialog, BankListModel model);
    }

    class ViewHodle extends RecyclerView.ViewHolder {
        DialogBankSelectItemBinding binding;

        public ViewHodle(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // getLayoutPosition indexes into the current list, the dialog passed is the one most
            // recently built, and the click does not close it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionItemOnClickListener != null) {
                        optionItemOnClickListener.onOptionItemOnClick(dialog, list.get(ViewHodle.this.getLayoutPosition()));
                    }
                }
            });
        }
    }

    class BankListAdapter extends RecyclerView.Adapter<ViewHodle> {

        @NonNull
        @Override
        public ViewHodle onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_bank_select_item, parent, false);
            return new ViewHodle(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHodle holder, int position) {
            BankListModel model = list.get(position);
            holder.binding.bankName.setText(model.getName());
            GlideUtils.load(model.getLogoUrl(), holder.binding.bankImg);
            // Rows whose name equals the selection's name show the tick and all others hide it,
            // which also clears a stale tick on recycled rows.
            if (selected != null && selected.getName().equals(model.getName())) {
                holder.binding.selectIco.setVisibility(View.VISIBLE);
            } else {
                holder.binding.selectIco.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so building before setList is allowed.
            return list == null ? 0 : list.size();
        }
    }
}
