/*
 * Robolectric tests run the home screen, which HomeFixture sets up with a simulated Watch, and
 * cover finding in both directions. The first opens the My tab, waits for the battery icon, and
 * taps find device, which must reach the watch as a "6/0" message carrying 1. The other has the
 * watch send a ring request and checks the dialog, notification 10011 and communication audio
 * mode. It stops the ring once through the dialog's cancel button and once through the
 * notification's delete intent; each path must return audio to normal mode and close the dialog.
 */
package com.brirolor.maswearpro.function.home;

import static com.brirolor.maswearpro.function.home.HomeFixture.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.home.fragment.MyFragment;
import com.brirolor.maswearpro.host.watch.Watch;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FindWatchAndPhoneTest {

    @After
    public void tearDown() {
        // Closes what HomeFixture opened so the next test starts without the previous main screen
        // or watch.
        HomeFixture.close();
    }

    @Test
    public void theMyTabShowsTheWatchAndFindsIt() throws Exception {
        Watch watch = HomeFixture.open(HomeFixture.watch());
        HomeFixture.main.get().findViewById(R.id.main_tab_my_rbtn).performClick();
        View my = HomeFragmentTest.page(MyFragment.class).getView();
        idleUntil(() -> my.findViewById(R.id.my_device_battery_img).getVisibility() == View.VISIBLE);

        assertEquals("watch(" + HistoryFixture.MAC + ")", ((TextView) my.findViewById(R.id.my_device_tv)).getText().toString());
        // The expected battery icon depends on the skin type: 0 uses the dark icon, anything else
        // uses the light one.
        assertEquals(AppConfig.getInstance().getSkinType() == 0 ? R.mipmap.icon_device_battery_5 : R.mipmap.icon_device_battery_5_light,
                shadowOf(((ImageView) my.findViewById(R.id.my_device_battery_img)).getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idle();
        my.findViewById(R.id.my_find_device_ll).performClick();
        // The request arrives on the Watch's side, so the test waits until the key appears before
        // reading its payload.
        idleUntil(() -> watch.received.containsKey("6/0"));
        assertArrayEquals(new byte[]{1}, watch.received.get("6/0").get(0));
    }

    /** The watch asks the phone to ring; returns the dialog shown. */
    private static Dialog ring(Watch watch, AudioManager audio) throws InterruptedException {
        // Clearing the recorded dialogs first lets the wait below see only the dialog from this
        // request, not one from an earlier ring.
        ShadowDialog.reset();
        // The watch sends the ring request with a one-byte payload of 1.
        watch.send(0xE0, 7, 0, new byte[]{1});
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Ringing puts the audio manager in communication mode; both stop paths check that it goes
        // back to normal.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void findPhoneRingsAndStops() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Every media source reports 3000 ms so the ring sound can be prepared and played under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Watch watch = HomeFixture.open(HomeFixture.watch());

        Dialog dialog = ring(watch, audio);
        // While ringing, notification 10011 is posted; cancelling from the dialog must remove it
        // again.
        assertTrue(shadowOf(notifications).getNotification(10011) != null);
        ArrayList<View> cancel = new ArrayList<>();
        // The button is found by its label text, looked up under the resource name cancenl.
        dialog.getWindow().getDecorView().findViewsWithText(cancel, app.getString(R.string.cancenl), View.FIND_VIEWS_WITH_TEXT);
        cancel.get(0).performClick();
        idleUntil(() -> audio.getMode() == AudioManager.MODE_NORMAL);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(notifications).getNotification(10011));

        dialog = ring(watch, audio);
        // Sending the delete intent stands for swiping the notification away, which must stop the
        // ring just like the cancel button.
        shadowOf(notifications).getNotification(10011).deleteIntent.send();
        idleUntil(() -> audio.getMode() == AudioManager.MODE_NORMAL);
        assertFalse(dialog.isShowing());
    }
}
