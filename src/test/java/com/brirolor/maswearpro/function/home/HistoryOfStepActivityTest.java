/*
 * Checks the step history screen for one day of hourly data and also holds the text and click
 * helpers the other history tests import. Two hours are stored for yesterday and the activity is
 * opened on that day through the dayIndex extra. The test then reads the totals, the 24-bar chart
 * and the list, moves with the arrows, including an attempt to pass today, and picks a date from
 * the calendar. Arrow clicks go through click, which drains the main looper, so every reload has
 * finished before the next assertion.
 */
package com.brirolor.maswearpro.function.home;

import static com.brirolor.maswearpro.function.home.HistoryFixture.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfStepActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryOfStepActivityTest {

    @After
    public void tearDown() {
        DaoManager.getInstance().closeConnection();
    }

    /**
     * Fails with a cast exception if the id is not a TextView, and with a null pointer if the view
     * is not in the activity.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper after the click runs the work the click posted, so the screen has
     * reloaded before anything is asserted.
     */
    static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hourlyStepsOfADayAndAnEmptyDay() throws Exception {
        HistoryFixture.reset(true);
        // Hour 8 has 1000 steps, 700 distance and 40000 calorie; hour 9 has 500, 350 and 2000.
        HistoryFixture.steps(day(-1), new int[]{8, 1000, 700, 40000}, new int[]{9, 500, 350, 2000});
        // dayIndex -1 opens the screen on yesterday instead of today.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryOfStepActivity.class).putExtra("dayIndex", -1);
        HistoryOfStepActivity activity = Robolectric.buildActivity(HistoryOfStepActivity.class, intent).setup().get();

        assertEquals(day(-1), text(activity, R.id.show_date_time_tv));
        // The totals add both hours: 1000 + 500 = 1500 steps; 700 + 350 = 1050 distance shows as
        // 1.05 and 40000 + 2000 = 42000 calorie as 42.00, both scaled by 1000 with two decimals.
        assertEquals("1500", text(activity, R.id.history_step_total_step_tv));
        assertEquals("1.05", text(activity, R.id.day_distance_tv));
        assertEquals("42.00", text(activity, R.id.day_calorie_tv));
        BarChart chart = activity.findViewById(R.id.history_step_day_bar_chart);
        IBarDataSet bars = chart.getBarData().getDataSets().get(0);
        // There is one bar per hour of the day, indexed by hour, so bar 8 carries 1000 and bar 10,
        // which has no data, carries 0.
        assertEquals(24, bars.getEntryCount());
        assertEquals(1000f, bars.getEntryForIndex(8).getY(), 0);
        assertEquals(0f, bars.getEntryForIndex(10).getY(), 0);
        // The list has one row per stored hour.
        assertEquals(2, ((ListView) activity.findViewById(R.id.history_step_list_view)).getAdapter().getCount());

        click(activity, R.id.left_data_iv);
        // From yesterday, one step back reaches day(-2), which has no data.
        assertEquals(day(-2), text(activity, R.id.show_date_time_tv));
        assertEquals("0", text(activity, R.id.history_step_total_step_tv));
        assertNull(chart.getBarData());
        assertEquals(0, ((ListView) activity.findViewById(R.id.history_step_list_view)).getAdapter().getCount());

        // Two steps forward from day(-2) reach today; the third forward click leaves today shown,
        // so the screen does not move into the future.
        click(activity, R.id.right_data_iv);
        click(activity, R.id.right_data_iv);
        assertEquals(day(0), text(activity, R.id.show_date_time_tv));
        click(activity, R.id.right_data_iv);
        assertEquals(day(0), text(activity, R.id.show_date_time_tv));

        // Tapping the date label shows the calendar; onDateSelect is then called directly with a
        // yyyy-MM-dd string, and the screen reloads that day.
        click(activity, R.id.show_date_time_tv);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.step_calendar_view).getVisibility());
        activity.onDateSelect(day(-1));
        assertEquals("1500", text(activity, R.id.history_step_total_step_tv));
    }
}
