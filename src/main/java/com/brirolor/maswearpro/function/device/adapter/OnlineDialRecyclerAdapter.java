/*
 * Lists online watch faces. Each row shows a thumbnail with a loading placeholder and a name
 * chosen by the system language, and a row tap is reported together with the tapped item.
 */
package com.brirolor.maswearpro.function.device.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.network.bean.DialListBean;
import com.brirolor.maswearpro.utils.PhoneDeviceUtil;
import com.ys.module.log.LogUtils;

import java.util.List;

/**
 *在线 表盘
 */
public class OnlineDialRecyclerAdapter extends BaseQuickAdapter<DialListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

  private OnItemClickListener onItemClickListener;
  /**
   * Shown while a thumbnail loads; set as the default options of each Glide request.
   */
  private RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_dial_loading);

  public OnlineDialRecyclerAdapter(int layoutResId,
      List<DialListBean.DataBean> data) {
    super(layoutResId, data);
  }

  /**
   * 刷新列表数据
   * @param data 列表数据
   */
  public void updateData(List<DialListBean.DataBean> data) {
    // Replaces the contents of the adapter's list rather than the list itself, then redraws every
    // row.
    getData().clear();
    addData(data);
    notifyDataSetChanged();
  }

  @Override protected void convert(BaseViewHolder holder, final DialListBean.DataBean dataBean) {
    LogUtils.i("OnlineDialRecyclerAdapter convert: " + dataBean.getThumb());
    Glide.with(getContext())
        .setDefaultRequestOptions(options)
        .load(dataBean.getThumb())
        .into((ImageView) holder.getView(R.id.item_face_list_img));

    // Any language string containing zh selects alias; every other language shows alias_en.
    boolean isZh = PhoneDeviceUtil.getSystemLanguage().contains("zh");
    if (isZh){
      holder.setText(R.id.item_face_list_name_tv,dataBean.getAlias());
    }else {
      holder.setText(R.id.item_face_list_name_tv,dataBean.getAlias_en());
    }
    // Checked at bind time, so rows bound before setOnItemClickListener is called get no click
    // handler until they are bound again.
    if (onItemClickListener != null){
      holder.itemView.setOnClickListener(v -> {
        onItemClickListener.onItemClick(v,dataBean);
      });
    }
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener){
    this.onItemClickListener = onItemClickListener;
  }

  public interface OnItemClickListener{
    void onItemClick(View v, DialListBean.DataBean dial);
  }
}
