/*
 * Linear layout that the user can drag around by repositioning itself with layout() as the finger
 * moves. The caller must pass the screen size through setScreenWidth and setScreenHeight, since
 * each new position is clamped to that box and both are zero until set. isDrag tells, after a
 * gesture, whether it moved the view or was a tap.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DragView extends LinearLayout {
    /**
     * Reset on each ACTION_DOWN and set once the finger moves more than 1px; it stays true after
     * ACTION_UP so click handlers can check it.
     */
    private boolean isDrag = false;
    private boolean dragAble = true;
    private int screenWidth;//屏幕宽度
    private int screenHeight;//屏幕高度
    private float downX; // 手指摁下的横坐标
    private float downY; // 手指摁下的纵坐标
    private int width;
    private int height;
    private Context context;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public boolean isDrag() {
        return isDrag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is kept so the new right and bottom edges can be computed while
        // dragging.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public int getStatusBarHeight() {
        // Looks up the platform status-bar height dimension by name and returns it in pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = getResources().getDimensionPixelSize(resourceId);
        return height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The base handler runs first so pressed state and click handling still happen; its result
        // is ignored.
        super.onTouchEvent(event);
        // 不可用或不可拖动时不消费触摸事件
        if (!isEnabled() || !dragAble)
            return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                // 手指摁下
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setPressed(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指横向移动的距离
                float x = event.getX() - downX;
                // 手指纵向移动的距离
                float y = event.getY() - downY;
                // Movement of at most 1px on both axes counts as a tap and leaves the view where
                // it is.
                if (Math.abs(x) > 1 || Math.abs(y) > 1) {
                    this.isDrag = true;
                    // x and y are reused as the new left and top. Example: left 50 and a 20px move
                    // right give left 70 and right 70 + width.
                    x = (int) (getLeft() + x);
                    int r = width + (int) x;
                    y = (int) (getTop() + y);
                    int b = height + (int) y;
                    // Keeps the view inside 0..screenWidth and 0..screenHeight; if the view is
                    // larger than that box, the left or top edge check takes precedence.
                    if (x < 0) {
                        r = width + 0;
                        x = 0;
                    } else if (r > screenWidth) {
                        x = screenWidth - width;
                        r = screenWidth;
                    }

                    if (y < 0) {
                        b = height + 0;
                        y = 0;
                    } else if (b > screenHeight) {
                        y = screenHeight - height;
                        b = screenHeight;
                    }
                    layout((int) x, (int) y, r, b);
                }
                break;
        }
        // Consumes the event while enabled and draggable so MOVE events keep arriving.
        return true;
    }

    public void setDragAble(boolean enable) {
        this.dragAble = enable;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }
}
