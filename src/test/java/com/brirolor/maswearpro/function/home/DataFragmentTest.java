/*
 * A Robolectric test hosts DataFragment in a bare activity over a database filled through
 * HistoryFixture, then checks the totals shown for each period. Switching the radio group between
 * week, month, year and all changes the period; select() idles the looper after each switch so the
 * fragment can reload. The all-time total comes from a separate AllHistoryStepBean rather than
 * from the daily rows. Each test closes the database connection afterwards.
 */
package com.brirolor.maswearpro.function.home;

import static com.brirolor.maswearpro.function.home.HistoryFixture.day;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.function.home.fragment.DataFragment;
import com.brirolor.maswearpro.utils.DateUtil;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest {

    /**
     * Minimal BaseActivity with an empty init(), so only the fragment under test does any work;
     * the fragment is added into android.R.id.content.
     */
    public static class Host extends BaseActivity {
        @Override
        protected int setLayoutId() {
            return R.layout.layout;
        }

        @Override
        protected void init() {
        }
    }

    @After
    public void tearDown() {
        DaoManager.getInstance().closeConnection();
    }

    @Test
    public void totalsOfEachPeriod() throws Exception {
        DataManagerFactory factory = HistoryFixture.reset(true);
        // In each row the second, third and fourth values are steps, distance and calories; the
        // daily rows here sum to 1000, 1500, 1600 and 2000 steps across the periods checked.
        HistoryFixture.steps(day(0), new int[]{8, 1000, 700, 40000});
        HistoryFixture.steps(day(-3), new int[]{9, 500, 350, 2000});
        HistoryFixture.steps(day(-20), new int[]{9, 100, 0, 0});
        // substring(0, 8) keeps "yyyy-MM-" of the date five months back, so this row falls on the
        // 15th of that month: inside the year, outside the month.
        HistoryFixture.steps(DateUtil.yyyy_MM_dd.format(DateUtil.getTheMonthAfterDate(new Date(), -5)).substring(0, 8) + "15", new int[]{9, 400, 0, 0});
        AllHistoryStepBean all = new AllHistoryStepBean();
        all.setUserId(HistoryFixture.UID);
        // The all-time total is stored on its own, so 123456 need not equal the sum of the rows.
        all.setSteps(123456);
        factory.getAllHistoryStepManager().saveOrUpdate(all);
        DeviceFunEvent deviceFun = new DeviceFunEvent();
        // With this value for hrFun the month view shows the blood pressure block.
        deviceFun.setHrFun(2);
        AppConfig.getInstance().setDeviceFun(deviceFun);

        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        DataFragment fragment = new DataFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = fragment.getView();

        assertEquals(host.getString(R.string.data_last_seven_active), text(root, R.id.data_active_date_tv));
        // Week: 1000 today plus 500 three days ago gives 1500; distance 700 + 350 = 1050 appears
        // as "1.05".
        assertEquals("1500", text(root, R.id.data_total_step_tv));
        assertEquals("1.05", text(root, R.id.data_total_distance_tv));
        assertEquals("42.00", text(root, R.id.data_day_aver_step_tv));

        select(root, R.id.data_date_month_rbtn);
        // Month adds the 100 steps from 20 days ago: 1500 + 100 = 1600; the year then adds the 400
        // from five months back, giving 2000.
        assertEquals("1600", text(root, R.id.data_total_step_tv));
        assertEquals(View.VISIBLE, root.findViewById(R.id.data_bp_container_ll).getVisibility());
        select(root, R.id.data_date_year_rbtn);
        assertEquals("2000", text(root, R.id.data_total_step_tv));
        select(root, R.id.data_date_all_rbtn);
        assertEquals(host.getString(R.string.data_all_active), text(root, R.id.data_active_date_tv));
        assertEquals("123456", text(root, R.id.data_total_step_tv));
        assertEquals(View.GONE, root.findViewById(R.id.data_distance_calorie_ll).getVisibility());
        controller.destroy();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void select(View root, int id) {
        ((RadioGroup) root.findViewById(R.id.group)).check(id);
        // The check triggers the fragment's listener; 100 ms of idling lets it redraw before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
