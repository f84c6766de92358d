/*
 * Draws a fixed-size animated measuring indicator made of four parts: a white ring, a small dot
 * orbiting it, a triangular pointer swinging on a smaller radius, and an inner arc that grows once
 * per run. Three ValueAnimators write angle fields and call invalidate, and onDraw turns those
 * angles into positions with sine and cosine around the shared center. startAnim runs the dot and
 * pointer animators. The pointer's listener starts the arc animator the first time the pointer
 * reaches its low point, and endAnim resets the arc and that latch.
 */
package com.brirolor.maswearpro.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class MeasureLoadingView extends View {

  private Paint mPaint;
  private float radius;
  private float center;
  private int padding;
  private ValueAnimator circleAngleAnim;
  private int circleAngle = -90;


  private ValueAnimator arcAngleAnim;
  private int arcSweepAngle = 0;
  private ValueAnimator triangleSweepAnim;
  private float innerMargin;
  private int arcRadius;
  private RectF arcRectF;
  private int triangleSweep = 90;
  private int progressRadius;
  private boolean isArcStart = false;
  private boolean isArcEnd = false;
  /**
   * Read only in init, so skin value 1 recolors only the triangle, and only as it was when the
   * view was built.
   */
  private int skinType = 0;


  public MeasureLoadingView(Context context) {
    this(context, null);
  }

  public MeasureLoadingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MeasureLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    skinType = AppConfig.getInstance().getSkinType();
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mPaint.setColor(Color.WHITE);
    mPaint.setStrokeWidth(QMUIDisplayHelper.dp2px(getContext(), 2));
    mPaint.setStyle(Paint.Style.STROKE);
    arcRectF = new RectF();

    padding = QMUIDisplayHelper.dp2px(getContext(), 10);
    innerMargin = QMUIDisplayHelper.dp2px(getContext(), 6);
    progressRadius = QMUIDisplayHelper.dp2px(getContext(), 4);

    // Dot angle in degrees, one full turn per 1800 ms; -90 puts the dot at the top, because canvas
    // y grows downward.
    circleAngleAnim = ValueAnimator.ofInt(-90, 270);
    circleAngleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
    circleAngleAnim.setRepeatCount(ValueAnimator.INFINITE);
    circleAngleAnim.addUpdateListener(animation -> {
      circleAngle = (int) animation.getAnimatedValue();
      invalidate();
    });
    circleAngleAnim.setDuration(1800);


    // The pointer goes from 90 (straight below the center) to -1, swings across to 181, then
    // returns to 90 in each 3600 ms cycle.
    triangleSweepAnim = ValueAnimator.ofInt(90, -1, 181, 90);
    triangleSweepAnim.setInterpolator(new AccelerateDecelerateInterpolator());
    triangleSweepAnim.setRepeatCount(ValueAnimator.INFINITE);
    triangleSweepAnim.addUpdateListener(animation -> {
      triangleSweep = (int) animation.getAnimatedValue();
      // The latch stops the one-shot arc animator from restarting on every frame near the low
      // point and on later cycles, until endAnim clears it.
      if (triangleSweep <= 1 && !isArcStart) {
        isArcStart = true;
        arcAngleAnim.start();
      }
      invalidate();
    });
    triangleSweepAnim.setDuration(1800 * 2);

    arcAngleAnim = ValueAnimator.ofInt(0, 180);
    arcAngleAnim.addUpdateListener(animation -> {
      arcSweepAngle = (int) animation.getAnimatedValue();
      invalidate();
    });
    arcAngleAnim.setDuration(780);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Ignores the measure specs and always takes a 250dp square. For example, at width 750px with
    // padding 30px, radius is 345 and center 375, and innerMargin 18 gives arcRadius 327.
    int width = QMUIDisplayHelper.dp2px(getContext(), 250);
    radius = (float) (width / 2.0f - padding);
    center = (float) (width / 2.0f);
    arcRadius = (int) (radius - innerMargin);
    arcRectF.left = center - arcRadius;
    arcRectF.right = center + arcRadius;
    arcRectF.top = center - arcRadius;
    arcRectF.bottom = center + arcRadius;
    setMeasuredDimension(width, width);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Reset every frame because the triangle step may have left the paint cyan.
    mPaint.setColor(Color.WHITE);
    mPaint.setStyle(Paint.Style.STROKE);
    canvas.drawCircle(center, center, radius, mPaint);

    canvas.drawArc(arcRectF, 0, arcSweepAngle, false, mPaint);

    float angle = (float) Math.toRadians(circleAngle);
    float sin = (float) (center + radius * Math.sin(angle));
    // The value named sin is the y coordinate and cos is the x, which is why drawCircle takes cos
    // first.
    float cos = (float) (center + radius * Math.cos(angle));
    mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    canvas.drawCircle(cos, sin, progressRadius, mPaint);
    if (skinType == 1)
      mPaint.setColor(getResources().getColor(R.color.color_cyan_2));
    drawTriangle(canvas);
  }

  /**
   * The tip sits arcRadius - innerMargin from the center at angle triangleSweep. The two base
   * corners lie innerMargin from the tip at triangleSweep - 150 and - 210 degrees, back toward the
   * center, so the tip faces outward. At 90, the tip is straight below the center.
   */
  private void drawTriangle(Canvas canvas) {
    float sin1 = (float) Math.toRadians(triangleSweep);
    float sin = (float) (center + (arcRadius - innerMargin) * Math.sin(sin1));
    float cos = (float) (center + (arcRadius - innerMargin) * Math.cos(sin1));

    float sin2 = (float) Math.toRadians(triangleSweep - 150);
    float sin1New = (float) (sin + innerMargin * Math.sin(sin2));
    float cosNew = (float) (cos + innerMargin * Math.cos(sin2));

    sin2 = (float) Math.toRadians(triangleSweep - 210);
    float sin2New = (float) (sin + innerMargin * Math.sin(sin2));
    float cosNew2 = (float) (cos + innerMargin * Math.cos(sin2));

    Path trianglePath = new Path();
    trianglePath.moveTo(cos, sin);
    trianglePath.lineTo(cosNew, sin1New);
    trianglePath.lineTo(cosNew2, sin2New);
    trianglePath.close();
    canvas.drawPath(trianglePath, mPaint);

  }

  public void startAnim() {
    circleAngleAnim.start();
    triangleSweepAnim.start();
  }

  /**
   * Clears the arc and its latch so that the next run grows the arc again from zero.
   */
  public void endAnim() {
    arcSweepAngle = 0;
    isArcStart = false;
    isArcEnd = false;
    circleAngleAnim.end();
    triangleSweepAnim.end();
    invalidate();
  }
}
