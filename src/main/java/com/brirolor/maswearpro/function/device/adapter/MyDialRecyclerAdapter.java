/*
 * Shows the user's own watch faces as square thumbnail tiles, each with a delete button that
 * appears only in edit mode. Each bind sizes the tile and the image from a screen-based factor. It
 * then loads the thumbnail with rounded corners and forwards image and delete taps to one
 * listener, together with the row's item. Switching edit mode or replacing the data rebinds every
 * row.
 */
package com.brirolor.maswearpro.function.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.network.bean.MyDialListBean;
import com.brirolor.maswearpro.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

/**
 *  我的表盘
 */
public class MyDialRecyclerAdapter extends BaseQuickAdapter<MyDialListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read on every bind, and changed only through setEdit, so the rows are redrawn whenever it
     * changes.
     */
    private boolean isEdit = false;
    private RequestOptions options;
  private OnClickListener onClickListener;
    public MyDialRecyclerAdapter(int layoutResId, List<MyDialListBean.DataBean> data) {
        super(layoutResId, data);
      new RequestOptions().placeholder(R.mipmap.default_dial_loading);
      // These default options round the corners of every thumbnail with a 45-pixel radius.
      options = RequestOptions.bitmapTransform(new RoundedCorners(45));
    }

  @Override
  protected void convert(BaseViewHolder holder,final MyDialListBean.DataBean dataBean) {
    // The tile is 160 dp times this factor, truncated to whole dp. For example, a factor of 0.95
    // gives 152 dp, which is then converted to pixels for the layout params.
    float dialWidth = Utils.fitWithScreenHeight(getContext());
    int DIAL_WIDTH = (int) (160 *dialWidth);
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        QMUIDisplayHelper.dp2px(getContext(),DIAL_WIDTH),
        QMUIDisplayHelper.dp2px(getContext(),DIAL_WIDTH));
    holder.getView(R.id.item_my_dial_rl).setLayoutParams(layoutParams);
    // The image is 150 dp times the same factor, centred in the tile with a 10 dp top margin.
    int DIAL = (int) (150 *dialWidth);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        QMUIDisplayHelper.dp2px(getContext(),DIAL),QMUIDisplayHelper.dp2px(getContext(),DIAL));
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    params.setMargins(0, QMUIDisplayHelper.dp2px(getContext(),10),0,0);
    holder.getView(R.id.item_my_dial_img).setLayoutParams(params);
    Glide.with(getContext())
        .setDefaultRequestOptions(options)
        .load(dataBean.getThumb())
        .into((ImageView) holder.getView(R.id.item_my_dial_img));
    holder.getView(R.id.item_my_dial_img).setOnClickListener(v -> {
      // The listener is read at tap time, so a listener set after binding still receives taps;
      // when none is set, taps are ignored.
      if (onClickListener != null){
        onClickListener.onItemClick(v,dataBean);
      }
    });
    holder.getView(R.id.item_my_dial_delete_img).setOnClickListener(v -> {
      if (onClickListener != null){
        onClickListener.onDeleteClick(v,dataBean);
      }
    });
    // Set on every bind because recycled rows otherwise keep the visibility of the item they
    // showed before.
    holder.getView(R.id.item_my_dial_delete_img).setVisibility(isEdit ? View.VISIBLE : View.GONE);
  }

    /**
     * Empties the adapter's own list and fills it with the new items instead of swapping the list,
     * then redraws all rows.
     */
    public void updateData(List<MyDialListBean.DataBean> data) {
        getData().clear();
        addData(data);
        notifyDataSetChanged();
    }

    /**切换编辑状态 */
    public void setEdit(boolean isEdit){
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public boolean isEdit(){
        return this.isEdit;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener{
      void onItemClick(View v, MyDialListBean.DataBean dial);
      void onDeleteClick(View v, MyDialListBean.DataBean dial);
    }

}
