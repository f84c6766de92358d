/*
 * Runs the main screen against a watch and a server that the tests set up, and checks what the
 * home pages show after a sync. Each test prepares the watch or server first, then calls
 * HomeFixture.open, which starts the service, links the watch and builds MainActivity. Cases cover
 * synced steps and readings plus a pull-to-refresh, weather for the phone's last known place, the
 * new-version marks, a step target sent to the watch, and a saved card order. page finds a live
 * fragment of the main activity, and idleUntil lets background work finish before values are
 * compared.
 */
package com.brirolor.maswearpro.function.home;

import static com.brirolor.maswearpro.function.home.HomeFixture.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.home.activity.EditCardActivity;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.function.home.fragment.HomeFragment;
import com.brirolor.maswearpro.function.home.fragment.LoopHomeFragment;
import com.brirolor.maswearpro.function.home.fragment.MyFragment;
import com.brirolor.maswearpro.function.home.fragment.adapter.HomeBottomTabAdapter;
import com.brirolor.maswearpro.function.setting.activity.SettingActivity;
import com.brirolor.maswearpro.function.userinfo.Session;
import com.brirolor.maswearpro.host.server.WearServer;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Runs after every test, even a failed one, so the next test does not inherit an open main
     * screen, service, watch link or signed-in session.
     */
    @After
    public void tearDown() {
        HomeFixture.close();
        Session.stop();
    }

    /**
     * Matches the exact class only, so a subclass is not found; it reads HomeFixture.main and
     * therefore needs open to have run, and it throws an AssertionError naming the type when no
     * such fragment is attached.
     */
    static <T> T page(Class<T> type) {
        for (Object fragment : HomeFixture.main.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) return type.cast(fragment);
        }
        throw new AssertionError(type);
    }

    /**
     * HomeFragment is passed here too, so it is a LoopHomeFragment; the fragment must have a view.
     */
    private static String text(LoopHomeFragment home, int id) {
        return ((TextView) home.getView().findViewById(id)).getText().toString();
    }

    /**
     * Reads only the cards currently laid out as children, so a card scrolled out of view would be
     * missing from the result.
     */
    private static List<String> cards(HomeFragment home) {
        RecyclerView cards = home.getView().findViewById(R.id.home_bottom_tab_recycler);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            values.add(((TextView) cards.getChildAt(i).findViewById(R.id.item_home_tab_value_tv)).getText().toString());
        }
        return values;
    }

    @Test
    public void theSyncAndPullToRefreshShowTheWatchsDayAndLastReadings() throws Exception {
        String today = StringUtils.yyyy_MM_dd.format(new Date());
        // The watch holds one hour of 1000 steps, 700 distance and 40000 calorie, a heart rate of
        // 72, blood pressure 121/79, oxygen 97 and a sleep record.
        Watch watch = HomeFixture.watch().addHour(today, 1000, 700, 40000).addHeartRate(today, 3600, 72)
                .addBloodPressure(today, 3600, 121, 79).addBloodOxygen(today, 3600, 97).addSleep(today, 1380, 420, 200, 220, 20);
        watch.features[3] = 4;
        HomeFixture.open(watch);
        HomeFragment home = page(HomeFragment.class);
        assertEquals("1000", text(home, R.id.home_today_step_tv));
        List<String> cards = cards(home);
        // The sleep card shows 7h20m, which is 200 + 220 + 20 = 440 minutes, all three sleep parts
        // summed; the other cards append their unit strings.
        assertTrue(cards.toString(), cards.containsAll(Arrays.asList("7h20m", "72" + home.getString(R.string.unit_hr),
                "121/79" + home.getString(R.string.unit_mmhg), "97%")));

        // A second hour is added on the watch after the first sync, so only a new sync can change
        // the step total.
        watch.addHour(today, 234, 160, 9000);
        // SwipeRefreshLayout keeps its listener in this field; calling onRefresh on it runs what a
        // pull gesture would start without faking the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.getView().findViewById(R.id.home_refresh_layout))).onRefresh();
        // 1000 + 234 = 1234 appears only once the refresh has synced the new hour.
        idleUntil(() -> text(home, R.id.home_today_step_tv).equals("1234"));

        // Distance is 700 + 160 = 860 shown as 0.86 and calorie 40000 + 9000 = 49000 shown as
        // 49.00; 24% matches 1234 against 5000, the default step_target is read with in the target
        // test, with the fraction dropped.
        assertEquals("0.86", text(home, R.id.home_today_distance_tv));
        assertEquals("49.00", text(home, R.id.home_today_burned_tv));
        assertEquals("24%", text(home, R.id.home_today_step_progress_tv));
    }

    @Test
    public void theHomePagesShowTheWeatherOfThePhonesLastKnownPlace() throws Exception {
        Watch watch = HomeFixture.watch();
        Session.signIn();
        // The server's weather entry is set before the main screen opens, with a low of 4.2 and a
        // high of 9.6.
        WearServer.addWeather(52.52, 13.40, "Berlin", "03d", 4.2, 9.6);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.50);
        here.setLongitude(13.45);
        // The phone's last known GPS location is set before open so the first weather lookup can
        // use it; the location permission was granted by HomeFixture.watch.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        HomeFixture.open(watch);
        HomeFragment home = page(HomeFragment.class);
        // The temperatures are rounded to the nearest degree, 4.2 to 4 and 9.6 to 10; both home
        // pages must show the same line.
        idleUntil(() -> text(home, R.id.home_weather_city_temp_tv).equals("Berlin 4℃~10℃"));
        assertEquals("Berlin 4℃~10℃", text(page(LoopHomeFragment.class), R.id.home_weather_city_temp_tv));
    }

    @Test
    public void aNewerVersionPutsTheDotOnTheMyTabAndTheTagOnAbout() throws Exception {
        Watch watch = HomeFixture.watch();
        Session.signIn();
        // The server reports a newer app version before the main screen opens, so the check made
        // during open finds it.
        WearServer.setAppVersion(9, 0);
        HomeFixture.open(watch);
        MainActivity main = HomeFixture.main.get();
        ArrayList<View> later = new ArrayList<>();
        // Searches every shown dialog for the "after update" button text; findViewsWithText
        // appends, so the list stays empty until a dialog with that text appears.
        idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                d.getWindow().getDecorView().findViewsWithText(later, main.getString(R.string.text_after_update), View.FIND_VIEWS_WITH_TEXT);
            return !later.isEmpty();
        });
        // Dismissing the dialog with its "later" choice must still leave the new-version mark on
        // the My tab.
        later.get(0).performClick();
        main.findViewById(R.id.main_tab_my_rbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View my = page(MyFragment.class).getView();
        assertEquals(View.VISIBLE, my.findViewById(R.id.my_new_app_version_img).getVisibility());

        my.findViewById(R.id.rl_about_setting).performClick();
        // The about row starts SettingActivity; building that activity from the same intent shows
        // that the new-version tag appears there as well.
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(View.VISIBLE, Robolectric.buildActivity(SettingActivity.class, about).setup().get().findViewById(R.id.setting_new_version_tv).getVisibility());
    }

    @Test
    public void theStepTargetPickedReachesTheWatchAndTheRing() throws Exception {
        Watch watch = HomeFixture.open(HomeFixture.watch());
        HomeFragment home = page(HomeFragment.class);
        home.getView().findViewById(R.id.home_target_tv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) ((android.view.ViewGroup) picker.findViewById(com.ys.module.R.id.ys_picker_wheels)).getChildAt(0)).setValue(7);
        picker.findViewById(com.ys.module.R.id.ys_picker_confirm).performClick();
        // Waits until the watch has received the new target before checking what the phone stored
        // and shows.
        idleUntil(() -> watch.stepTarget == 8000);

        // 5000 is only the default used when no target is stored, so reading 8000 proves the pick
        // was saved.
        assertEquals(8000, (int) SpUtils.getData("step_target", 5000));
        assertEquals("8000", text(home, R.id.home_today_target_tv));
        assertEquals("8000", text(page(LoopHomeFragment.class), R.id.home_today_target_tv));
    }

    @Test
    public void reorderedCardsStayReordered() throws Exception {
        HomeFixture.open(HomeFixture.watch());
        ActivityController<EditCardActivity> edit = Robolectric.buildActivity(EditCardActivity.class).setup();
        // Moves the card at position 3 to the front: from 0, 1, 2, 3 the order becomes 3, 0, 1, 2.
        edit.get().onMove(3, 0);
        // The edit screen is closed and the looper drained before the order is read.
        edit.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // The saved order, the home page's card adapter and a newly opened edit screen must all
        // agree on this order.
        List<Integer> order = Arrays.asList(3, 0, 1, 2);
        assertEquals(order, SpUtils.getShareData("home_card_order", new TypeToken<List<Integer>>() {
        }.getType()));
        RecyclerView cards = page(HomeFragment.class).getView().findViewById(R.id.home_bottom_tab_recycler);
        assertEquals(order, ((HomeBottomTabAdapter) cards.getAdapter()).getData());
        EditCardActivity again = Robolectric.buildActivity(EditCardActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.edit_card_recycler);
        // Card 3 comes first after the move, and its name is the blood card's string.
        assertEquals(again.getString(R.string.home_tab_blood),
                ((TextView) list.getChildAt(0).findViewById(R.id.item_edit_card_name_tv)).getText().toString());
    }
}
