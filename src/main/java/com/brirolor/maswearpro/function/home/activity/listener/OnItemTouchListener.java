package com.brirolor.maswearpro.function.home.activity.listener;

/**
 * Callback pair for item drag and swipe; onMove reports the old and new positions of a moved item.
 */
public interface OnItemTouchListener {
 
    /**
     * 当ItemView移动的时候调用
     * @param oldPosition
     * @param newPosition
     * @return
     */
    boolean onMove(int oldPosition, int newPosition);
 
    /**
     * 当ItemView滑动的时候调用
     * @param position
     */
    void onSwiped(int position);
 
}
