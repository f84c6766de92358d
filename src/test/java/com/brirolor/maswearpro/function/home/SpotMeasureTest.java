/*
 * Drives the three spot-measurement screens against a simulated watch from HomeFixture and checks
 * that each one shows the value the watch reports. The measure helper opens a screen, clicks its
 * start control, waits until the watch has recorded a request, checks that request's payload, has
 * the fixture deliver the reading, and then waits for the start control to become clickable again.
 * The single test reuses one watch for heart rate, blood pressure and oxygen in turn, then follows
 * the blood-pressure title bar to its history screen.
 */
package com.brirolor.maswearpro.function.home;

import static com.brirolor.maswearpro.function.home.HomeFixture.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.home.activity.BoMeasureActivity;
import com.brirolor.maswearpro.function.home.activity.BpMeasureActivity;
import com.brirolor.maswearpro.function.home.activity.HrMeasureActivity;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfBpActivity;
import com.brirolor.maswearpro.host.watch.Watch;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpotMeasureTest {

    @After
    public void tearDown() {
        // Runs after every test, including a failing one, so whatever HomeFixture.open set up is
        // closed before the next test.
        HomeFixture.close();
    }

    /** Starts the measurement, checks the request the watch got, lets it answer and returns the screen. */
    private static <T extends Activity> T measure(Watch watch, Class<T> screen, int start, int key, int... values) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(start).performClick();
        // The request is looked for under "6/" followed by the key plus four, so key 0 waits on
        // "6/4", key 1 on "6/5" and key 2 on "6/6".
        idleUntil(() -> watch.received.containsKey("6/" + (key + 4)));
        // Only the first request recorded under that key is checked, and its payload must be
        // exactly the single byte 1.
        assertArrayEquals(new byte[]{1}, watch.received.get("6/" + (key + 4)).get(0));
        HomeFixture.reading(watch, key, values);
        // A clickable start control is taken as the sign that the screen has handled the reading,
        // which keeps the caller's text checks from running before the result is drawn.
        idleUntil(() -> activity.findViewById(start).isClickable());
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSpotMeasurementShowsTheWatchsValue() throws Exception {
        Watch watch = HomeFixture.open(HomeFixture.watch());
        assertEquals("75", text(measure(watch, HrMeasureActivity.class, R.id.toggle_hr, 0, 75), R.id.home_hr_measure_result_tv));
        // Blood pressure passes two values, and they are expected in the high and low fields in
        // that order.
        BpMeasureActivity bp = measure(watch, BpMeasureActivity.class, R.id.toggle_bp, 1, 118, 76);
        assertEquals("118", text(bp, R.id.home_bp_measure_high_tv));
        assertEquals("76", text(bp, R.id.home_bp_measure_low_tv));
        assertEquals("98", text(measure(watch, BoMeasureActivity.class, R.id.measure_bo_start_btn, 2, 98), R.id.home_bo_measure_result_tv));

        ArrayList<View> images = new ArrayList<>();
        // Gathers the title bar's touchable views; the last one gathered is clicked and is
        // expected to open the blood-pressure history.
        bp.findViewById(R.id.tb_title).addTouchables(images);
        images.get(images.size() - 1).performClick();
        assertEquals(HistoryOfBpActivity.class.getName(), shadowOf(bp).getNextStartedActivity().getComponent().getClassName());
    }
}
