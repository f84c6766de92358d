/*
 * Draws a rounded outline and a filled bar whose width is the progress percentage of the view
 * width, grey for levels below 4 and yellow from level 4 up. setProgress clamps the value, stores
 * the level and requests a redraw; the drawing happens in dispatchDraw, which runs after onDraw.
 */
package com.brirolor.maswearpro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LevelProgressView extends View {
    /**
     * Scale for progress; setProgress clamps values to 2..MAX_PROGRESS.
     */
    private int MAX_PROGRESS = 100;
    private int mProgress = 50;
    private int level = 1;  //小于4时使用普通颜色
    private int normalColor;
    private int highLevelColor;
    private Paint paint;
    private final List<Point> rectPoints = Collections.synchronizedList(new ArrayList<Point>());
    /**
     * Outline stroke width in pixels.
     */
    private float borderSize = 2;


    public LevelProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCanvas();

    }

    public LevelProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelProgressView(Context context) {
        this(context, null);
    }


    private void initCanvas() {
        normalColor = Color.parseColor("#AEAEAE");
        highLevelColor = Color.parseColor("#F5C90A");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(borderSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setFilterBitmap(true);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rectPoints.clear();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        // Outline and fill share one paint, so both take the level colour.
        if (level < 4) {
            paint.setColor(normalColor);
        } else {
            paint.setColor(highLevelColor);
        }
        final RectF rectBigFun = new RectF();
        // Inset 3px on every side so the 2px stroke is not cut off at the view edges.
        rectBigFun.set(3, 3, getWidth() - 3, getHeight() - 3);
        canvas.drawRoundRect(rectBigFun, 5, 5, paint);

        paint.setStyle(Paint.Style.FILL);
        final RectF rectSmallFun = new RectF();
        // Truncated to whole pixels. Example: width 250 and progress 50 give 125, with the fill
        // starting at x = 3.
        float progrossWidth = (int) (getWidth() * mProgress * 1.0f / MAX_PROGRESS);
        rectSmallFun.set(3, 3, progrossWidth, getHeight() - 3);
        canvas.drawRoundRect(rectSmallFun, 5, 5, paint);
    }

    /**
     * Values above 100 become 100 and below 2 become 2; level is stored as given, and
     * postInvalidate allows calls from a non-UI thread.
     */
    public void setProgress(int progress, int level) { // 整型数，最大值为100，最小值为 2；
        if (progress > MAX_PROGRESS) {
            progress = MAX_PROGRESS;
        }
        if (progress < 2) {
            progress = 2;
        }
        mProgress = progress;
        this.level = level;
        postInvalidate();
    }
}
