/*
 * Lists plain strings for editing cards: each row shows one string, and a long press reports the
 * row's string and position to a listener. updateData replaces the contents and redraws every row.
 * getDataList hands out the list the adapter displays, so changes made through it show after a
 * notify.
 */
package com.brirolor.maswearpro.function.home.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirolor.maswearpro.R;

import java.util.ArrayList;
import java.util.List;

public class EditCardRecyclerAdapter extends RecyclerView.Adapter<EditCardRecyclerAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * This is the only backing store; getItemCount and binding both read it directly.
     */
    private List<String> dataList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public EditCardRecyclerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_edit_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameTv.setText(dataList.get(position));
        // A listener set after a row was bound takes effect only when that row is bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> { //长按
                mOnItemClickListener.onItemLongClick(holder.itemView, dataList.get(position), position);
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public List<String> getDataList(){
        return dataList;
    }

    /**
     * The list is cleared and refilled in place instead of replaced, which keeps the reference
     * from getDataList valid.
     */
    public void updateData(List<String> strings){
        dataList.clear();
        dataList.addAll(strings);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_edit_card_name_tv)
        TextView nameTv;
        @BindView(R.id.item_edit_card_drag_img)
        ImageView dragImg;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills nameTv and dragImg once per holder, so onBindViewHolder only sets
            // their content.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemLongClick(View view, Object data, int position);
    }
}
