/*
 * Checks the heart rate history screen against three readings stored for today and then against an
 * empty previous day. Data is seeded before the activity is built, so the first load shows it. The
 * test compares max, average and min labels, the time label carried by the first chart entry and
 * the list's row count. It then clicks the previous-day arrow and expects placeholder labels, no
 * chart data and a hidden list.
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
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfHrActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryOfHrActivityTest {

    @After
    public void tearDown() {
        DaoManager.getInstance().closeConnection();
    }

    @Test
    public void heartRatesOfADayAndAnEmptyDay() throws Exception {
        HistoryFixture.reset(true);
        // Readings are 70 at 08:05 (29100 s), 90 at 09:00 and 74 at 10:30.
        HistoryFixture.heartRates(day(0), new int[]{8 * 3600 + 300, 70}, new int[]{9 * 3600, 90}, new int[]{10 * 3600 + 1800, 74});
        HistoryOfHrActivity activity = Robolectric.buildActivity(HistoryOfHrActivity.class).setup().get();

        assertEquals("90", text(activity, R.id.max_hr_tv));
        // The average is exact here: (70 + 90 + 74) / 3 = 234 / 3 = 78.
        assertEquals("78", text(activity, R.id.avg_hr_tv));
        assertEquals("70", text(activity, R.id.min_hr_tv));
        LineChart chart = activity.findViewById(R.id.history_hr_line_chart);
        // Each entry carries its time as HH:mm text, so 29100 seconds shows as 08:05.
        assertEquals("08:05", chart.getLineData().getDataSets().get(0).getEntryForIndex(0).getData());
        RecyclerView list = activity.findViewById(R.id.hr_history_ecyclerView);
        // The list has one row per reading.
        assertEquals(3, list.getAdapter().getItemCount());

        click(activity, R.id.left_data_iv);
        assertEquals(day(-1), text(activity, R.id.show_date_time_tv));
        // An empty day shows "--" in the summary labels instead of a number.
        assertEquals("--", text(activity, R.id.max_hr_tv));
        assertNull(chart.getLineData());
        assertEquals(View.GONE, list.getVisibility());
    }
}
