/*
 * Base RecyclerView adapter that holds the list behind getItemCount. Subclasses create the
 * holders, inflate rows with createView and bind them in their own onBindViewHolder.
 */
package com.brirolor.maswearpro.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list; setList replaces the items and redraws.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    private List<T> list = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    protected View createView(ViewGroup parent, int layoutId) {
        // With attachToRoot false, the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        // Null becomes an empty list, so getItemCount always has a list to count. A given list is
        // stored as it is, so changes the caller makes to it show at the next redraw.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
