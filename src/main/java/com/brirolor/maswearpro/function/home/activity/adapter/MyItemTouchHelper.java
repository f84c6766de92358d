/*
 * Drag callback for a RecyclerView that passes item moves to an OnItemTouchListener. Items can be
 * dragged in all four directions after a long press, and setSort can turn that off. Swiping by
 * touch on the item is disabled, though START is declared as a swipe direction.
 */
package com.brirolor.maswearpro.function.home.activity.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.maswearpro.function.home.activity.listener.OnItemTouchListener;

/**
 *  列表拖动回调
 */
public class MyItemTouchHelper extends ItemTouchHelper.Callback {

    private OnItemTouchListener mListener;
    private boolean sort = true;

    public MyItemTouchHelper(OnItemTouchListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = ItemTouchHelper.START;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = viewHolder1.getAdapterPosition();

        // The listener's result is returned as-is; true tells ItemTouchHelper the item has moved
        // to toPosition.
        return mListener.onMove(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        mListener.onSwiped(viewHolder.getAdapterPosition());
    }

    public void setSort(boolean sort){
        this.sort = sort;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Reflects the latest setSort call and starts as true.
        return sort;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
