/*
 * Checks step levels and the daily step ranking against a server and a watch that the tests
 * prepare. syncOnTopOf seeds an all-time total and level for a signed-in account, then lets the
 * watch sync 10000 more steps so the level can be recalculated. ranking posts one account's steps
 * straight to the server, signs in a second account, syncs its 9000 steps, waits for the upload
 * and opens the ranking from the home title. The app's update services are not run by Robolectric
 * on their own, so until pulls each started-service intent and runs one controller per service
 * class while it polls.
 */
package com.brirolor.maswearpro.function.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.database.bean.health.AllHistoryStepBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.home.activity.StepRankActivity;
import com.brirolor.maswearpro.function.home.activity.adapter.StepRankAdapter;
import com.brirolor.maswearpro.function.home.fragment.HomeFragment;
import com.brirolor.maswearpro.function.home.fragment.MyFragment;
import com.brirolor.maswearpro.function.userinfo.Session;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.service.UpdateDataService;
import com.brirolor.maswearpro.service.UpdateRankStepService;
import com.brirolor.maswearpro.utils.SignUtils;
import com.brirolor.maswearpro.utils.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Levels and the daily step ranking, with the server stand-in and the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LevelRankTest {
    /**
     * Computed when each test instance is created, so every test uses the day it started on.
     */
    private final String today = StringUtils.yyyy_MM_dd.format(new Date());
    /**
     * Holds one service controller per service class for the whole test, so repeated starts reach
     * the same service instance.
     */
    private final Map<Class<?>, ServiceController<?>> services = new HashMap<>();

    @After
    public void tearDown() {
        HomeFixture.close();
        Session.stop();
    }

    /** Lets the app run until done; the phone runs each service the app starts (one instance a service). */
    private void until(BooleanSupplier done) throws Exception {
        // At most 1000 rounds, each sleeping 10 ms and then idling the main looper, give
        // background threads real time as well as looper time.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            // Drains every queued start; intents for other services are taken off the queue and
            // dropped.
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                // An intent without a component gives a null type, which matches neither service
                // and is skipped; Class.forName throws if the named class cannot be loaded.
                Class<?> type = started.getComponent() == null ? null : Class.forName(started.getComponent().getClassName());
                if (type == UpdateDataService.class || type == UpdateRankStepService.class) {
                    // started is reassigned by the loop, so the lambda needs this effectively
                    // final copy.
                    Intent intent = started;
                    // A controller is built and created only on a service's first start; later
                    // starts only call startCommand, with the round number as start id.
                    services.computeIfAbsent(type, t -> Robolectric.buildService(t.asSubclass(Service.class), intent).create())
                            .startCommand(0, i);
                }
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The account had counted this total at this level; the watch syncs 10000 steps of today. Returns the account's uid. */
    private String syncOnTopOf(int total, String levelId, String levelName) throws Exception {
        // The watch holds 4000 + 6000 = 10000 steps for today.
        Watch watch = HomeFixture.watch().addHour(today, 4000, 2800, 160).addHour(today, 6000, 4200, 240);
        // signIn runs after watch(), which resets the login to the fixture's uid, and the seeded
        // row uses the uid returned here.
        String uid = Session.signIn().getUid();
        // The total and level are stored before open, so the sync adds today's steps on top of
        // them.
        DataManagerFactory.getInstance().getAllHistoryStepManager().saveOrUpdate(new AllHistoryStepBean(null, uid, total, levelId, levelName, 0L, false));
        HomeFixture.open(watch);
        return uid;
    }

    @Test
    public void stepsSyncedFromTheWatchRaiseTheAllTimeTotalAndTheLevelShown() throws Exception {
        // 45000 + 10000 = 55000, which moves the account from Lv1 to Lv2.
        String uid = syncOnTopOf(45000, "1", "Lv1");   // level Lv1: under 50000
        View my = HomeFragmentTest.page(MyFragment.class).getView();
        until(() -> text(my, R.id.my_level_tv).equals("Lv2"));

        AllHistoryStepBean all = DataManagerFactory.getInstance().getAllHistoryStepManager().query(uid);
        assertEquals(55000, all.getSteps());
        assertEquals("Lv2", all.getLevelName());
    }

    @Test
    public void aTotalPastTheTopThresholdKeepsTheTopLevel() throws Exception {
        // 4995000 + 10000 = 5005000 passes the top threshold, yet the level name stays Lv6.
        String uid = syncOnTopOf(4995000, "6", "Lv6");   // level Lv6, the top one: under 5000000
        until(() -> DataManagerFactory.getInstance().getAllHistoryStepManager().query(uid).getSteps() == 5005000);

        assertEquals("Lv6", DataManagerFactory.getInstance().getAllHistoryStepManager().query(uid).getLevelName());
    }

    /** Another account posted 3000 steps today; this one synced 9000 from the watch; the ranking opens from the home title. */
    private StepRankActivity ranking() throws Exception {
        Watch watch = HomeFixture.watch().addHour(today, 4000, 2800, 160).addHour(today, 5000, 3500, 200);
        Session.signIn();
        Map<String, String> map = Constants.getPubQueryMap();
        map.put("day_date", today);
        // 1000 steps at hour 8 and 2000 at hour 9 of the 24 hours make this account's 3000.
        map.put("step_hour", "[0, 0, 0, 0, 0, 0, 0, 0, 1000, 2000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0]");
        map.put("time_zone", "0");
        // The sign is computed last, from the map once every other field is in it.
        map.put("sign", SignUtils.getSign(map, true));
        Session.await(NetWorkManager.getRequest().postDailyStep(map));
        // Signing in again switches to the account whose 4000 + 5000 = 9000 watch steps are then
        // synced.
        String uid = Session.signIn().getUid();
        HomeFixture.open(watch);
        // Waits until no step record for this uid and MAC is left to upload, so the server already
        // has the 9000 when the ranking loads.
        until(() -> DataManagerFactory.getInstance().getStepManager().queryNotUpload(uid, HistoryFixture.MAC).isEmpty());

        HomeFragmentTest.page(HomeFragment.class).getView().findViewById(R.id.home_title_rl).performClick();
        // Clicking the title starts the ranking activity; the test builds it from that same
        // intent.
        Intent next = shadowOf(HomeFixture.main.get()).getNextStartedActivity();
        StepRankActivity rank = Robolectric.buildActivity(StepRankActivity.class, next).setup().get();
        RecyclerView rows = rank.findViewById(R.id.step_rank_recycler);
        // Ready once both accounts are listed and this account's own count reads 9000.
        until(() -> ((StepRankAdapter) rows.getAdapter()).getData().size() == 2 && text(rank.getWindow().getDecorView(), R.id.step_rank_step_num_tv).equals("9000"));
        return rank;
    }

    @Test
    public void twoAccountsRankByTheStepsTheyPosted() throws Exception {
        StepRankActivity rank = ranking();
        assertEquals("第1名", text(rank.getWindow().getDecorView(), R.id.step_rank_ranking_tv));
        RecyclerView rows = rank.findViewById(R.id.step_rank_recycler);
        // With 9000 against 3000 this account leads, so row 0 is its own and row 1 the other
        // account's.
        assertEquals("9000", text(rows.getChildAt(0), R.id.item_step_rank_step_num_tv));
        assertEquals(AppConfig.getInstance().getLoginInfo().getAccount(), text(rows.getChildAt(0), R.id.item_step_rank_username_tv));
        assertEquals("3000", text(rows.getChildAt(1), R.id.item_step_rank_step_num_tv));
    }

    @Test
    public void aLikeCountsOnce() throws Exception {
        RecyclerView rows = ranking().findViewById(R.id.step_rank_recycler);
        // The like goes to row 1, the other account, and the count is waited for until it reads 1.
        rows.getChildAt(1).findViewById(R.id.item_step_rank_like_ll).performClick();
        until(() -> text(rows.getChildAt(1), R.id.item_step_rank_like_num_tv).equals("1"));
        // The second click on the same row is only idled, not waited on; the reload below shows
        // whether it changed anything.
        rows.getChildAt(1).findViewById(R.id.item_step_rank_like_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A new ranking screen, opened without an intent, reloads the list; row 1 must still have
        // exactly one like.
        StepRankActivity again = Robolectric.buildActivity(StepRankActivity.class).setup().get();
        RecyclerView fresh = again.findViewById(R.id.step_rank_recycler);
        until(() -> ((StepRankAdapter) fresh.getAdapter()).getData().size() == 2);
        assertEquals(1, ((StepRankAdapter) fresh.getAdapter()).getData().get(1).getGet_good());
    }
}
