/*
 * Draws a bar chart of HistoryDataBean values. setData copies the list, and loadData builds one
 * full-height slot rectangle per entry from the view size; onLayout reruns loadData. onDraw then
 * paints, in this order, the maximum label with its top line, the zero label with the baseline,
 * the x-axis labels, and the bars scaled against the largest value. drawData records each drawn
 * bar in rectFList. calculationTouchPoint hit-tests those bars on ACTION_DOWN to set lastIndex,
 * and the next draw prints that bar's value above it. All text and bars share one Paint, so
 * settings made by earlier steps carry into later ones.
 */
package com.brirolor.maswearpro.viewModule.history;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brirolor.maswearpro.R;
import com.ys.module.log.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryDataView extends View {
    private int totalH,totalW;
    private float leftRightMargin=0;//左右边距
    Paint paint=null;
    private float clickRange = 0;//单个柱子左右容错范围
    private float rectWidth = 10;

    private List<HistoryDataBean> historyDataBeanList= new ArrayList<>();
    private int dataType=1;//1按整数显示，其他保留一位小数

    private List<RectF> rectFList = new ArrayList<>();//已绘制柱子的位置，用于点击判断

    /**
     * When false, touches fall through to the default View handling and no bar can be selected.
     */
    private boolean canTouch = false;
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    private int lastIndex = -1;//记录被点击的下标
    /**
     * loadData overwrites this with the largest data value. It serves both as the top label and as
     * the divisor that scales every bar height.
     */
    private float maxValue = 90f;//最大标注值
    private float topTextHeight = 0;//最大值标注高度
    private float bottomHeight = 0;//底部标注文字和画原点的距离
    /**
     * Slot rectangles built by loadData, one per data entry. drawBottomLine and drawData index
     * into it by data position, so it must be rebuilt whenever the data changes.
     */
    private List<RectF> allFlag = new ArrayList<>();

    public HistoryDataView(Context context) {
        this(context,null);
    }

    public HistoryDataView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    private int textColor;
    Paint colorPaint;

    public HistoryDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HistoryDataView);
        // Index 0 of the HistoryDataView styleable supplies the text, line and bar color, with
        // white as the fallback.
        textColor =  typedArray.getColor(0, Color.WHITE);
        typedArray.recycle();

        init();

    }

    private void init(){
        leftRightMargin = getResources().getDimension(R.dimen.DIMEN_20PX);
        topTextHeight = getResources().getDimension(R.dimen.DIMEN_40PX);
        bottomHeight = getResources().getDimension(R.dimen.DIMEN_50PX);
        clickRange = getResources().getDimension(R.dimen.DIMEN_15PX);
        rectWidth = getResources().getDimension(R.dimen.DIMEN_10PX);

        paint = new Paint();
        paint.setAntiAlias(true);
        colorPaint = new Paint();
        colorPaint.setAntiAlias(true);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //初始化长宽
        totalW = right -left;
        totalH = bottom - top;
        loadData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: drawBottomLine leaves the shared paint center-aligned at text_size18,
        // which the selected-value label in drawData relies on. The bars are painted in textColor,
        // which the earlier steps set.
        drawTopTargetAndLine(canvas);
        drawBottomLine(canvas);
        drawData(canvas);
    }

    /**
     * Runs from setData and onLayout and reads totalW and totalH, so the slots are rebuilt
     * whenever the view is laid out.
     */
    private void loadData() {
        allFlag.clear();
        // With no data, the slots stay empty and maxValue keeps its previous value.
        if(historyDataBeanList==null || historyDataBeanList.size()<1)return;
        int index = historyDataBeanList.size();
        List<Float> size = new ArrayList<>();
        for(HistoryDataBean bean:historyDataBeanList){
            size.add(Float.valueOf(bean.getValue()));
        }
        // The largest entry fills its whole slot, and every other bar is a fraction of it.
        maxValue = Collections.max(size);

        // The width left after padding, six margins and index-1 bar widths is split over all
        // entries. Example: width 700, no padding, margin 20, bar width 10 and 7 entries give
        // (700-120-60)/7 ≈ 74.3, so bars start at x = 80 and step by about 84.3.
        float rectGap = (totalW - getPaddingLeft() - 6*leftRightMargin - getPaddingRight()-rectWidth*(index-1))/index;
        float tempLine = leftRightMargin*4+getPaddingLeft();

        for(int i=0;i<index;i++) {
          RectF rectF = new RectF();
          rectF.left = tempLine + i*(rectWidth+rectGap);
          rectF.top = getPaddingTop()+topTextHeight;
          rectF.right = rectF.left+rectWidth;
          rectF.bottom = totalH - bottomHeight/2;
          allFlag.add(rectF);
        }
    }

    //画最高点标注和第一条横线
    private void drawTopTargetAndLine(Canvas canvas){
        paint.setTextAlign(Paint.Align.LEFT);
        RectF rectF = new RectF(getPaddingLeft()+leftRightMargin,getPaddingTop(),
                totalW-getPaddingRight(),topTextHeight);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.DIMEN_2PX));
        paint.setColor(textColor);
        paint.setTextSize(getResources().getDimension(R.dimen.text_size24));//最大标注
        String maxText;
        if(dataType==1){
            // Example: a maximum of 72.6 prints as 72 when dataType is 1, and as 72.6 otherwise.
            maxText = String.format("%d", (int) maxValue);
        }else{
            maxText = String.format("%.1f", maxValue);
        }
        // The baseline is 12 pixels below the band center so the text sits near the top line,
        // which begins 20 pixels after the text ends.
        canvas.drawText(maxText,rectF.left,rectF.centerY()+12,paint);

        float tempRight = paint.measureText(maxText);//画横线
        canvas.drawLine(rectF.left+tempRight+20,rectF.centerY(),totalW-leftRightMargin,
                rectF.centerY(),paint);

        //画0标注和第二条横线
        canvas.drawText("0",rectF.left,totalH-bottomHeight/2,paint);
        tempRight = paint.measureText("00");
        canvas.drawLine(rectF.left+tempRight, totalH - bottomHeight/2, totalW-leftRightMargin,
                totalH - bottomHeight/2,paint);
    }

    private void drawBottomLine(Canvas canvas){
        paint.setTextAlign(Paint.Align.LEFT);
        RectF bottonRectF = new RectF(getPaddingLeft()+leftRightMargin, totalH - bottomHeight,
                totalW-getPaddingRight(),totalH);

        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDimension(R.dimen.text_size18));

        // With one or no entries, no x-axis labels are drawn. The alignment and size are set
        // before this return, so drawData still gets them.
        if(historyDataBeanList==null || historyDataBeanList.size()<=1)return;

        // Only counts of 7, 31 and 12 get labels: all 7 entries, every fifth of 31 (indices 0, 5 …
        // 30) and every third of 12 (0, 3, 6, 9). Any other count draws no labels.
        if(historyDataBeanList.size()==7) {
            for (int i = 0; i < 7; i++) {
                canvas.drawText(historyDataBeanList.get(i).getLabel(), allFlag.get(i).centerX(),
                        bottonRectF.centerY() + bottomHeight / 3, paint);
            }
        }else if(historyDataBeanList.size()==31){
            for (int i = 0; i < 31; i+=5) {
                canvas.drawText(historyDataBeanList.get(i).getLabel(), allFlag.get(i).centerX(),
                        bottonRectF.centerY() + bottomHeight / 3, paint);
            }
        }else if(historyDataBeanList.size()==12){
            for (int i = 0; i < 12; i+=3) {
                canvas.drawText(historyDataBeanList.get(i).getLabel(), allFlag.get(i).centerX(),
                        bottonRectF.centerY() + bottomHeight / 3, paint);
            }
        }
    }

    private void drawData(Canvas canvas){
        rectFList.clear();

        if(historyDataBeanList==null || historyDataBeanList.size()<1)return;
        int num = historyDataBeanList.size();
        LogUtils.e("view 个数==>"+num);
        for (int i=0;i<num;i++){

            // Example: a value of 45 with maxValue 90 gives 0.5, so the bar rises half the slot
            // height. Ratios above 1 are clamped to a full slot.
            float tempNumber = Float.valueOf(historyDataBeanList.get(i).getValue())/maxValue;
            float tempTop = tempNumber>=1?1:tempNumber;

            RectF barRect = new RectF(allFlag.get(i));
            barRect.left+=2;
            barRect.right-=2;
            barRect.top = barRect.bottom-barRect.height()*tempTop;
            rectFList.add(barRect);
            //画柱子，底部用直角矩形覆盖圆角
            canvas.drawRoundRect(barRect,barRect.width()/2,barRect.width()/2, paint);
            // A radius of half the width rounds both ends. The plain rectangle over the lower half
            // squares the bottom corners again, so only the top stays round.
            RectF radiusRectF = new RectF(barRect);

            radiusRectF.top = barRect.bottom-barRect.height()/2;
            canvas.drawRect(radiusRectF, paint);

            if(lastIndex==i){//点击点标注
                canvas.drawText(
                        dataType==1?String.format("%d", Float.valueOf(historyDataBeanList.get(i).getValue()).intValue()):String.format("%.1f", Float.valueOf(historyDataBeanList.get(i).getValue())),
                        barRect.centerX(),barRect.top,
                        paint
                );
            }

        }
    }

    //触摸点计算逻辑
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!canTouch){
            return super.onTouchEvent(event);
        }
        // Only ACTION_DOWN is handled. Because false is returned, the rest of that gesture is not
        // delivered to this view.
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                float moveX = event.getX();
                float moveY = event.getY();
                calculationTouchPoint(moveX,moveY);//记录位置
                break;
        }
        return false;
    }

    private void calculationTouchPoint(float moveX, float moveY) {
        int len = historyDataBeanList.size();
        for(int i=0;i<len;i++){
            // rectFList is filled by drawData. Before the first draw, the loop returns early
            // without calling invalidate.
            if(rectFList.size()<=i)return;
            RectF tempRectF = new RectF(rectFList.get(i));
            // Each bar's hit area is widened by clickRange on both sides but keeps its drawn
            // height, so a tap above a short bar misses it.
            tempRectF.left-=clickRange;
            tempRectF.right+=clickRange;


            boolean isOnClick = tempRectF.contains(moveX,moveY);

            // The first matching bar wins. A tap that hits no bar leaves the previous selection in
            // place.
            if(isOnClick){
                lastIndex = i;
                break;
            }
        }
        invalidate();
    }

    public void setData(List<HistoryDataBean> historyDataBeanList,int dataType) {
        // The elements are copied into the view's own list, so later changes to the caller's list
        // don't show until setData runs again. A null argument makes addAll throw
        // NullPointerException.
        this.historyDataBeanList.clear();
        this.historyDataBeanList.addAll(historyDataBeanList);
        this.dataType = dataType;
        // The selection is cleared because the old index may now point to a different entry or to
        // none.
        lastIndex = -1;
        loadData();
        invalidate();
    }
    public void setTextColor(int dataColor){
        this.textColor = dataColor;
        // postInvalidate lets the color change be requested from a thread other than the UI
        // thread.
        postInvalidate();
    }
}
