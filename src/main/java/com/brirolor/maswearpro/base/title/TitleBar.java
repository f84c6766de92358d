/*
 * Builds the title bar in code with no XML layout: a left row with the back image and text, a
 * centred title, and a right row with two text buttons and an image. Every part starts hidden
 * (GONE). Each setter fills one part and makes it visible; click listeners are attached per part,
 * and the back image is wired to finish the hosting activity.
 */
package com.brirolor.maswearpro.base.title;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of the screens: back image and text on the left, the title in the middle, two text
 * buttons and an image on the right. The back image closes the screen. A part shows once it is
 * given its text or image.
 */
public class TitleBar extends RelativeLayout {
    private final ImageView leftImg;
    private final TextView leftTv;
    private final TextView titleTv;
    private final TextView rightBtn2Tv;
    private final TextView rightTv;
    private final ImageView rightImg;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp converted to pixels; at density 2.0 this is 24 px.
        int padding = dp(12);
        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        leftImg = new ImageView(context);
        leftImg.setPadding(padding, 0, padding, 0);
        leftImg.setVisibility(GONE);
        leftImg.setOnClickListener(v -> {
            // The back image finishes the screen only when the view's context is itself an
            // Activity; with any other context the click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        left.addView(leftImg, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        leftTv = textView(18);
        left.addView(leftTv);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // START and END alignment keep the two side rows mirrored in right-to-left layouts.
        leftParams.addRule(ALIGN_PARENT_START);
        addView(left, leftParams);

        titleTv = textView(18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred on the whole bar, not in the space between the side rows.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleTv, titleParams);

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        rightBtn2Tv = textView(15);
        rightBtn2Tv.setPadding(padding, 0, padding, 0);
        // From start to end the right row holds the second text button, the text button and the
        // image.
        right.addView(rightBtn2Tv);
        rightTv = textView(15);
        rightTv.setPadding(padding, 0, padding, 0);
        right.addView(rightTv);
        rightImg = new ImageView(context);
        rightImg.setPadding(padding, 0, padding, 0);
        rightImg.setVisibility(GONE);
        right.addView(rightImg, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(right, rightParams);
    }

    private TextView textView(int sp) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setSingleLine();
        // Every text part stays hidden until show or a setter makes it visible.
        tv.setVisibility(GONE);
        return tv;
    }

    private int dp(int value) {
        // The fraction is truncated: 12 dp at density 2.75 gives 33 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private static void show(TextView tv, CharSequence text, int color) {
        tv.setText(text);
        // color is a colour int, not a resource id.
        tv.setTextColor(color);
        tv.setVisibility(VISIBLE);
    }

    public void setTitle(int resId, int color) {
        show(titleTv, getResources().getString(resId), color);
    }

    public void setTitle(String title, int color) {
        show(titleTv, title, color);
    }

    /**
     * Leaves the title's current text colour unchanged.
     */
    public void setTitle(String title) {
        titleTv.setText(title);
        titleTv.setVisibility(VISIBLE);
    }

    public void setTitleBg(int colorRes) {
        // Takes a colour resource, unlike the colour ints the text setters take.
        setBackgroundResource(colorRes);
    }

    public void setLeftImage(int resId) {
        leftImg.setImageResource(resId);
        leftImg.setVisibility(VISIBLE);
    }

    /**
     * Shows or hides the back image.
     */
    public void setVis(boolean visible) {
        // Can hide a back image that setLeftImage made visible, and show it again later.
        leftImg.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftBtnText(int resId, int color) {
        show(leftTv, getResources().getString(resId), color);
    }

    public void setRightImage(int resId) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(VISIBLE);
    }

    public void setRightBtnText(int resId, int color) {
        show(rightTv, getResources().getString(resId), color);
    }

    /**
     * For the right text button and the right image.
     */
    public void setRightCallback(View.OnClickListener listener) {
        // The right text button and the right image share one listener.
        rightTv.setOnClickListener(listener);
        rightImg.setOnClickListener(listener);
    }

    public void setRightBtnCallback(View.OnClickListener listener) {
        // Alias of setRightCallback; it sets the same listener on both right parts.
        setRightCallback(listener);
    }

    public void setRightBtn2Text(int resId, int color) {
        show(rightBtn2Tv, getResources().getString(resId), color);
    }

    public void setRightBtn2Callback(View.OnClickListener listener) {
        // The second button has its own listener, separate from the other right parts.
        rightBtn2Tv.setOnClickListener(listener);
    }
}
