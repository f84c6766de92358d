/*
 * Checks the sleep history screen when two sleep records are stored for today, then when the day
 * is empty. The activity opens on today without any extra. Every expected duration is the sum over
 * both records in HH:mm, so the second save must not replace the first. After the previous-day
 * click, the totals show zero durations rather than placeholders.
 */
package com.brirolor.maswearpro.function.home;

import static com.brirolor.maswearpro.function.home.HistoryFixture.day;
import static com.brirolor.maswearpro.function.home.HistoryOfStepActivityTest.click;
import static com.brirolor.maswearpro.function.home.HistoryOfStepActivityTest.text;
import static org.junit.Assert.assertEquals;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.home.fragment.newHistory.HistoryOfSleepActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryOfSleepActivityTest {

    @After
    public void tearDown() {
        DaoManager.getInstance().closeConnection();
    }

    @Test
    public void sleepTotalsOfADayAndAnEmptyDay() throws Exception {
        HistoryFixture.reset(true);
        // 100 deep, 250 light and 15 awake minutes.
        HistoryFixture.sleep(day(0), 100, 250, 15);
        // A second record for the same date adds 20 deep and 50 light minutes.
        HistoryFixture.sleep(day(0), 20, 50, 0);
        HistoryOfSleepActivity activity = Robolectric.buildActivity(HistoryOfSleepActivity.class).setup().get();

        assertEquals(day(0), text(activity, R.id.show_date_time_tv));
        // 120 deep + 300 light + 15 awake = 435 minutes, shown as 07:15, so the total includes the
        // awake time.
        assertEquals("07:15", text(activity, R.id.total_sleep_time_tv));
        assertEquals("00:15", text(activity, R.id.total_awake_time_tv));
        // Deep is 100 + 20 = 120 minutes (02:00), light is 250 + 50 = 300 (05:00), awake stays 15
        // (00:15).
        assertEquals("02:00", text(activity, R.id.sleep_deep_time_tv));
        assertEquals("05:00", text(activity, R.id.sleep_light_time_tv));
        assertEquals("07:15", text(activity, R.id.total_sleep_time_list_tv));

        click(activity, R.id.left_data_iv);
        assertEquals(day(-1), text(activity, R.id.show_date_time_tv));
        // With no record the durations read 00:00, not "--" as on the heart rate and blood
        // pressure screens.
        assertEquals("00:00", text(activity, R.id.total_sleep_time_tv));
        assertEquals("00:00", text(activity, R.id.sleep_deep_time_list_tv));
    }
}
