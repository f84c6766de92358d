/*
 * Draws a history chart of temperature values as a polyline of dots over a fixed 25 to 55 scale,
 * with the scale limits, a baseline and sparse date labels. setTempData copies the list, and
 * loadData then lays out one narrow column rectangle per entry. onLayout repeats that layout with
 * the real size, and onDraw turns each nonzero value into a dot centred on its column. Each draw
 * also rebuilds the touch boxes around the dots, and a tap picks one so the next draw prints that
 * entry's value above it. allFlag, validPoint and hRectFList are shared between the layout,
 * drawing and touch code, so their sizes and indices must stay in step.
 */
package com.brirolor.maswearpro.viewModule.history;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brirolor.maswearpro.R;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录  体温数据页面
 */
public class HistoryTempDataView extends View {
    private Paint paint = null;
    private Paint linePaint = null;

    private int textColor;
    private int color;
    private int colorCircle = Color.parseColor("#fc5151");
    private int totalW;
    private int totalH;
    private float leftRightMargin = 0;
    private float bottomHeight = 0;
    private float topTextHeight = 0;
    /**
     * The vertical scale runs from minValueInt at the bottom to maxValueInt at the top. Values
     * outside it are not clamped, so their dots land above or below the two drawn guide lines.
     */
    private int minValueInt = 25;
    private int maxValueInt = 55;
    private float bottomTextHeight;
    private float rectWidth = 10;//每个柱图宽度
    private float touchRange = 10;//点击滑动有效范围
    private float pointRadius = 0;//线点半径
    private float topMargin;//线距离上下边距
    private List<RectF> hRectFList = new ArrayList<>();//可触摸的矩形
    /**
     * One column rectangle per entry of historyBeanList, in the same order. Its centerX gives each
     * entry's x position for the dots and the bottom labels.
     */
    private List<RectF> allFlag = new ArrayList<>();

    /**
     * Holds indices into historyBeanList, and position i here matches touch box i in hRectFList.
     */
    private List<Integer> validPoint = new ArrayList<>();//过滤一下有效的点
    private List<HistoryDataBean> historyBeanList = new ArrayList<>();
    /**
     * Index into historyBeanList of the tapped entry whose value is shown, or -1 when none is
     * selected.
     */
    private int lastSelectIndex = -1;

    public HistoryTempDataView(Context mContext) {
        this(mContext, null);
    }

    public HistoryTempDataView(Context mContext, AttributeSet attrs) {
        this(mContext, attrs, 0);
    }

    public HistoryTempDataView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HistoryTempDataView);
        // Both colours are read from the first styleable attribute and default to opaque white
        // when it is not set.
        textColor = typedArray.getColor(0, 0xFFFFFFFF);
        color = typedArray.getColor(0, 0xFFFFFFFF);
        typedArray.recycle();

        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        bottomTextHeight = getResources().getDimension(R.dimen.DIMEN_30PX);
        leftRightMargin = getResources().getDimension(R.dimen.DIMEN_20PX);
        pointRadius = getResources().getDimension(R.dimen.DIMEN_8PX);
        touchRange = getResources().getDimension(R.dimen.DIMEN_12PX);
        topMargin = getResources().getDimension(R.dimen.DIMEN_40PX);
        bottomHeight = getResources().getDimension(R.dimen.DIMEN_50PX);
        topTextHeight = getResources().getDimension(R.dimen.DIMEN_40PX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for loadData and the draw methods; columns are recomputed on every layout so they
        // follow the current size.
        totalW = right - left;
        totalH = bottom - top;
        loadData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDataLine(canvas);
        drawTime(canvas);
    }

    /**
     * totalW is 0 before the first layout, so the columns computed here are provisional until
     * onLayout runs loadData again. postInvalidate lets this run off the UI thread.
     */
    private void drawData() {

        loadData();
        postInvalidate();
    }

    /**
     * An empty list leaves allFlag empty, and the draw methods then skip everything that indexes
     * into it.
     */
    private void loadData() {
        allFlag.clear();
        if (historyBeanList == null || historyBeanList.size() < 1) {
            return;
        }

        int dataSize = historyBeanList.size();
        // Width left after six margins, the paddings and the (n-1) column widths, shared equally.
        // For example, with width 720, no padding, margin 20, rectWidth 10 and 7 entries, this is
        // (720-120-60)/7 ≈ 77.1, giving column lefts 80, 167.1, … up to 602.9.
        float hItemWidth = (totalW - getPaddingLeft() - leftRightMargin * 6 -
                getPaddingRight() - (dataSize - 1) * rectWidth) / dataSize;
        // The first column starts four margins in, which leaves room for the scale numbers drawn
        // at the left.
        float startX = leftRightMargin * 4 + getPaddingLeft();
        //所有可以点击的点
        for (int i = 0; i < dataSize; i++) {
            RectF rectF = new RectF();
            rectF.left = startX + i * (rectWidth + hItemWidth);
            rectF.top = getPaddingTop() + topTextHeight;
            rectF.right = rectF.left + rectWidth;
            rectF.bottom = totalH - bottomHeight / 2;
            allFlag.add(rectF);
        }
    }

    /**
     * Draws the minimum scale value with its guide line along the middle of the bottom band, then
     * the x labels under the matching columns.
     */
    private void drawTime(Canvas canvas) {
        paint.setTextAlign(Paint.Align.LEFT);
        RectF rectFTime = new RectF(getPaddingLeft() + leftRightMargin,
                totalH - bottomHeight,
                totalW - getPaddingRight(),
                totalH);
        paint.setColor(textColor);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.DIMEN_2PX));
        paint.setTextSize(getResources().getDimension(R.dimen.text_size24));
        //最低值温度
        canvas.drawText(String.valueOf(minValueInt), rectFTime.left, totalH - bottomHeight / 2, paint);
        float dw = paint.measureText(String.valueOf(minValueInt));
        // The line starts 20 px past the number's measured width, so it never runs through the
        // text.
        canvas.drawLine(rectFTime.left + dw + 20, totalH - bottomHeight / 2,
                totalW - leftRightMargin, totalH - bottomHeight / 2, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDimension(R.dimen.text_size18));
        //底部标签
        if (historyBeanList != null && historyBeanList.size() > 1) {
            LogUtils.e("tempDataView == " + historyBeanList.size());
            if (historyBeanList.size() == 7) {
                for (int i = 0; i < 7; i++) {
                    canvas.drawText(historyBeanList.get(i).getLabel(), allFlag.get(i).centerX(),
                            rectFTime.centerY() + bottomHeight / 3, paint);
                }
            } else if (historyBeanList.size() == 31) {
                // With 31 entries, every fifth label is drawn (indices 0, 5, …, 30), which gives
                // seven labels. With 12 entries, the branch below draws indices 0, 3, 6 and 9.
                for (int i = 0; i < 31; i = i + 5) {
                    canvas.drawText(historyBeanList.get(i).getLabel(), allFlag.get(i).centerX(),
                            rectFTime.centerY() + bottomHeight / 3, paint);
                }
            } else if (historyBeanList.size() == 12) {
                for (int i = 0; i < 12; i = i + 3) {
                    canvas.drawText(historyBeanList.get(i).getLabel(), allFlag.get(i).centerX(),
                            rectFTime.centerY() + bottomHeight / 3, paint);
                }
            }
        }
    }

    /**
     * Needs at least two entries. It draws the maximum label and its guide line, the connecting
     * lines, the dots with their touch boxes, and finally the selected value's text.
     */
    private void drawDataLine(Canvas canvas) {
        if (historyBeanList != null && historyBeanList.size() > 1) {
            RectF rectFLine = new RectF(getPaddingLeft() + leftRightMargin,
                    getPaddingTop(),
                    totalW - getPaddingRight(),
                    topTextHeight);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStrokeWidth(getResources().getDimension(R.dimen.DIMEN_2PX));
            paint.setColor(textColor);
            paint.setTextSize(getResources().getDimension(R.dimen.text_size24));
            // The +12 pushes the text baseline down so the digits sit roughly centred on the guide
            // line.
            canvas.drawText(String.valueOf(maxValueInt), rectFLine.left, rectFLine.centerY() + 12, paint);
            float dw = paint.measureText(String.valueOf(maxValueInt));
            canvas.drawLine(rectFLine.left + dw + 20, rectFLine.centerY(),
                    totalW - leftRightMargin, rectFLine.centerY(), paint);
            linePaint.setStrokeWidth(getResources().getDimension(R.dimen.DIMEN_3PX));
            int dataSize = historyBeanList.size();
            float ratio;
            // Height over which the scale is mapped. A value maps to paddingTop + topMargin + (1 -
            // ratio) * scale_h, so 55 lands at the top offset and 25 lands scale_h lower. For
            // example, 37 gives ratio (37-25)/30 = 0.4 and sits 60% of scale_h down.
            float scale_h = (totalH - bottomTextHeight - topMargin - getPaddingTop());

            validPoint.clear();
            //首先过滤，只有不为0的值才画在图表上
            for (int i = 0; i < dataSize; i++) {
                // Every getValue must parse as a float; a non-numeric string makes
                // Float.parseFloat throw during drawing.
                float v = Float.parseFloat(historyBeanList.get(i).getValue());
                if (v != 0) {
                    validPoint.add(i);
                }
            }

            Path path = new Path();
            // Each segment gets its own moveTo/lineTo between consecutive valid points, so zero
            // entries are bridged. If entries 0, 1 and 3 are nonzero, the segments are 0→1 and
            // 1→3.
            for (int i = 0; i < validPoint.size() - 1; i++) {
                PointF pointSecond;
                PointF pointFirst;

                //画相邻两点之间的直线
                float v0 = Float.parseFloat(historyBeanList.get(validPoint.get(i)).getValue());
                float ratio0 = (v0 - minValueInt) / (float) (maxValueInt - minValueInt);
                float cX0 = allFlag.get(validPoint.get(i)).centerX();
                float cY0;
                cY0 = (float) getPaddingTop() + topMargin + (1 - ratio0) * scale_h;

                float v1 = Float.parseFloat(historyBeanList.get(validPoint.get(i + 1)).getValue());
                float ratio1 = (v1 - minValueInt) / (float) (maxValueInt - minValueInt);
                float cX1 = allFlag.get(validPoint.get(i + 1)).centerX();
                float cY1;
                cY1 = (float) getPaddingTop() + topMargin + (1 - ratio1) * scale_h;

                //创建两个点
                pointFirst = new PointF(cX0, cY0);
                pointSecond = new PointF(cX1, cY1);
                // 移动到第一个点
                path.moveTo(pointFirst.x, pointFirst.y);
                // 绘制连接线
                path.lineTo(pointSecond.x, pointSecond.y);
            }

            linePaint.setColor(textColor);

            linePaint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getResources().getDimension(R.dimen.DIMEN_1PX));
            canvas.drawPath(path, linePaint);

            hRectFList.clear();
            // Each valid point is drawn as a filled circle in color with a smaller colorCircle dot
            // inside, and it gets a touch square of side 2 × touchRange around it.
            for (int i = 0; i < validPoint.size(); i++) {
                RectF rectF = new RectF(allFlag.get(validPoint.get(i)));
                linePaint.setStyle(Paint.Style.FILL);

                float value = Float.parseFloat(historyBeanList.get(validPoint.get(i)).getValue());
                ratio = (value - minValueInt) / (float) (maxValueInt - minValueInt);
                float cX = rectF.centerX();
                float cY = (float) getPaddingTop() + topMargin + (1 - ratio) * scale_h;
                linePaint.setColor(color);
                canvas.drawCircle(cX, cY, pointRadius, linePaint);
                linePaint.setColor(colorCircle);
                canvas.drawCircle(cX, cY, pointRadius * 0.7f, linePaint);
                hRectFList.add(new RectF(cX - touchRange, cY - touchRange, cX + touchRange, cY + touchRange));
            }
            for (int i = 0; i < validPoint.size(); i++) {
                RectF rectF = new RectF(allFlag.get(validPoint.get(i)));
                float value = Float.parseFloat(historyBeanList.get(validPoint.get(i)).getValue());
                ratio = (value - minValueInt) / (float) (maxValueInt - minValueInt);
                float cX = rectF.centerX();
                float cY = (float) getPaddingTop() + topMargin + (1 - ratio) * scale_h;
                paint.setColor(textColor);
                if (lastSelectIndex == validPoint.get(i)) {
                    String value2 = historyBeanList.get(validPoint.get(i)).getValue();
                    // The first and last entries shift their text inward and anchor it at one edge
                    // so it stays inside the view; all others are centred on the dot.
                    if (lastSelectIndex == 0) {
                        paint.setTextAlign(Paint.Align.LEFT);
                        cX = cX + touchRange * 0.8f;
                    } else if (lastSelectIndex == (dataSize - 1)) {
                        paint.setTextAlign(Paint.Align.RIGHT);
                        cX = cX - touchRange * 0.8f;
                    } else {
                        paint.setTextAlign(Paint.Align.CENTER);
                    }

                    canvas.drawText(value2, cX, cY - touchRange, paint);
                    // Only one entry can match, so drawing stops once its value is printed.
                    return;
                }

            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                calculationTouchPoint(x, y);
                break;
        }
        // Returning false leaves the gesture unconsumed, so the view receives only ACTION_DOWN and
        // no later moves.
        return false;
    }

    private void calculationTouchPoint(float x, float y) {
        int size = this.hRectFList.size();
        // A miss also resets the selection, but it triggers no redraw, so the previous label stays
        // until something else redraws the view.
        this.lastSelectIndex = -1;

        for (int i = 0; i < size; ++i) {
            if (this.hRectFList.size() <= i) {
                return;
            }

            if (this.hRectFList.get(i).contains(x, y)) {
                // A touch box index is turned back into a data index through validPoint, because
                // the boxes exist only for nonzero values.
                lastSelectIndex = validPoint.get(i);
                break;
            }
        }
        if (lastSelectIndex != -1) {
            invalidate();
        }
    }

    /**
     * The entries are copied into the view's own list, so later changes to the caller's list have
     * no effect until this is called again. A null argument makes addAll throw.
     */
    public void setTempData(List<HistoryDataBean> tempData) {
        historyBeanList.clear();
        historyBeanList.addAll(tempData);
        drawData();
    }

    /**
     * Sets both the text colour and the outer dot colour.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        this.color = textColor;
        postInvalidate();
    }
}
