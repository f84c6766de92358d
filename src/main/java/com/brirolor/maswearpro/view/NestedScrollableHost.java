/*
 * Wraps one scrollable child inside a ViewPager2 page and decides, for each gesture, whether the
 * child or the pager gets the drag. On its first pre-draw it finds the nearest ViewPager2
 * ancestor. Each intercepted touch then checks whether the child can scroll along the pager's axis
 * and toggles requestDisallowInterceptTouchEvent up the parent chain. Its own intercept result
 * stays the FrameLayout default.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 解决viewPage嵌套滑动问题
 */

public class NestedScrollableHost extends FrameLayout {

  private int touchSlop = 0;
  private float initialX = 0f;
  private float initialY = 0f;
  private ViewPager2 parentViewPager;

  public NestedScrollableHost(Context context) {
    super(context);
    init(context);
  }

  public NestedScrollableHost(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public NestedScrollableHost(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public NestedScrollableHost(Context context, AttributeSet attrs, int defStyleAttr,
    int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(Context context) {
    touchSlop = ViewConfiguration.get(context)
      .getScaledTouchSlop();
    // Find the first parent ViewPager2
    getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        // Wait for inflation and find the first parent ViewPager2
        ViewParent parent = getParent();
        while ((!(parent instanceof ViewPager2) && parent != null)) {
          parent = parent.getParent();
        }
        parentViewPager = ((ViewPager2) parent);
        // Runs only once; returning false cancels this one draw pass. A null result leaves the
        // host inert, because handleInterceptTouchEvent returns early.
        getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
      }
    });
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    handleInterceptTouchEvent(ev);
    return super.onInterceptTouchEvent(ev);
  }

  /**
   * Orientation values are ViewPager2's: 0 is horizontal and 1 is vertical. direction is the
   * negated finger delta, because a finger moving right scrolls content toward its start. Only the
   * first child is checked, so the host needs one.
   */
  private boolean canChildScroll(int orientation, float delta) {
    int direction = (int) -delta;
    View mView = getChildAt(0);

    switch (orientation) {
      case 0:
        return mView.canScrollHorizontally(direction);

      case 1:
        return mView.canScrollVertically(direction);

      default:
        throw new IllegalArgumentException();
    }
  }

  private void handleInterceptTouchEvent(MotionEvent ev) {
    ViewPager2 mViewPager2 = parentViewPager;
    if (mViewPager2 == null) return;
    int orientation = mViewPager2.getOrientation();
    // A child that can't scroll either way along the pager axis never competes, so the pager keeps
    // its normal control.
    if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return;

    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      initialX = ev.getX();
      initialY = ev.getY();
      // Claims the gesture up front; the move branch hands it back once the direction is clear.
      getParent().requestDisallowInterceptTouchEvent(true);
    } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
      float dx = ev.getX() - initialX;
      float dy = ev.getY() - initialY;
      boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
      // movement along the pager's own axis counts half
      float scaledDx = Math.abs(dx) * (isVpHorizontal ? .5f : 1f);
      float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : .5f);

      // Below the slop nothing changes. For example, with a horizontal pager, touchSlop 24, dx 60
      // and dy 10: scaledDx 30 passes and beats scaledDy 10, so the child keeps the drag if it can
      // still scroll that way.
      if (scaledDx > touchSlop || scaledDy > touchSlop) {
        if (((isVpHorizontal && scaledDy > scaledDx) || (!isVpHorizontal
          && scaledDx >= scaledDy))) {
          // The drag is mostly perpendicular to the pager's axis, so parents may intercept again.
          getParent().requestDisallowInterceptTouchEvent(false);
        } else {
          if (canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
            getParent().requestDisallowInterceptTouchEvent(true);
          } else {
            getParent().requestDisallowInterceptTouchEvent(false);
          }
        }
      }
    }
  }
}
