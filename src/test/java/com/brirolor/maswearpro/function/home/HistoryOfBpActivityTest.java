/*
 * Checks the blood pressure history screen against two stored readings for today and then against
 * an empty previous day. The fixture seeds the database before the activity is built, so the first
 * load already sees the data. The test compares the summary labels, the two-series line chart and
 * the list, then clicks the previous-day arrow through the shared click helper and expects the
 * empty-day state. Each test's tearDown closes the database connection opened by reset.
 */
package com.brirolor.maswearpro.function.home;

import static com.brirolor.maswearpro.function.home.HistoryFixture.day;
import static com.brirolor.maswearpro.function.home.HistoryOfStepActivityTest.click;
import static com.brirolor.maswearpro.function.home.HistoryOfStepActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfBpActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryOfBpActivityTest {

    /**
     * Closes the connection reset opened, so the next test's reset starts again from init.
     */
    @After
    public void tearDown() {
        DaoManager.getInstance().closeConnection();
    }

    @Test
    public void pressuresOfADayAndAnEmptyDay() throws Exception {
        HistoryFixture.reset(true);
        // The readings are 08:00 at 120/80 and 12:10 (43800 s) at 131/75.
        HistoryFixture.pressures(day(0), new int[]{8 * 3600, 120, 80}, new int[]{12 * 3600 + 600, 131, 75});
        HistoryOfBpActivity activity = Robolectric.buildActivity(HistoryOfBpActivity.class).setup().get();

        // Max is the highest high, 131, and min the lowest low, 75; the average text needs the
        // halves dropped: (120+131)/2 = 125.5 and (80+75)/2 = 77.5 must show as 125/77.
        assertEquals("131", text(activity, R.id.max_bp_tv));
        assertEquals("125/77", text(activity, R.id.avg_bp_tv));
        assertEquals("75", text(activity, R.id.min_bp_tv));
        LineChart chart = activity.findViewById(R.id.history_bp_line_chart);
        // The second data set holds the lows in reading order, so its entry 1 is the 12:10 low of
        // 75.
        assertEquals(2, chart.getLineData().getDataSets().size());
        assertEquals(75f, chart.getLineData().getDataSets().get(1).getEntryForIndex(1).getY(), 0);
        RecyclerView list = activity.findViewById(R.id.bp_history_recycler_view);
        // The list has one row per reading.
        assertEquals(2, list.getAdapter().getItemCount());

        click(activity, R.id.left_data_iv);
        // The same chart and list views are reused after the click, so the checks below see the
        // reloaded, empty day.
        assertEquals(day(-1), text(activity, R.id.show_date_time_tv));
        assertEquals("--", text(activity, R.id.avg_bp_tv));
        assertNull(chart.getLineData());
        assertEquals(View.GONE, list.getVisibility());
    }
}
