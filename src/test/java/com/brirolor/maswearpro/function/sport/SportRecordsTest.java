/*
 * Robolectric tests that check how finished workouts reach the sport screens. Each test runs after
 * setUp has prepared the sport module through SportActivityTest and signed in uid "u1". Records
 * come either from SportActivityTest.runWorkout or from save(), which writes rows straight into
 * the sport data manager. The tests then build the record, statistics and mode-record activities
 * and compare their text views with values read back from the stored rows. Other tests drive the
 * sport tab fragment's start button and the keep-screen-on checkbox, and check which activity
 * starts and which window flag is set.
 */
package com.brirolor.maswearpro.function.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.home.fragment.SportFragment;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.SportActivityTest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SportRecordsTest {

    @Before
    public void setUp() throws Exception {
        // save() writes its rows under the same uid "u1" that is signed in on the next lines, so
        // the screens see them as the current user's records.
        SportActivityTest.prepare();
        UUIDLoginBean login = new UUIDLoginBean();
        login.setUid("u1");
        AppConfig.getInstance().setLoginInfo(login);
    }

    @Test
    public void workoutShowsInRecordsAndStatistics() {
        // Mode 2 is cycling, per the mode-list note in the filter test. The stored row is read
        // back so that the expected texts come from saved values rather than fixed numbers.
        SportActivityTest.runWorkout(2);
        SportDataBean bean = DataManagerFactory.getInstance().getSportDataManager().queryAll().get(0);
        // The stored distance is divided by 1000 and formatted with two decimals in the default
        // locale, so a stored 1234 becomes "1.23". It has to be a floating value, because %.2f
        // fails on an integer.
        String km = String.format("%.2f", bean.getDistance() / 1000);

        SportRecordActivity record = Robolectric.buildActivity(SportRecordActivity.class).setup().get();
        assertEquals(km, text(record, R.id.sport_record_total_distance_tv));
        assertEquals("1", text(record, R.id.sport_record_total_times_tv));
        assertEquals(km, text(record, R.id.sport_record_cycling_farthest_tv));
        // The run total stays "0.00" because the only record is a cycling one.
        assertEquals("0.00", text(record, R.id.sport_record_run_total_distance_tv));

        SportStatisticsActivity statistics = Robolectric.buildActivity(SportStatisticsActivity.class).setup().get();
        assertEquals(km, text(statistics, R.id.sport_statistics_total_run_tv));
        assertEquals(SportActivityTest.minuteSecond(bean.getPace()), text(statistics, R.id.sport_statistics_aver_pace_tv));
        // The expected total is three minutes and twenty seconds, written as
        // hours:minutes:seconds.
        assertEquals("00:03:20", text(statistics, R.id.sport_statistics_total_duration_tv));
        assertEquals(km, text(statistics, R.id.sport_statistics_farthest_distance_tv));
        // The farthest-distance date is the record's own date string, shown unchanged.
        assertEquals(bean.getDate(), text(statistics, R.id.sport_statistics_farthest_date_tv));

        ModeRecordActivity modeRecord = Robolectric.buildActivity(ModeRecordActivity.class,
                new Intent().putExtra("sportMode", 3)).setup().get();
        assertEquals("1", text(modeRecord, R.id.mode_record_total_times_tv));
    }

    /**
     * Builds a finished record (isEnd true) of 1000 distance for "u1", so only the date and the
     * mode differ between the rows a test saves.
     */
    private void save(String date, int mode) {
        SportDataBean bean = new SportDataBean();
        bean.setUserId("u1");
        bean.setDate(date);
        bean.setSportMode(mode);
        bean.setIsEnd(true);
        bean.setDistance(1000);
        DataManagerFactory.getInstance().getSportDataManager().saveOrUpdate(bean);
    }

    /**
     * Opens a filter list through its header, clicks the row at index and returns the total-times
     * text, which shows the count after filtering.
     */
    private String select(ModeRecordActivity activity, int header, int index) {
        activity.findViewById(header).performClick();
        // Idling the main looper runs the work posted by the header click, so the selection list
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView selectLv = activity.findViewById(R.id.mode_record_select_lv);
        // A fresh row view is built through the adapter instead of being read from the list's
        // laid-out children, and clicking its item layout applies that filter.
        selectLv.getAdapter().getView(index, null, selectLv).findViewById(R.id.item_mode_select_rl).performClick();
        return text(activity, R.id.mode_record_total_times_tv);
    }

    @Test
    public void eachFilterShowsTheRecordsOfItsPeriodAndMode() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        String today = format.format(calendar.getTime());
        // the Sunday before this week's Monday, and a day of last year
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 - 1);
        String lastWeek = format.format(calendar.getTime());
        // The 15th of June of the previous year never falls in the current week, month or year, so
        // only the unfiltered total counts it.
        String lastYear = (Calendar.getInstance().get(Calendar.YEAR) - 1) + "-06-15";
        save(lastYear, 0);
        save(lastWeek, 0);
        save(today, 0);
        save(today, 3);

        ModeRecordActivity activity = Robolectric.buildActivity(ModeRecordActivity.class,
                new Intent().putExtra("sportMode", 0)).setup().get();
        // Three of the four rows are mode 0: lastYear, lastWeek and today. The mode-3 row is left
        // out of this mode's screen.
        assertEquals("3", text(activity, R.id.mode_record_total_times_tv));
        assertEquals(3, ((ListView) activity.findViewById(R.id.mode_record_list_view)).getAdapter().getCount());
        // Index 1 leaves only today's mode-0 row, because lastWeek falls before this week's Monday
        // and lastYear lies in an earlier year.
        assertEquals("1", select(activity, R.id.mode_record_select_date_ll, 1));
        // lastWeek counts for the month filter only when it shares today's "yyyy-MM" prefix. Early
        // in a month it can fall in the previous month, and the count is then "1".
        assertEquals(lastWeek.startsWith(today.substring(0, 7)) ? "2" : "1", select(activity, R.id.mode_record_select_date_ll, 2));
        assertEquals(lastWeek.startsWith(today.substring(0, 4)) ? "2" : "1", select(activity, R.id.mode_record_select_date_ll, 3));
        // the mode list: index 3 is cycling (mode 2), index 2 indoor (mode 3)
        assertEquals("0", select(activity, R.id.mode_record_select_mode_ll, 3));
        // With the year filter still applied, the indoor mode keeps today's mode-3 row.
        assertEquals("1", select(activity, R.id.mode_record_select_mode_ll, 2));
    }

    @Test
    public void sportTabChecksPermissionsAndGpsThenStartsTheChosenMode() {
        // SportSettingActivity only serves as the host activity for the fragment here.
        SportSettingActivity host = Robolectric.buildActivity(SportSettingActivity.class).setup().get();
        SportFragment fragment = new SportFragment();
        // commitNow attaches the fragment at once, so getView() is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getView().findViewById(R.id.fragment_sport_cycling_title_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View start = fragment.getView().findViewById(R.id.fragment_sport_mode_tv);
        start.performClick();
        // Without ACTIVITY_RECOGNITION granted, the start button shows a dialog and starts
        // nothing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(host).getNextStartedActivity());

        // Once the permission is granted, the same click goes on to start SportActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        start.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SportActivity.class.getName(), intent.getComponent().getClassName());
        // The cycling title chosen above sends mode 2 in the sportMode extra.
        assertEquals(2, intent.getIntExtra("sportMode", -1));

        // a finished walk shows on the walking page
        SportActivityTest.runWorkout(0);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2 holds its pages in an internal RecyclerView, which is its first child.
        // Adapter position 0 is the walking page.
        RecyclerView pages = (RecyclerView) ((ViewPager2) fragment.getView().findViewById(R.id.fragment_sport_view_pager)).getChildAt(0);
        TextView distance = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fragment_sport_record_distance_tv_light);
        // The page uses the same two-decimal division by 1000 as the record screens.
        assertEquals(String.format("%.2f", DataManagerFactory.getInstance().getSportDataManager().queryAll().get(0).getDistance() / 1000), distance.getText().toString());
    }

    @Test
    public void keepScreenOnSettingKeepsTheWorkoutScreenOn() {
        SportRecordActivity record = Robolectric.buildActivity(SportRecordActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // The settings entry is found by its visible text, so this test has no need for its view
        // id.
        record.getWindow().getDecorView().findViewsWithText(found, record.getString(R.string.sport_setting_title), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent intent = shadowOf(record).getNextStartedActivity();
        assertEquals(SportSettingActivity.class.getName(), intent.getComponent().getClassName());
        SportSettingActivity setting = Robolectric.buildActivity(SportSettingActivity.class, intent).setup().get();
        CheckBox checkBox = setting.findViewById(R.id.sport_setting_screen_on_cb);
        // The setting starts unchecked, and a SportActivity built while it is unchecked has no
        // keep-screen-on flag.
        assertFalse(checkBox.isChecked());
        checkBox.setChecked(true);
        assertTrue(isKeptOn(Robolectric.buildActivity(SportActivity.class, new Intent().putExtra("sportMode", 3)).setup().get()));
        // A second settings screen shows the box checked, so the choice is saved beyond the
        // activity that made it.
        assertTrue(((CheckBox) Robolectric.buildActivity(SportSettingActivity.class).setup().get()
                .findViewById(R.id.sport_setting_screen_on_cb)).isChecked());

        checkBox.setChecked(false);
        assertFalse(isKeptOn(Robolectric.buildActivity(SportActivity.class, new Intent().putExtra("sportMode", 3)).setup().get()));
    }

    private static String text(android.app.Activity activity, int id) {
        return SportActivityTest.text(activity, id);
    }

    private static boolean isKeptOn(SportActivity activity) {
        // Tests the single FLAG_KEEP_SCREEN_ON bit in the window's flags, ignoring all other
        // flags.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}
