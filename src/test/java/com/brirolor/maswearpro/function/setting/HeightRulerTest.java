package com.brirolor.maswearpro.function.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.userinfo.activity.UserInfoActivity;
import com.brirolor.maswearpro.view.RulerWheel;
import com.ys.module.utils.ActivityCollectorUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HeightRulerTest {

    @After
    public void closeAll() {
        ActivityCollectorUtils.finishAll();
    }

    private static void drag(RulerWheel ruler, float dx) {
        long t = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200 + dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200 + dx, 10, 0));
    }

    @Test
    public void draggingTheRulerPicksTheHeightThatConfirmShows() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("isRegister", true)).setup().get();
        activity.findViewById(R.id.user_info_height_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RulerWheel ruler = dialog.findViewById(R.id.select_height_ruler_view);
        TextView label = dialog.findViewById(R.id.select_height_tv);
        assertEquals("175", label.getText().toString());

        float tick = 10 * ruler.getResources().getDisplayMetrics().density;
        drag(ruler, -3 * tick);
        assertEquals("178", label.getText().toString());
        drag(ruler, 200 * tick);
        assertEquals("50", label.getText().toString());

        dialog.findViewById(R.id.dialog_bottom_confirm_btn).performClick();
        assertEquals("50" + activity.getString(R.string.cm_text),
                ((TextView) activity.findViewById(R.id.user_info_height_tv)).getText().toString());
    }
}
