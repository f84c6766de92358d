/*
 * Robolectric tests check HistoryDataUtils' per-period lists against rows written through
 * HistoryFixture. Period 1 gives seven daily entries ending today, oldest first; period 3 gives
 * twelve monthly entries, oldest first. Each entry sums steps, distance, calories and sleep, takes
 * the max and min of heart rate and blood pressure, and averages heart rate. Days or months with
 * no rows read as 0. Rows just outside the range are planted to prove they are left out.
 * reset(false) leaves no watch bound, and then every list is empty even though rows exist.
 */
package com.brirolor.maswearpro.function.home;

import static com.brirolor.maswearpro.function.home.HistoryFixture.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.maswearpro.utils.DateUtil;
import com.brirolor.maswearpro.utils.HistoryDataUtils;
import com.brirolor.maswearpro.viewModule.history.HistoryBpDataBean;
import com.brirolor.maswearpro.viewModule.history.HistoryDataBean;
import com.brirolor.maswearpro.viewModule.history.HistoryHrDataBean;
import com.brirolor.maswearpro.viewModule.history.HistoryStepDataBean;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryDataUtilsTest {

    @After
    public void tearDown() {
        DaoManager.getInstance().closeConnection();
    }

    @Test
    public void weekSumsEachOfTheLastSevenDays() throws Exception {
        HistoryFixture.reset(true);
        HistoryFixture.steps(day(0), new int[]{8, 100, 80, 5000}, new int[]{9, 50, 40, 2500});
        HistoryFixture.steps(day(-6), new int[]{10, 300, 200, 9000});
        // Seven days back is one day past the week, so these 999 values must appear in no entry.
        HistoryFixture.steps(day(-7), new int[]{10, 999, 999, 999});
        HistoryFixture.sleep(day(0), 120, 400, 20);
        // Two sleep rows on one day are added: 120+400+20+0+30+0 = 570 minutes, shown as "9.5"
        // hours.
        HistoryFixture.sleep(day(0), 0, 30, 0);
        HistoryFixture.heartRates(day(0), new int[]{3600, 60}, new int[]{7200, 100}, new int[]{9000, 83});
        HistoryFixture.pressures(day(0), new int[]{3600, 120, 80}, new int[]{7200, 135, 70});

        List<HistoryStepDataBean> steps = HistoryDataUtils.getStepHistoryList(1);
        assertEquals(7, steps.size());
        // Index 0 is six days ago and index 6 is today, labelled with MMddSmp.
        assertEquals(DateUtil.MMddSmp.format(DateUtil.getTheDayAfter(new Date(), -6)), steps.get(0).getLabel());
        assertEquals(300, steps.get(0).getStep());
        // Today's two rows sum to 100+50 = 150 steps, 80+40 = 120 distance and 5000+2500 = 7500
        // calories.
        assertEquals(150, steps.get(6).getStep());
        assertEquals(120, steps.get(6).getDistance());
        assertEquals(7500, steps.get(6).getCalorie());
        assertEquals(0, steps.get(3).getStep());

        List<HistoryDataBean> sleep = HistoryDataUtils.getSleepHistoryList(1);
        assertEquals("9.5", sleep.get(6).getValue());
        assertEquals("0.0", sleep.get(5).getValue());

        HistoryHrDataBean hr = HistoryDataUtils.getHrHistoryList(1).get(6);
        assertEquals(100, hr.getHrMax());
        assertEquals(60, hr.getHrMin());
        // Average of 60, 100 and 83 is 243 / 3 = 81; max and min come from the same three
        // readings.
        assertEquals(81, hr.getHrAve());
        assertEquals(0, HistoryDataUtils.getHrHistoryList(1).get(0).getHrMax());

        List<HistoryBpDataBean> bp = HistoryDataUtils.getBpHistoryList(1);
        // Blood pressure takes the highest first value (135) and the lowest second value (70)
        // across the day's readings.
        assertEquals(135, bp.get(6).getBpH());
        assertEquals(70, bp.get(6).getBpL());
        assertEquals(0, bp.get(0).getBpH());
    }

    @Test
    public void yearGroupsDaysByMonth() throws Exception {
        HistoryFixture.reset(true);
        // "yyyy-MM" of the month eleven months back is the first entry's label; twelve months back
        // falls just outside the year.
        String month = DateUtil.yyyy_MM_dd.format(DateUtil.getTheMonthAfterDate(new Date(), -11)).substring(0, 7);
        String lastYear = DateUtil.yyyy_MM_dd.format(DateUtil.getTheMonthAfterDate(new Date(), -12)).substring(0, 7);
        HistoryFixture.steps(month + "-01", new int[]{10, 300, 200, 9000});
        HistoryFixture.steps(month + "-15", new int[]{10, 200, 100, 1000}, new int[]{11, 5, 5, 5});
        HistoryFixture.steps(lastYear + "-15", new int[]{10, 999, 999, 999});
        HistoryFixture.sleep(month + "-01", 60, 60, 0);
        HistoryFixture.sleep(month + "-15", 30, 30, 0);
        HistoryFixture.heartRates(month + "-01", new int[]{3600, 90});
        HistoryFixture.heartRates(month + "-15", new int[]{3600, 50}, new int[]{7200, 70});
        HistoryFixture.pressures(month + "-01", new int[]{3600, 140, 90});
        HistoryFixture.pressures(month + "-15", new int[]{3600, 120, 60});

        List<HistoryStepDataBean> steps = HistoryDataUtils.getStepHistoryList(3);
        assertEquals(12, steps.size());
        assertEquals(month, steps.get(0).getLabel());
        // Both days of the month are summed: 300+200+5 = 505 steps, 200+100+5 = 305 distance,
        // 9000+1000+5 = 10005 calories.
        assertEquals(505, steps.get(0).getStep());
        assertEquals(305, steps.get(0).getDistance());
        assertEquals(10005, steps.get(0).getCalorie());
        // Sleep sums 60+60+30+30 = 180 minutes, shown as "3.0" hours.
        assertEquals("3.0", HistoryDataUtils.getSleepHistoryList(3).get(0).getValue());
        HistoryHrDataBean hr = HistoryDataUtils.getHrHistoryList(3).get(0);
        assertEquals(90, hr.getHrMax());
        assertEquals(50, hr.getHrMin());
        // The heart-rate average runs over single readings, not daily averages: (90+50+70) / 3 =
        // 70.
        assertEquals(70, hr.getHrAve());
        HistoryBpDataBean bp = HistoryDataUtils.getBpHistoryList(3).get(0);
        assertEquals(140, bp.getBpH());
        assertEquals(60, bp.getBpL());
        // Index 11 is the current month, which has no pressure rows, so it reads 0.
        assertEquals(0, HistoryDataUtils.getBpHistoryList(3).get(11).getBpH());
    }

    @Test
    public void noBoundWatchGivesNoHistory() throws Exception {
        HistoryFixture.reset(false);
        // The row exists, yet with no bound watch every list below is empty, whatever the period.
        HistoryFixture.steps(day(0), new int[]{8, 100, 80, 5000});
        assertTrue(HistoryDataUtils.getStepHistoryList(1).isEmpty());
        assertTrue(HistoryDataUtils.getSleepHistoryList(3).isEmpty());
        assertTrue(HistoryDataUtils.getHrHistoryList(2).isEmpty());
        assertTrue(HistoryDataUtils.getBpHistoryList(1).isEmpty());
    }
}
