/*
 * A horizontally draggable bar chart. setData lays out one bar per ColumnData, drawData paints
 * bars and date labels into an offscreen bitmap, and onDraw only copies that bitmap to the screen.
 * Bar 0 sits in the center and each later bar one slot further left, so dragging right brings
 * later entries to the middle. When the finger lifts, the bar nearest the center snaps exactly to
 * it and is reported through OnSelectCallback. onMeasure rebuilds the bitmap and replays the last
 * data.
 */
package com.brirolor.maswearpro.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brirolor.maswearpro.ColumnData;
import com.brirolor.maswearpro.R;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 柱状图表
 */
public class ColumnChartView extends View {

    private Bitmap bitmap = null;
    private Canvas canvas = null;
    private int totalW, totalH;//画布总宽高
    /**
     * setData resets this to 11, 5 or 7 for types 1, 2 and 3; any other type keeps the current
     * count.
     */
    private int visibleItemCount = 11;//屏幕上最多显示多少个小矩形(不包括即将消失的)
    private float rectWidth;//整张Bitmap分成visibleItemCount
    /**
     * Holds one entry per bar, in columnDataList order, with rectangles in unscrolled coordinates;
     * drawing and snapping add tranlateX to them.
     */
    private List<FlagData> flagDataList = new ArrayList<>();
    private int centerIndex = 0;
    private float maxValue = 1.0f;//各柱子数据和的最大值
    private Paint datePaint = null;//日期显示
    private float dateHeight = 0.0f;//Date日期标题的高度

    private int lastSelectIndex = 0;

    private List<ColumnData> columnDataList = new ArrayList<>();//view获得数据,显示在页面用
    private int dataType = 0;
    private float downX = 0.0f;
    private float moveX = 0.0f;
    private float moveDistance;//移动距离，像素
    /**
     * Horizontal scroll applied to every bar. The clamps in onTouchEvent keep it between 0 and
     * roughly (n-1)*rectWidth.
     */
    private float tranlateX = 0.0f; //偏移距离
    /**
     * Scroll left by the previous gesture; each new drag is measured from it.
     */
    private float lastX = 0.0f;

    public ColumnChartView(Context context) {
        super(context);
        init(context);
    }

    public ColumnChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColumnChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ColumnChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        dateHeight = context.getResources().getDimension(R.dimen.DIMEN_40PX);
        datePaint = new Paint();
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setAntiAlias(true);
        datePaint.setColor(0xff999999);
        datePaint.setTextSize(getContext().getResources().getDimension(R.dimen.text_size20));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        totalW = getMeasuredWidth();
        totalH = getMeasuredHeight();

        // Android's createBitmap throws on a zero width or height, so the view needs a nonzero
        // size when measured. Every measure replaces the old bitmap with a new one.
        bitmap = Bitmap.createBitmap(totalW, totalH, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        rectWidth = totalW / (visibleItemCount * 1.0f);
        clearCanvas();
        drawCenterLine();
        invalidate();
        if (!columnDataList.isEmpty()) {
            // A copy is passed because setData clears columnDataList before adding from its
            // argument; passing the list itself would empty it.
            setData(dataType, new ArrayList<>(columnDataList));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null)
            return;
        canvas.drawBitmap(bitmap, new Matrix(), null);
    }

    /**
     * 清除画布
     */
    private final void clearCanvas() {
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    private final void drawCenterLine() {
        Paint centerPain = new Paint();
        centerPain.setStyle(Paint.Style.FILL);
        centerPain.setAntiAlias(true);
        centerPain.setColor(Color.BLACK);
    }

    public interface OnSelectCallback {
        void onSelect(int dataType, ColumnData columnData);
    }

    private OnSelectCallback onSelectCallback;

    /**
     * @param type       1 日, 2 周, 3 月
     * @param allDataObj 各柱子数据
     */
    public void setData(int type, final List<ColumnData> allDataObj) {
        // Data given before the first measure returns here without being stored, so onMeasure has
        // nothing to replay later.
        if (canvas == null) {
            return;
        }
        this.dataType = type;
        columnDataList.clear();
        columnDataList.addAll(allDataObj);
        clearCanvas();
        switch (type) {
            case 1://日数据
                visibleItemCount = 11;
                break;
            case 2://周数据
                visibleItemCount = 5;
                break;
            case 3://月数据
                visibleItemCount = 7;
                break;
            default:
                break;
        }
        // This is integer division, unlike in onMeasure, so widths are truncated: 1080 pixels over
        // 7 slots gives 154, not 154.3.
        rectWidth = totalW / visibleItemCount;
        List<List<Float>> dataListOfColumns = new ArrayList<>();
        int columnDataSize = allDataObj.size();
        flagDataList.clear();
        for (int i = 0; i < columnDataSize; ++i) {
            dataListOfColumns.add(allDataObj.get(i).getDataList());
            RectF initRectF = new RectF();
            initRectF.top = 0;
            initRectF.bottom = totalH;
            // Bar i is centered i slots left of the middle. With a width of 1080 and 5 slots, bar
            // 0 spans 432 to 648 and bar 1 spans 216 to 432.
            final float firstX = totalW / 2 - i * rectWidth;
            initRectF.left = firstX - rectWidth / 2.0f;
            initRectF.right = firstX + rectWidth / 2.0f;
            FlagData flagData = new FlagData(initRectF, allDataObj.get(i), allDataObj.get(i).getLabel());
            flagDataList.add(flagData);
        }
        // An empty data set keeps the previous maximum. If all sums are 0, the ratios become NaN.
        maxValue = getMax(dataListOfColumns);
        LogUtils.e("debug ==maxValue==>"+maxValue);
        drawData();
    }

    private void drawData() {
        if (canvas == null)
            return;
        clearCanvas();
        Paint p = new Paint();
        p.setTextAlign(Paint.Align.CENTER);
        p.setStyle(Paint.Style.FILL);

        LogUtils.e("debug==tranlateX===>" + tranlateX);
        p.setColor(0xfff38340);
        // The white strip at the bottom holds the date labels, and the bars end at its top edge.
        RectF bottomRectF = new RectF(0, totalH - dateHeight, totalW, totalH);
        p.setColor(Color.WHITE);
        canvas.drawRect(bottomRectF, p);
        canvas.drawLine(0, totalH - dateHeight, totalW, totalH - dateHeight, p);//日期区域上边线

        canvas.save();
        // Bars and labels are drawn shifted by the scroll; restore below undoes the shift.
        canvas.translate(tranlateX, 0);//平移

        for (int i = 0; i < flagDataList.size(); ++i) {
            FlagData fData = flagDataList.get(i);
            RectF rectF = new RectF(fData.rectF);
            rectF.left += 20;
            rectF.right -= 20;
            rectF.bottom = totalH - dateHeight;
            int listSize = fData.columnData.getDataList().size();
            float sum = getSum(fData.columnData.getDataList());
            float ratio = (float) sum / maxValue;
            // The height is the bar's sum over maxValue, so the column with the largest sum fills
            // all the space above the strip.
            rectF.top = rectF.bottom - rectF.height() * ratio;
            // One value draws a single light bar. Two values draw the total, then overdraw the
            // first value's share from the bottom in a darker color; [30, 10] fills the lower 75%.
            // Other sizes draw only the label.
            if (listSize == 1) {
                p.setColor(0xfff5f5f5);//白
                canvas.drawRect(rectF, p);
            } else if (listSize == 2) {
                p.setColor(0xff8f83cf);
                canvas.drawRect(rectF, p);
                float subSum = getSum(fData.columnData.getDataList());
                float subRatio = (float) fData.columnData.getDataList().get(0) / subSum;
                rectF.top = rectF.bottom - rectF.height() * subRatio;
                p.setColor(0xff6559a5);
                canvas.drawRect(rectF, p);
            }

            p.setColor(0xffeeeeee);
            // The label is centered under the bar, with its baseline a third of the strip's height
            // above the bottom.
            canvas.drawText(fData.date, rectF.centerX(), totalH - dateHeight / 3.0f, datePaint);
        }
        canvas.restore();

        drawCenterLine();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveDistance = moveX - downX;
                // Drag distance is measured from the down point and added to the scroll left by
                // the previous gesture.
                tranlateX = lastX + moveDistance;
                if (tranlateX <= 0) {
                    tranlateX = 0;
                }
                if (flagDataList.size() > 1) {
                    // Stops once the last bar reaches the middle. With one bar or none, no upper
                    // clamp and no redraw happen during the drag.
                    if (tranlateX + flagDataList.get(flagDataList.size() - 1).rectF.centerX() >= totalW / 2) {
                        tranlateX = -flagDataList.get(flagDataList.size() - 1).rectF.centerX() + totalW / 2;
                    }
                    drawData();
                }
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.e("debug==tranlateX===>" + tranlateX);
                // Snapping overwrites the tranlateX field, so lastX takes the snapped value for
                // the next drag.
                calculationCenterPosition(tranlateX);
                lastX = tranlateX;
                drawData();
                break;
        }
        // Consuming every event keeps the MOVE and UP events coming after DOWN.
        return true;
    }

    private float getSum(List<Float> list) {
        float sum = 0;
        for (float v : list) {
            sum += v;
        }
        return sum;
    }

    //得到数据的最大值
    private float getMax(List<List<Float>> dataListOfColumns) {
        List<Float> allData = new ArrayList<>();
        for (List<Float> eachColum : dataListOfColumns) {
            float sum = getSum(eachColum);
            allData.add(sum);
        }
        if (allData.isEmpty()) {
            return maxValue;
        }
        float max = Collections.max(allData);
        return max;
    }

    private static class FlagData {
        RectF rectF = null;
        ColumnData columnData;
        String date;

        public FlagData(RectF rectF, ColumnData columnData) {
            this.rectF = rectF;
            this.columnData = columnData;
        }

        public FlagData(RectF rectF, ColumnData columnData, String date) {
            this.rectF = rectF;
            this.columnData = columnData;
            this.date = date;
        }

        /**
         * 占位方块的时候
         *
         * @param rectF
         * @param date
         */
        public FlagData(RectF rectF, String date) {
            this.rectF = rectF;
            this.date = date;
        }
    }

    private void calculationCenterPosition(float tranlateX) {
        int rectFindex = 0;
        // Scans from the last bar back and picks the first whose shifted center lies within half a
        // slot of the view's middle. Example: width 1100, slots of 100, scroll 130: bar 1's center
        // of 450 becomes 580, inside 500 to 600, so the scroll snaps to 100.
        for (rectFindex = flagDataList.size() - 1; rectFindex > -1; --rectFindex) {
            RectF nowRectF = flagDataList.get(rectFindex).rectF;
            float centerX = nowRectF.centerX() + tranlateX;
            if (centerX >= getWidth() / 2 - rectWidth / 2.0f && centerX <= getWidth() / 2 + rectWidth / 2.0f) {
                this.tranlateX = getWidth() / 2 - nowRectF.centerX();
                lastSelectIndex = rectFindex;
                if (null != onSelectCallback) {
                    // The same index fits both lists because setData builds flagDataList in
                    // columnDataList order.
                    onSelectCallback.onSelect(dataType, columnDataList.get(rectFindex));
                }
                LogUtils.e("debug===i=====>" + rectFindex);
                break;
            }
        }
    }

    public void setOnSelectCallback(OnSelectCallback onSelectCallback) {
        this.onSelectCallback = onSelectCallback;
    }
}
