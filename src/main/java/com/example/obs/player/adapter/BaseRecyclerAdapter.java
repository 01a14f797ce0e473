package com.example.obs.player.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.player.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of rows, with the context the rows are made in.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> dataList = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    public List<T> getDataList() {
        return dataList;
    }

    /** Replaces the rows and redraws them. */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }

    /** The text of a language key. */
    public String getStringResource(String key) {
        return ResourceUtils.getString(key);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
