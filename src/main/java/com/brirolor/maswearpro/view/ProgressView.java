/*
 * Draws a circular progress indicator centered in whatever size the layout measures. It paints a
 * thick translucent track ring with a thin ring inside it, then a white round-capped arc over the
 * track whose sweep follows the percentage passed to updateProgress.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brirolor.maswearpro.R;

public class ProgressView extends View {

  private float totalWidth = 0F;
  private float totalHeight = 0F;
  private int progress;
  private float raduis = 0f;

  public ProgressView(Context context) {
    super(context);
  }

  public ProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Cached for both draw helpers, which center on these sizes and use 0.35 of the smaller side
    // as the radius; for example, 200x300 gives radius 70.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    totalWidth = getMeasuredWidth();
    totalHeight = getMeasuredHeight();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawCircle(canvas);
    if (progress == 0) {
      return;
    }
    drawProgress(canvas);
  }

  private void drawProgress(Canvas canvas) {
    float centerX = totalWidth / 2;
    float centerY = totalHeight / 2;
    if (totalHeight > totalWidth) {
      raduis = totalWidth;
    } else {
      raduis = totalHeight;
    }
    raduis = raduis * 0.7F * 0.5F;
    Paint mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setStrokeCap(Paint.Cap.ROUND);
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeWidth(
      getContext().getResources().getDimension(R.dimen.DIMEN_18PX));
    mPaint.setColor(0xFFFFFFFF);
    // Starts at -90 (12 o'clock) and sweeps clockwise by progress percent of 360 degrees,
    // truncated, so 25 gives 90 and 33 gives 118. Canvas draws a sweep of 360 or more as a full
    // circle, so values above 100 show a full ring.
    canvas.drawArc(
      new RectF(centerX - raduis, centerY - raduis, centerX + raduis, centerY + raduis), -90,
      (int) (progress / 100.0f * 360), false, mPaint);
  }

  private void drawCircle(Canvas canvas) {
    float centerX = totalWidth / 2;
    float centerY = totalHeight / 2;
    if (totalHeight > totalWidth) {
      raduis = totalWidth;
    } else {
      raduis = totalHeight;
    }
    raduis = raduis * 0.7F * 0.5F;
    Paint mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeWidth(
      getContext().getResources().getDimension(R.dimen.DIMEN_18PX));
    mPaint.setColor(0x30ffffff);
    canvas.drawCircle(centerX, centerY, raduis, mPaint);
    mPaint.setStrokeWidth(getContext().getResources().getDimension(R.dimen.DIMEN_1PX));
    canvas.drawCircle(centerX, centerY,
      raduis - getContext().getResources().getDimension(R.dimen.DIMEN_20PX), mPaint);
  }

  /**
   * drawProgress reads the value as a percentage of a full turn; the view redraws immediately.
   */
  public void updateProgress(int value) {
    progress = value;
    invalidate();
  }
}
