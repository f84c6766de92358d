/*
 * Supplies the footer that the adapter library's load-more module shows below a list. The root is
 * inflated from the horizontal layout without being attached. Each getter returns the child view
 * for one load state (loading, complete, end, fail), so the base class can show only the view for
 * the current state.
 */
package com.brirolor.maswearpro.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.maswearpro.R;

public class LoadMoreHorizontalView extends BaseLoadMoreView {
    @Override public View getRootView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_load_more_horizontal, parent, false);
    }

    @Override public View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_horizontal_loading_ll);
    }

    @Override public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_horizontal_load_complete_view);
    }

    @Override public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_horizontal_load_end_view);
    }

    @Override public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_horizontal_load_fail_view);
    }
}
