/*
 * Draws a horizontal date strip into an offscreen bitmap. Each bar stands for one day, and
 * dragging slides the bars so that the one under the white center line is the selection, shown
 * with white text. setDataType builds the day bars after the first measure and paints them. Touch
 * moves set a translation and call draw, which repaints the bitmap and invalidates; onDraw only
 * copies that bitmap to the screen. On release the offset snaps to a whole number of bar widths,
 * and lastX keeps it for the next drag.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brirolor.maswearpro.ColumnData;
import com.brirolor.maswearpro.R;
import com.ys.module.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScrollChoiceView extends View {
    /**
     * Offscreen target, recreated on every measure with a positive size; the canvas field draws
     * into it, and both stay null until then.
     */
    private Bitmap bitmap = null;
    private Canvas canvas = null;
    private int totalW, totalH;
    private Paint datePaint;

    /**
     * 滑动移动的距离
     */
    private float moveDistance;
    /**
     * 每个条形所占的宽度
     */
    private float rectWidth;
    /**
     * 条形的数量
     */
    private int visibleItemCount = 11;

    /**
     * Entry 0 is the latest day, in the center slot; each later entry is one day earlier and one
     * slot further left.
     */
    private List<FlagData> flagDataList = new ArrayList<FlagData>();
    /**
     * 中点的下标
     */
    private int centerIndex = 0;

    /**
     * 选中的index
     */
    private int selectIndex = 0;

    private float downX = 0;
    private float moveX = 0;

    /**
     * Current bar offset in pixels. Drags keep it at zero or above, and positive values bring
     * earlier days to the center.
     */
    private float tranlateX = 0;
    /**
     * Snapped offset from the previous drag; each new drag adds its distance to this value.
     */
    private float lastX = 0;

    /**
     * One day's bar: rectF is its slot before any scroll translation, and date is its yyyy-MM-dd
     * label.
     */
    private static class FlagData {
        RectF rectF = null;
        ColumnData columnData = null;
        String date;

        public FlagData(RectF rectF, ColumnData columnData) {
            super();
            this.rectF = rectF;
            this.columnData = columnData;
        }

        public FlagData(RectF rectF, String date) {
            super();
            this.rectF = rectF;
            this.date = date;
        }
    }

    public ScrollChoiceView(Context context) {
        super(context);
        _init_();
    }

    public ScrollChoiceView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        _init_();
    }

    public ScrollChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        _init_();
    }

    private void _init_() {
        if (datePaint == null) {
            datePaint = new Paint();
            datePaint.setTextAlign(Paint.Align.CENTER);
            datePaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size20));
            datePaint.setAntiAlias(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        totalW = getMeasuredWidth();
        totalH = getMeasuredHeight();
        if (totalW <= 0 || totalH <= 0) {
            return;
        }
        bitmap = Bitmap.createBitmap(totalW, totalH,
                Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        // For example, 440px wide with 11 visible bars gives 40px per bar.
        rectWidth = (totalW / (visibleItemCount * 1.0f));

        // Clears all bars, so any re-measure needs setDataType again.
        loadData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, new Matrix(), null);
    }

    private void loadData() {
        flagDataList.clear();
        // With 11 visible bars this is 5, the slot whose middle is totalW / 2, under the center
        // line.
        centerIndex = visibleItemCount / 2;
        selectIndex = 0;
    }

    /**
     * Repaints the bitmap at the current offset. Dragging right by k whole bars moves entry k from
     * slot centerIndex - k into the center slot, so selectIndex becomes k; for example, rectWidth
     * 40 and tranlateX 85 select entry 2.
     */
    void draw() {
        clearCanvas();
        Paint rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setTextAlign(Paint.Align.CENTER);
        rectPaint.setColor(Color.WHITE);
        // 移动的矩形数
        int moveRectCount = (int) (tranlateX / (rectWidth * 1.0f));
        canvas.save();
        canvas.translate(tranlateX, 0);
        // Chooses where painting begins; at most 12 entries follow. With centerIndex 5, offsets up
        // to 5 bars start at 0, while an offset of 8 bars paints entries 3 to 14.
        int startIndex = centerIndex + moveRectCount;
        if (startIndex < 11) {
            startIndex = 0;
        } else {
            startIndex -= 10;
        }
        int i = startIndex;
        int count2 = 11 + startIndex;
        // 修改选中的index
        selectIndex = moveRectCount;

        while (i <= count2) {
            if (i >= flagDataList.size()) {
                break;
            }
            FlagData flagData = flagDataList.get(i);
            // While dragging, bars fill only the lower half of their slot, minus room for the
            // label, unlike the full-height bars that setDataType paints.
            RectF rectF = new RectF(flagData.rectF);
            // 上面没有满的
            rectF.top = rectF.centerY();
            rectF.left = rectF.left + 3;
            rectF.right = rectF.right - 3;
            rectF.bottom = rectF.bottom - getResources().getDimension(R.dimen.text_size30);
            // 画矩形
            canvas.drawRect(rectF, rectPaint);
            // 获取string
            String date = flagData.date;
            // Drops the year and its dash, then turns MM-dd into MM/dd.
            date = date.substring(5);
            date = date.replace("-", "/");
            // 绘制文字
            if (selectIndex == i) {
                datePaint.setColor(Color.WHITE);
            } else {
                datePaint.setColor(Color.BLACK);
            }
            canvas.drawText(date, rectF.centerX(),
                    rectF.bottom + getResources().getDimension(R.dimen.text_size20), datePaint);
            i++;
        }
        canvas.restore();// 对应上面的save
        // 绘制中间的条形
        drawCenterLine();
        LogUtils.e("debug==选中的index===>" + selectIndex);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                moveX = downX;
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                // Measured from the press point, not the previous move, so it is added to lastX
                // rather than accumulated.
                moveDistance = moveX - downX;
                if (moveDistance >= 0) {// 向右滑动
                    tranlateX = lastX + moveDistance;
                    draw();
                } else {
                    // 还没有超过最左边的时候
                    if (lastX + moveDistance >= 0) {
                        // A left drag is applied only while the offset stays at zero or above;
                        // beyond that, the offset keeps its last value.
                        tranlateX = lastX + moveDistance;
                        draw();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Snap on release: offset becomes a whole number of bar widths. Right drag leaving
                // half a bar or more past the whole count rounds up one bar.
                int lastXCount = (int) (tranlateX / (rectWidth * 1.0f));
                // Uses the last move position; a tap with no move gives zero and takes the
                // right-drag branch.
                moveDistance = moveX - downX;
                if (moveDistance >= 0) {// 向右滑动
                    // 移动的距离超过了条形的一半
                    if (tranlateX - lastXCount * rectWidth >= rectWidth / 2) {
                        LogUtils.e("debug==超过了一半了===>" + rectWidth);
                        lastXCount++;
                    }
                    // For example, with rectWidth 40, tranlateX 100 has remainder 20, which
                    // reaches half a bar, so it snaps to 120; at 95 it snaps back to 80.
                    tranlateX = (lastXCount * rectWidth);
                } else {// 向左滑动
                    // A left drag whose partial bar is half a bar or more keeps the truncated
                    // count; a shorter one goes back one bar.
                    if (tranlateX - lastXCount * rectWidth <= rectWidth / 2) {
                        // 移动了超过了条形的一半
                        LogUtils.e("debug===左滑，超出了范围了");
                    } else {// 移动的距离没有超过条形的一半
                        LogUtils.e("debug===左滑，还没有超出范围");
                        lastXCount++;
                    }
                    // For example, with rectWidth 40, tranlateX 85 has remainder 5 and snaps to
                    // 80, while 110 has remainder 30 and snaps to 120.
                    tranlateX = (lastXCount * rectWidth);
                }
                lastX = tranlateX;
                // 修复位置后重新draw一次
                draw();
                break;
        }
        // Consumes every event so the view keeps receiving the move and up events of a drag.
        return true;
    }

    private final void clearCanvas() {
        if (canvas == null)
            return;
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }


    /**
     * 画一条中心的白色线条
     */
    private final void drawCenterLine() {
        Paint centerLinePaint = new Paint();
        centerLinePaint.setStyle(Paint.Style.FILL);
        centerLinePaint.setAntiAlias(true);
        centerLinePaint.setColor(Color.WHITE);
        // 开始座标x,y 结束座标x,y
        canvas.drawLine(totalW / 2, 0, totalW / 2, totalH,
                centerLinePaint);
    }

    public void setData(List<ColumnData> data) {
        invalidate();
    }

    /**
     * Times are in milliseconds despite the names. Does nothing before the first measure, and
     * replaces any earlier bars.
     */
    public void setDataType(int dataType, long startTimeSecond,
                            long endTimeSecond) {
        if (canvas == null) {
            return;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        LogUtils.e("debug===dataType===>" + dataType);
        LogUtils.e("debug===startTimeSecond===>"
                + dateFormat.format(startTimeSecond));
        LogUtils.e("debug===endTimeSecond===>"
                + dateFormat.format(endTimeSecond));
        // Counts whole days between the two times, truncated, so 3.5 days apart gives 3.
        int diffDataType = (int) ((endTimeSecond - startTimeSecond)
                / (1000 * 3600 * 24));
        // 中间的index
        centerIndex = visibleItemCount / 2;
        selectIndex = 0;
        int diffDataTypeTemp = diffDataType;
        flagDataList.clear();
        // Creates centerIndex + diffDataType entries, stepping one slot left and one day back each
        // time; slots with negative i lie left of the view. For example, with centerIndex 5 and 3
        // days, i runs from 5 down to -2 and labels run from start + 3 days down to start - 4
        // days.
        for (int i = centerIndex; i > -diffDataType; i--) {
            RectF rectF = new RectF(i * rectWidth, 0, rectWidth
                    * (i + 1), totalH);
            FlagData flagData = new FlagData(rectF,
                    dateFormat.format(new Date(startTimeSecond
                            + diffDataTypeTemp * 3600 * 24 * 1000L)));
            flagDataList.add(flagData);
            diffDataTypeTemp--;
        }

        // 更新上面的数据
        clearCanvas();
        Paint rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setTextAlign(Paint.Align.CENTER);
        rectPaint.setColor(Color.WHITE);
        // Paints only entries 0 to centerIndex, whose slots are on screen at zero offset. Entry 0
        // sits in the center slot and is highlighted, because selectIndex is 0.
        for (int i = centerIndex; i >= 0 && centerIndex - i < flagDataList.size(); i--) {
            // Stops at the end of the list.
            FlagData flagData = flagDataList.get(centerIndex - i);
            RectF rectF = new RectF(flagData.rectF);
            rectF.left = rectF.left + 3;
            rectF.right = rectF.right - 3;
            rectF.bottom = rectF.bottom - getResources().getDimension(R.dimen.text_size30);
            canvas.drawRect(rectF, rectPaint);
            datePaint.setColor(selectIndex == centerIndex - i ? Color.WHITE : Color.BLACK);
            canvas.drawText(flagData.date, rectF.centerX(),
                    rectF.bottom + getResources().getDimension(R.dimen.text_size20), datePaint);
        }
        drawCenterLine();
        invalidate();
    }
}
