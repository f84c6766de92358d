/*
 * Draws a half-circle scale of ticks and labels that turns under a fixed pointer, and lets the
 * user pick an integer value by dragging. onMeasure sizes the view and derives the radius, centre
 * and arrow shape that onDraw uses. onDraw paints 91 ticks centred on the current value, leaves
 * out any outside the min–max range, and prints the clamped value with a metric or imperial unit.
 * onTouchEvent turns finger positions into angles through calculatePoint, shifts the value by the
 * change in angle while dragging, clamps it on release and reports it to the listener. setValue,
 * setMetric and setSkinType change the range, unit and colours, then redraw.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brirolor.maswearpro.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.ys.module.log.LogUtils;

public class CycleWheel extends View {

    /* 绘制的宽和高 */
    private int width;
    /**
     * height is half the measured width plus lrPadding; the arc's centre line lies at height -
     * lrPadding, one padding above the bottom edge.
     */
    private int height;
    /* 圆环的半径 */
    private float radius;
    /* 中心点的横坐标 */
    private int centerWidth;
    /* 左右两边的间距 */
    private int lrPadding;
    /* 刻度线长度 */
    private int lineLength;
    /**
     * Stroke paint for ticks, the centre circle and the crosshair; its colour follows the skin.
     */
    private Paint linePaint;
    /* 箭头画笔 */
    private Paint arrowPaint;
    /* 箭头路径 */
    private Path arrowPath = new Path();
    /* 文本默认大小 */
    private int textSize;
    /* 文本画笔 */
    private Paint textPaint;
    /* 按下时的角度 */
    private int mStartAngle;
    /* 最小数量值 */
    private int minValue = 0;
    /* 最大数量值 */
    private int maxValue = 90;
    /* 当前数量 */
    private int mCurrValue = 45;
    /* 按下时的值，用于重新确定指针指向 */
    private int moveValue = 45;
    /* 皮肤类型 */
    private int skinType = 0;
    /* 皮肤文本颜色 */
    private int textColor;
    /* 单位文本颜色 */
    private int unitTextColor;
    /* 线条颜色 */
    private int lineColor;
    /**
     * Sizes for the value readout and its unit; onDraw switches textPaint between them and
     * restores textSize at the start of each pass.
     */
    private int valueTextSize;
    private int unitTextSize;

    /* 当前单位是否是米制 */
    private boolean isMetric = true;
    private Context mContext;
    /**
     * Only valid between the constructor and init(), which recycles it; it must not be read
     * afterwards.
     */
    private TypedArray mTypedArray;

    /**
     * Every constructor ends here, so init() runs once per view with the styled attributes already
     * obtained.
     */
    public CycleWheel(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CycleWheel);
        init();
    }

    public CycleWheel(final Context context) {
        this(context, null);
    }

    public CycleWheel(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Converts the fixed dp/sp sizes to pixels and builds the three paints; setColors() must run
     * after the paints exist because it writes into linePaint and textPaint.
     */
    private void init() {
        // 文本默认为12sp
        textSize = QMUIDisplayHelper.sp2px(mContext, 12);
        lrPadding = QMUIDisplayHelper.dp2px(mContext, 20);
        // 刻度线最长为10dp;
        lineLength = QMUIDisplayHelper.dp2px(mContext, 10);
        valueTextSize = QMUIDisplayHelper.sp2px(mContext, 30);
        unitTextSize = QMUIDisplayHelper.sp2px(mContext, 14);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置线宽
        linePaint.setStrokeWidth(1);
        linePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);

        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // The pointer and arrow use the same colour literal as the value number drawn in onDraw.
        arrowPaint.setColor(Color.parseColor("#0EDBB2"));
        arrowPaint.setStrokeWidth(4);

        mTypedArray.recycle();
        // 设置颜色
        setColors();
    }

    /**
     * 宽度取默认测量值，高度为宽度的一半加上间距。
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // 获取宽
        final int measureWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Example: a 400px width with lrPadding at 40px gives height 240, radius 400/2 − 80 = 120
        // and centre x 200.
        height = measureWidth / 2 + lrPadding;
        width = measureWidth;
        radius = measureWidth / 2f - lrPadding * 2;

        centerWidth = measureWidth / 2;

        // The path is rebuilt on each measure pass, so it holds a single triangle at the current
        // width.
        arrowPath.reset();
        // Triangle with its tip 2·lrPadding below the top and its base lineLength/2 lower and
        // lineLength/2 wide; onDraw starts the pointer line at that base.
        arrowPath.moveTo(centerWidth, lrPadding * 2);
        arrowPath.lineTo(centerWidth - lineLength / 4f, lineLength / 2f + lrPadding * 2);
        arrowPath.lineTo(centerWidth + lineLength / 4f, lineLength / 2f + lrPadding * 2);
        arrowPath.close();
        // 保存测量宽度和测量高度
        setMeasuredDimension(measureWidth, height);
    }

    /**
     * Tick i (0–90) stands for value mCurrValue − 45 + i, so the current value always falls on i =
     * 45, straight under the pointer.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Size and colour are reset because the end of the previous pass left textPaint at the
        // unit size and unit colour.
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // 绘制角度(0-90度)
        for (int i = 0; i <= 90; i++) {
            // Ticks whose value lies outside [minValue, maxValue] are skipped, so near either end
            // of the range part of the arc stays empty.
            if (mCurrValue - 45 + i < minValue || mCurrValue - 45 + i > maxValue) {
                continue;
            }
            // 先获取到线条的初始点
            final Coordinate start = getCoordinate(radius, i);
            // getCoordinate puts i = 0 on the positive x side; the drawLine below mirrors x around
            // centerWidth and flips y, so i = 0 lands at the left end and i = 90 at the right.
            final float startX = start.getX();
            final float startY = start.getY();
            // 通过判断确定结束点坐标
            float mlineLength = radius - lineLength / 2f;
            // Plain ticks are lineLength/2 long, multiples of 5 three quarters, and multiples of
            // 10 the full lineLength plus a label. Example: 30 gets a full tick and label, 35 a
            // 3/4 tick, 36 a half tick.
            if ((mCurrValue - 45 + i) % 5 == 0) {//每5个刻度
                if ((mCurrValue - 45 + i & 1) == 0) {
                    // 此处绘制刻度值文本
                    String formatStr = String.valueOf(mCurrValue - 45 + i);
                    // Labels sit 1.25 × textSize inside the longest ticks, on a short path tangent
                    // to the arc.
                    Path path = getTextPath(formatStr, textPaint, i, radius - lineLength - textSize * 5 / 4f);
                    canvas.drawTextOnPath(formatStr, path, 0, 0, textPaint);
                    mlineLength = radius - lineLength;
                } else {
                    mlineLength = radius - lineLength * 3 / 4f;
                }
            }
            // 获取到线条的结束坐标
            final Coordinate end = getCoordinate(mlineLength, i);
            // 通过翻转来实现刻度数列表变大的效果
            final float stopX = end.getX();
            final float stopY = end.getY();
            // Each tick runs from radius in to mlineLength along one angle, both ends mapped into
            // view coordinates around (centerWidth, height − lrPadding).
            canvas.drawLine(centerWidth - stopX, height - lrPadding - stopY, centerWidth - startX,
                    height - lrPadding - startY, linePaint);
        }

        // 绘制底部的中心圆
        canvas.drawCircle(centerWidth, height - lrPadding * 0.8f, lrPadding / 3f, linePaint);

        // 绘制文本中心的十字星像
        canvas.drawLine(centerWidth, height - lrPadding * 0.8f + lrPadding / 4.5f, centerWidth,
                height - lrPadding * 0.8f - lrPadding / 4.5f, linePaint);
        canvas.drawLine(centerWidth + lrPadding / 4.5f, height - lrPadding * 0.8f, centerWidth - lrPadding / 4.5f,
                height - lrPadding * 0.8f, linePaint);

        // 绘制指针
        canvas.drawLine(centerWidth, lineLength / 2f + lrPadding * 2, centerWidth, height - lrPadding * 3.5f,
                arrowPaint);
        canvas.drawPath(arrowPath, arrowPaint);
        // 绘制当前值
        final int val = mCurrValue < minValue ? minValue : Math.min(mCurrValue, maxValue);
        float numT = 0, unt = 0;
        textPaint.setTextSize(valueTextSize);
        // Both widths are measured first so number, a 5px gap and unit are centred together.
        // Example: a number 80px wide and a unit 30px wide start at centerWidth − 57.5.
        numT = textPaint.measureText(String.valueOf(val));
        textPaint.setTextSize(unitTextSize);
        String unitStr = isMetric ? getResources().getString(R.string.kg_text) : getResources().getString(R.string.unit_lb);
        unt = textPaint.measureText(unitStr);
        textPaint.setTextSize(valueTextSize);
        textPaint.setColor(Color.parseColor("#0EDBB2"));

        canvas.drawText(String.valueOf(val), centerWidth - (numT + unt + 5f) / 2,
                height - lrPadding * 1.5f, textPaint);
        textPaint.setTextSize(unitTextSize);
        textPaint.setColor(unitTextColor);
        // The unit follows the number and gap, its baseline valueTextSize/2 − unitTextSize below
        // the number's.
        canvas.drawText(unitStr, centerWidth - (numT + unt + 5f) / 2 + numT + 5f,
                height - lrPadding * 1.5f + valueTextSize / 2f - unitTextSize, textPaint);

    }

    /**
     * Returns true for every event so the view keeps getting the MOVE and UP events of a gesture
     * it started.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        final Coordinate coordinate = new Coordinate(x, y);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The angle and value at touch-down are the reference for the whole drag; each
                // MOVE is computed from them, not from the previous MOVE, so rounding does not add
                // up.
                mStartAngle = calculatePoint(coordinate);
                //记录点击点所对应的数据
                moveValue = mCurrValue;
                LogUtils.e("mStartAngle: " + mStartAngle);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // 移动的角度
                final int moveAngle = calculatePoint(coordinate);
                // Both branches come to moveValue + (mStartAngle − moveAngle): one degree of
                // finger travel changes the value by one. Example: from 45, down at 90° and now at
                // 100° (further right) gives 35.
                int dif = mStartAngle - moveAngle;
                if (moveAngle > mStartAngle) {
                    mCurrValue = moveValue - Math.abs(dif);
                }else{
                    mCurrValue = moveValue + Math.abs(dif);
                }
                // 重新绘制，模拟刻度转动的效果。
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Only here is the value pulled back into range; the listener then gets the
                // clamped value on every release, a tap without movement included.
                if (mCurrValue < minValue) {
                    mCurrValue = minValue;
                    invalidate();
                } else if (mCurrValue > maxValue) {
                    mCurrValue = maxValue;
                    invalidate();
                }
                if (selectedListener != null) {
                    selectedListener.onSelected(mCurrValue);
                }
                break;
            }
        }
        return true;
    }

    /**
     * 设置数量最小值、最大值以及默认值。
     *
     * @param mixValue
     * @param maxValue
     * @param defaultValue
     */
    public void setValue(final int mixValue, final int maxValue, final int defaultValue) {
        // Values are stored as given; a default outside the range is shown clamped and stored
        // clamped only at the next touch release.
        this.minValue = mixValue;
        this.maxValue = maxValue;
        this.mCurrValue = defaultValue;
        invalidate();
    }

    /**
     * 设置公制或英制 (需再次手动调用setValue，用来修改最小值、最大值和默认值)
     *
     * @param isMetric
     */
    public void setMetric(final boolean isMetric) {
        // Only the unit string drawn after the number changes; range and value stay as they are.
        this.isMetric = isMetric;
        invalidate();
    }

    /**
     * 设置成0或者1
     *
     * @param skinType
     */
    public void setSkinType(final int skinType) {
        this.skinType = skinType;
        setColors();
        invalidate();
    }

    /**
     * 三种颜色由皮肤决定
     */
    private void setColors() {
        // Skin 0 gives white text, unit text and ticks; any other value gives black.
        textColor = skinType == 0 ? Color.WHITE : Color.BLACK;
        unitTextColor = skinType == 0 ? Color.WHITE : Color.BLACK;
        lineColor = skinType == 0 ? Color.WHITE : Color.BLACK;
        linePaint.setColor(lineColor);
        textPaint.setColor(textColor);
    }

    /**
     * 获取坐标系上一点
     *
     * @param dieRadius 半径
     * @param angle     角度
     * @return
     */
    private Coordinate getCoordinate(final float dieRadius, final double angle) {
        // The angle is in tick steps, 90 steps spanning π, so one step is 2°. Example: angle 30
        // gives a = π/3, x = r/2, y ≈ 0.866r, with y growing upward from the arc centre.
        final float r = dieRadius;
        final double a = angle / 90 * Math.PI;
        final float x = (float) (Math.cos(a) * r);
        final float y = (float) (Math.sin(a) * r);
        return new Coordinate(x, y);
    }

    /**
     * 根据较小的夹角来确定两点间文本绘制方向。
     *
     * @param formatStr
     * @param paint
     * @param angle
     * @param dieRadius
     * @return
     */
    private Path getTextPath(final String formatStr, final Paint paint, final double angle, final float dieRadius) {
        // gap is the step distance from the top tick, turned into radians the same way, so the
        // segment follows the arc's tangent: vertical at i = 0 or 90, horizontal at i = 45; it is
        // the text's measured width long and centred on the point at dieRadius.
        final double gap = Math.abs(45 - angle);
        final double strWidth = paint.measureText(formatStr);
        final Double gapR = gap / 90 * Math.PI;
        final float offsetY = Math.abs((float) (Math.sin(gapR) * strWidth));
        final float offsetX = Math.abs((float) (strWidth * Math.cos(gapR)));
        final Coordinate curr = getCoordinate(dieRadius, angle);
        final Coordinate start = new Coordinate();
        final Coordinate stop = new Coordinate();
        // Left of the top the path climbs from lower left to upper right, right of it it descends;
        // both start on the left so labels read left to right.
        if (angle < 45) {
            stop.setX(centerWidth - curr.getX() + offsetX / 2);
            stop.setY(height - lrPadding - curr.getY() - offsetY / 2);
            start.setX(centerWidth - curr.getX() - offsetX / 2);
            start.setY(height - lrPadding - curr.getY() + offsetY / 2);
        } else {
            stop.setX(centerWidth - curr.getX() + offsetX / 2);
            stop.setY(height - lrPadding - curr.getY() + offsetY / 2);
            start.setX(centerWidth - curr.getX() - offsetX / 2);
            start.setY(height - lrPadding - curr.getY() - offsetY / 2);
        }
        final Path textPath = new Path();
        textPath.moveTo(start.getX(), start.getY());
        textPath.lineTo(stop.getX(), stop.getY());
        return textPath;
    }

    /**
     * Gives the touch angle in degrees around (width/2, height): 0 at the far left, 90 straight
     * up, 180 at the far right; points below the bottom edge count as on it. Example: 100px left
     * and 100px up gives atan(1) = 45.
     */
    private int calculatePoint(final Coordinate coordinate) {
        final float centerX = width / 2f;
        final float bottomY = height;
        // 只能在圆环内移动
        if (coordinate.getY() > bottomY) {
            coordinate.setY(bottomY);
        }
        // 计算角度 arctan((y0-y1)/(x1-x0))
        float yDif = coordinate.getY() - bottomY;
        float xDif = coordinate.getX() - centerX;
        final int a = (int) Math.round(Math.atan(yDif / xDif) / Math.PI * 180);
        // The right half gets atan values from 0 to −90, so adding 180 continues the scale.
        // Example: 100px right and 100px up gives −45 + 180 = 135; the centre point itself gives
        // 0/0, which rounds to 0 and returns 180.
        if (xDif >= 0) {
            return a + 180;
        } else {
            return a;
        }
    }

    /**
     * Mutable x/y pair; calculatePoint clamps the y of the one passed to it in place.
     */
    static class Coordinate {
        private float x;
        private float y;

        public Coordinate() {
        }

        public Coordinate(final float x, final float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public void setX(final float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(final float y) {
            this.y = y;
        }

        @Override
        public String toString() {
            return "[x:" + x + ", y:" + y + "]";
        }
    }

    /**
     * 触摸滑动结束回调接口
     */
    public interface OnValueSelectedListener {
        void onSelected(int value);
    }

    /**
     * Called once per ACTION_UP; null means no callback.
     */
    private OnValueSelectedListener selectedListener;

    public void setOnValueSelectedListener(final OnValueSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * 获取当前值
     *
     * @return
     */
    public int getCurrValue() {
        // Can lie outside [minValue, maxValue] during a drag or after setValue with an
        // out-of-range default.
        return mCurrValue;
    }
}
