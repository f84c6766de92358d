/*
 * Provides the same load-more footer as the horizontal variant, in one of two skins picked at
 * construction: style 0 (the default) inflates the plain layout, and any other value inflates the
 * white one. The root and all four state getters branch on the same field, so each id is looked up
 * inside the layout that was actually inflated.
 */
package com.brirolor.maswearpro.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.maswearpro.R;

public class LoadMoreView extends BaseLoadMoreView {
  /**
   * Set only by the constructors, which keeps the getters' ids matched to the layout that
   * getRootView inflated.
   */
  private int style = 0;

  public LoadMoreView() {
  }

  public LoadMoreView(int style) {
    this.style = style;
  }

  @Override public View getRootView(ViewGroup parent) {
    if (style == 0)
      return LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_load_more, parent, false);
    return LayoutInflater.from(parent.getContext())
      .inflate(R.layout.view_load_more_white, parent, false);
  }

  @Override public View getLoadingView(BaseViewHolder holder) {
    if (style == 0)
      return holder.findView(R.id.load_more_loading_ll);
    return holder.findView(R.id.load_more_white_loading_ll);
  }

  @Override public View getLoadComplete(BaseViewHolder holder) {
    if (style == 0)
      return holder.findView(R.id.load_more_load_complete_view);
    return holder.findView(R.id.load_more_white_load_complete_view);
  }

  @Override public View getLoadEndView(BaseViewHolder holder) {
    if (style == 0)
      return holder.findView(R.id.load_more_load_end_view);
    return holder.findView(R.id.load_more_white_load_end_view);
  }

  @Override public View getLoadFailView(BaseViewHolder holder) {
    if (style == 0)
      return holder.findView(R.id.load_more_load_fail_view);
    return holder.findView(R.id.load_more_white_load_fail_view);
  }
}
