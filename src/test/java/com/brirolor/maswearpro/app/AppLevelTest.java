/*
 * Runs app-wide behaviour against a local server. Setup empties preferences, gives the database
 * singletons fresh instances, sets an empty login and starts WearServer. It puts WearServer's
 * value in the "wear.server" system property before the network manager is initialised. openMain
 * keeps every MainActivity controller so teardown can pause, stop and destroy them, and teardown
 * also clears the property, runs the network init again and stops the server. dialogWith polls the
 * shown dialogs while idling the main looper, since dialogs that wait on the server appear only
 * after some real time, and viewWithText searches a view tree by text prefix.
 */
package com.brirolor.maswearpro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brirolor.database.manager.DaoManager;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.TestActivity;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.function.home.fragment.MyFragment;
import com.brirolor.maswearpro.host.server.WearServer;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.sportmodule.SportConfigure;
import com.ys.module.utils.ActivityCollectorUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppLevelTest {

    @Before
    public void server() throws Exception {
        SpUtils.clearAllShareData();
        for (Class<?> c : new Class<?>[]{DaoManager.class, DataManagerFactory.class}) {   // a fresh database
            Field field = c.getDeclaredField("mInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        DaoManager.init(RuntimeEnvironment.getApplication());
        AppConfig.getInstance().setLoginInfo(new UUIDLoginBean());
        // The property is set before NetWorkManager.init runs, and teardown clears it before
        // running init again.
        System.setProperty("wear.server", WearServer.start());
        NetWorkManager.getInstance().init();
    }

    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    private MainActivity openMain() {
        mains.add(Robolectric.buildActivity(MainActivity.class).setup());
        // Returns the newest activity; its controller stays in mains for teardown.
        return mains.get(mains.size() - 1).get();
    }

    @After
    public void noServer() {
        ActivityCollectorUtils.finishAll();
        // Controllers a test has already removed from mains and destroyed are not touched again
        // here.
        for (ActivityController<MainActivity> main : mains) main.pause().stop().destroy();
        System.clearProperty("wear.server");
        NetWorkManager.getInstance().init();
        WearServer.stop();
    }

    /** The shown dialog holding this text, waiting for the server's answer. */
    private static Dialog dialogWith(String text) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep, about five seconds of real time, each followed by
        // running the main looper's queued work.
        for (int i = 0; i < 500; i++) {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && viewWithText(d.getWindow().getDecorView(), text) != null) return d;
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no dialog with " + text);
    }

    /** QMUI ends a dialog title with a zero-width space. */
    private static View viewWithText(View view, String text) {
        // Matches by prefix because of the trailing zero-width space; the search is depth-first
        // and returns the first match.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        // Null when nothing in the subtree matches, which the forced-update test asserts for the
        // "update later" button.
        return null;
    }

    @Test
    public void theMainScreenChecksOnItsOwnAndAForcedUpdateCannotBeDismissed() throws Exception {
        // These version values make the server offer an update that the test expects to be forced.
        WearServer.setAppVersion(9, 9);
        MainActivity main = openMain();
        Dialog update = dialogWith(main.getString(R.string.text_version_update));
        View decor = update.getWindow().getDecorView();
        // A missing text_after_update button means the dialog offers no way to put the update off.
        assertEquals(null, viewWithText(decor, main.getString(R.string.text_after_update)));

        // Back is pressed first; the dialog must still be showing after both the back press and
        // the update click.
        update.onBackPressed();
        viewWithText(decor, main.getString(R.string.text_now_update)).performClick();
        assertTrue(update.isShowing());
        // The update button is expected to open this package's store page.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.brirolor.maswearpro", store.getDataString());
    }

    @Test
    public void theSkinRowSwitchesSkinsRedrawsAndTheChoiceSurvivesARestart() throws Exception {
        WearServer.setAppVersion(8, 0);
        MainActivity main = openMain();
        int light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // The light status bar flag is set before the skin is switched.
        assertEquals(light, main.getWindow().getDecorView().getSystemUiVisibility() & light);
        MyFragment my = null;
        // The last MyFragment found is used; if none is attached, my stays null and the next line
        // throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MyFragment) my = (MyFragment) f;
        my.getView().findViewById(R.id.my_skin_switch_rl).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) ((ViewGroup) picker.findViewById(com.ys.module.R.id.ys_picker_wheels)).getChildAt(0)).setValue(1);
        // Setting the first wheel to 1 and confirming picks the second skin entry.
        picker.findViewById(com.ys.module.R.id.ys_picker_confirm).performClick();
        // Idling runs the work the confirm click posts.
        shadowOf(Looper.getMainLooper()).idle();

        // The preference holds 1, while AppConfig and SportConfigure are expected to report 0
        // after the switch.
        assertEquals(1, (int) SpUtils.getData("skin_type", 0));
        assertEquals(0, AppConfig.getInstance().getSkinType());
        assertEquals(0, SportConfigure.getInstance().getSkinType());
        // The light status bar flag is now cleared.
        assertEquals(0, main.getWindow().getDecorView().getSystemUiVisibility() & light);
        View page = (View) main.findViewById(R.id.main_container_vp).getParent();
        // The view holding the pager gets the bg_page_main colour.
        assertEquals(main.getColor(R.color.bg_page_main), ((ColorDrawable) page.getBackground()).getColor());
        int darkSkinText = main.getColor(R.color.title_textColor);   // the labels follow the skin
        assertEquals(darkSkinText, ((TextView) my.getView().findViewById(R.id.my_device_tv)).getCurrentTextColor());

        // The first activity is destroyed before the new one opens, so the new one can learn the
        // skin only from what was saved.
        mains.remove(0).pause().stop().destroy();
        MainActivity again = openMain();
        // Both the cleared flag and the label colour must survive the restart.
        assertEquals(0, again.getWindow().getDecorView().getSystemUiVisibility() & light);
        assertEquals(darkSkinText, ((TextView) again.findViewById(R.id.my_device_tv)).getCurrentTextColor());
    }

    @Test
    public void aLocaleChangeClosesEveryActivity() {
        Activity open = Robolectric.buildActivity(TestActivity.class).setup().get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // Broadcast delivery happens on the main looper, so idling delivers it before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(open.isFinishing());
    }
}
