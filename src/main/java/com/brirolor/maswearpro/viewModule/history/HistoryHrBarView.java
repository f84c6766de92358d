/*
 * Draws a range chart of heart-rate entries, one vertical bar per HistoryHrDataBean, reaching from
 * its minimum up to its maximum. setData copies the list, and loadData, which also runs on every
 * layout, derives the top and bottom axis labels from the data and builds one full-height slot
 * rectangle per entry. onDraw paints the two labelled axis lines, then the x-axis labels, then the
 * bars, recording each bar in rectFList. An ACTION_DOWN inside a widened bar sets lastIndex. The
 * next draw then prints that entry's maximum above its bar and its minimum below it.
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

public class HistoryHrBarView extends View {
    private int totalH,totalW;
    private float leftRightMargin=0;//左右边距
    Paint paint=null;
    private float clickRange = 0;//单个柱子左右容错范围
    private float rectWidth = 10;
    private List<HistoryHrDataBean> historyDataBeanList= new ArrayList<>();
    private List<RectF> rectFList = new ArrayList<>();//已绘制柱子的位置，用于点击判断
    private boolean canTouch = false;
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    private int lastIndex = -1;//记录被点击的下标
    /**
     * loadData sets this to the largest hrMax plus 5. It is both the top axis label and the
     * divisor for both ends of every bar.
     */
    private float maxValue = 90f;//最大标注值
    /**
     * Label printed on the baseline. loadData changes it only when some entry has a non-zero
     * hrMin; otherwise it keeps its previous value, which starts at 0.
     */
    private float minValue = 0f;
    private float topTextHeight = 0;//最大值标注高度
    private float bottomHeight = 0;//底部标注文字和画原点的距离
    /**
     * Slot rectangles, one per entry, which drawBottomLine and drawData index by data position.
     */
    private List<RectF> allFlag = new ArrayList<>();

    public HistoryHrBarView(Context context) {
        this(context,null);
    }

    public HistoryHrBarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    private int textColor;
    Paint colorPaint;

    public HistoryHrBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HistoryHrBarView);
        // Index 0 of the HistoryHrBarView styleable supplies the color for text, lines and bars,
        // with white as the fallback.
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
        // Axis values and slots are recomputed here because slot positions depend on the final
        // width and height.
        loadData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTopTargetAndLine(canvas);
        drawBottomLine(canvas);
        drawData(canvas);
    }

    private void loadData() {
        allFlag.clear();
        if(historyDataBeanList==null || historyDataBeanList.size()<1)return;
        int index = historyDataBeanList.size();

        List<Integer> sizeMax = new ArrayList<>();//记录最大值
        List<Integer> sizeMin = new ArrayList<>();//记录最小值
        for(HistoryHrDataBean bean:historyDataBeanList){
            sizeMax.add(bean.getHrMax());
            // A minimum of 0 is left out, so entries without a minimum reading don't pull the
            // lower label down to zero.
            if(bean.getHrMin()!=0){//记录除0的最小值
                sizeMin.add(bean.getHrMin());
            }
        }
        // Example: maxima 120 and 140 with minima 0, 60 and 55 give maxValue 145 and minValue 50.
        maxValue = (Collections.max(sizeMax))+5;
        if(sizeMin.size()!=0) {
            minValue = (Collections.min(sizeMin)) - 5;
        }

        // Slot spacing: padding, six margins and index-1 bar widths are taken off the width, and
        // the rest is divided by the number of entries.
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
        // The float labels are truncated to whole numbers, so 145.0 prints as 145.
        canvas.drawText((int)maxValue+"",rectF.left,rectF.centerY()+12,paint);

        float tempRight = paint.measureText(""+(int)maxValue);//画横线
        canvas.drawLine(rectF.left+tempRight+20,rectF.centerY(),totalW-leftRightMargin,
                rectF.centerY(),paint);

        //画最小值标注和第二条横线
        canvas.drawText((int)minValue+"",rectF.left,totalH-bottomHeight/2,paint);
        tempRight = paint.measureText(""+(int)maxValue);
        canvas.drawLine(rectF.left+tempRight, totalH - bottomHeight/2, totalW-leftRightMargin,
                totalH - bottomHeight/2,paint);
    }

    private void drawBottomLine(Canvas canvas){
        paint.setTextAlign(Paint.Align.LEFT);
        RectF bottonRectF = new RectF(getPaddingLeft()+leftRightMargin, totalH - bottomHeight,
                totalW-getPaddingRight(),totalH);

        paint.setColor(textColor);
        paint.setTextSize(getResources().getDimension(R.dimen.text_size20));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDimension(R.dimen.text_size18));

        // With one or no entries, no x-axis labels are drawn. The center alignment set above still
        // carries into drawData.
        if(historyDataBeanList==null || historyDataBeanList.size()<=1)return;
        // Labels appear only for 7 entries (all), 31 entries (indices 0, 5 … 30) and 12 entries
        // (0, 3, 6, 9). Any other count draws none.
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

            // Both ends are fractions of maxValue measured up from the slot bottom. Example: with
            // slot height 300 and maxValue 145, hrMax 140 puts the top about 289.7 above the
            // bottom, and hrMin 60 puts the bottom about 124.1 above it.
            float tempMaxNumber = historyDataBeanList.get(i).getHrMax()/maxValue;
            float tempMinNumber = historyDataBeanList.get(i).getHrMin()/maxValue;
            // Only the top ratio is clamped to the slot; the minimum ratio is used as computed.
            float tempTopMax = tempMaxNumber>=1?1:tempMaxNumber;

            RectF barRect = new RectF(allFlag.get(i));
            // The bar is inset 2 pixels on each side of its slot.
            barRect.left+=2;
            barRect.right-=2;
            barRect.top = barRect.bottom-barRect.height()*tempTopMax;
            // Measured from the full slot, so bottom sits at the minimum's position on the axis.
            barRect.bottom = allFlag.get(i).bottom - allFlag.get(i).height()*tempMinNumber;
            rectFList.add(barRect);
            //画柱子
            canvas.drawRoundRect(barRect,barRect.width()/2,barRect.width()/2, paint);

            if(lastIndex==i){//点击点标注
                // The maximum sits at the bar top with the center alignment left by
                // drawBottomLine.
                canvas.drawText(historyDataBeanList.get(i).getHrMax()+"", barRect.centerX(),barRect.top,paint);

                // The minimum is shifted down by the text_size18 dimension so it reads below the
                // bar rather than overlapping it.
                canvas.drawText(historyDataBeanList.get(i).getHrMin()+"", barRect.centerX(),
                        barRect.bottom+getResources().getDimension(R.dimen.text_size18),paint);
            }

        }
    }

    //触摸点计算逻辑
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!canTouch){
            return super.onTouchEvent(event);
        }
        // Only ACTION_DOWN selects a bar. Because false is returned, later events of the same
        // gesture are not sent here.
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
            // rectFList is filled by drawData, so a touch before the first draw returns here
            // without calling invalidate.
            if(rectFList.size()<=i)return;
            RectF tempRectF = new RectF(rectFList.get(i));
            // The tap tolerance widens the bar sideways only. Its drawn top and bottom still bound
            // the hit area, so taps above the maximum or below the minimum miss.
            tempRectF.left-=clickRange;
            tempRectF.right+=clickRange;

            boolean isOnClick = tempRectF.contains(moveX,moveY);

            // The first matching bar wins. A miss keeps the previous selection.
            if(isOnClick){
                lastIndex = i;
                break;
            }
        }
        invalidate();
    }

    public void setData(List<HistoryHrDataBean> historyDataBeanList) {
        this.historyDataBeanList.clear();
        // The entries are copied into the view's own list, and a null argument makes addAll throw
        // NullPointerException.
        this.historyDataBeanList.addAll(historyDataBeanList);
        // The selection is reset because the old index may not match the new data.
        lastIndex = -1;
        loadData();
        invalidate();
    }
    public void setTextColor(int hrBarColor){
        this.textColor = hrBarColor;
        // postInvalidate allows the color change to be requested from a thread other than the UI
        // thread.
        postInvalidate();
    }
}
