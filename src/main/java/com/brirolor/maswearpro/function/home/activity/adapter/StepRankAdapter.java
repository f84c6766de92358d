/*
 * Adapter for the daily ranking list with a load-more module. convert draws each row's rank badge
 * or number, name, step total, like count and like icon, and attaches a like click. A click
 * reaches the listener only for a row not yet liked, only when a listener is set, and only when no
 * like is in progress. isRequesting then stays true until the activity calls resetRequesting, and
 * setGiveGood updates the liked row's counts.
 */
package com.brirolor.maswearpro.function.home.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.network.bean.DailyRankingBean;

import java.util.List;

public class StepRankAdapter extends BaseQuickAdapter<DailyRankingBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private OnItemClickListener onItemClickListener;
    private boolean isRequesting = false;

    public StepRankAdapter(int layoutResId, @Nullable List<DailyRankingBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyRankingBean.DataBean item) {
        // The rank comes from the item's index in the list, not from a server field. For example,
        // index 0 gives rank 1 and the first-place icon, and index 15 gives the text "16".
        int position = getItemPosition(item);
        int pos = position + 1;

        ImageView rankImg = (ImageView)helper.findView(R.id.item_step_rank_ranking_img);
        TextView rankTv = (TextView)helper.findView(R.id.item_step_rank_ranking_tv);

        // Both views are hidden first so a recycled row does not keep the previous item's badge or
        // number.
        rankImg.setVisibility(View.GONE);
        rankTv.setVisibility(View.GONE);
        switch (pos){
            case 1:
                rankImg.setVisibility(View.VISIBLE);
                rankImg.setImageResource(R.mipmap.icon_step_rank_first);
                break;
            case 2:
                rankImg.setVisibility(View.VISIBLE);
                rankImg.setImageResource(R.mipmap.icon_step_rank_second);
                break;
            case 3:
                rankImg.setVisibility(View.VISIBLE);
                rankImg.setImageResource(R.mipmap.icon_step_rank_third);
                break;
            default:
                rankTv.setText(String.valueOf(pos));
                rankTv.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.item_step_rank_username_tv, item.getNickname());
        helper.setText(R.id.item_step_rank_avatar_img, item.getLevel_name());
        helper.setText(R.id.item_step_rank_step_num_tv, String.valueOf(item.getStep_total()));
        helper.setText(R.id.item_step_rank_like_num_tv, String.valueOf(item.getGet_good()));

        int skinType = AppConfig.getInstance().getSkinType();
        // Any give_good above zero shows the filled icon, and the skin picks the dark or light
        // variant.
        if(item.getGive_good() > 0){
            helper.setImageResource(R.id.item_step_rank_like_img, skinType == 0?R.mipmap.icon_rank_like:R.mipmap.icon_rank_like_light);
        }else {
            helper.setImageResource(R.id.item_step_rank_like_img, skinType == 0?R.mipmap.icon_rank_like_none:R.mipmap.icon_rank_like_none_light);
        }

        LinearLayout likeLl = (LinearLayout)helper.findView(R.id.item_step_rank_like_ll);
        likeLl.setOnClickListener(v -> {
            if(item.getGive_good() == 0){
                if(onItemClickListener != null){
                    if(!isRequesting){
                        isRequesting = true;
                        // The position is looked up again at click time, so it matches the item's
                        // current place in the list.
                        onItemClickListener.onItemClick(getItemPosition(item), item);
                    }
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position, DailyRankingBean.DataBean response);
    }

    /**
     * Marks the row as liked and adds one to its count, for example 7 becomes 8. All rows are then
     * redrawn.
     */
    public void setGiveGood(int position){
        DailyRankingBean.DataBean dataBean = getItem(position);
        dataBean.setGive_good(1);
        dataBean.setGet_good(dataBean.getGet_good() + 1);
        notifyDataSetChanged();
    }

    /**
     * The activity calls this after every like request, whether it succeeded or failed, to allow
     * the next like.
     */
    public void resetRequesting(){
        isRequesting = false;
    }
}
