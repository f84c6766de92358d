/*
 * The start command (README, "Start"): the host's part of starting the app, as a phone does it.
 * Robolectric creates the manifest's application, then its launcher activity, then each activity
 * that the one before starts; the HTTP server stand-in runs and the app is given its address as
 * the wear.server setting; the watch stand-in advertises, holding a day of data for the sync. A screenshot of each screen reached (its window and the dialogs over it,
 * drawn with Robolectric's native graphics) goes to target/screens/. It presses nothing: a screen
 * that waits for the user ends the run.
 *   mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.brirolor.maswearpro.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brirolor.maswearpro.host.server.WearServer;
import com.brirolor.maswearpro.host.watch.Watch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(StartApp.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    /** Starts the stand-ins before Robolectric creates the application. */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
            System.setProperty("wear.server", WearServer.start());
        }
    }

    @Test
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        Context context = RuntimeEnvironment.getApplication();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        Watch watch = new Watch("MW-01", "C0:11:22:33:44:55");
        for (int hour = 0; hour < 24; hour++) {
            int steps = hour < 7 || hour > 22 ? 0 : 250 + 37 * hour;
            watch.addHour(today, steps, steps * 7 / 10, steps / 25);
        }
        watch.addHeartRate(today, 8 * 3600, 68).addHeartRate(today, 13 * 3600, 76).addBloodPressure(today, 9 * 3600, 118, 77)
                .addBloodOxygen(today, 9 * 3600, 98).addSleep(today, 1380, 410, 140, 290, 40).start();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int n = 1; intent != null && n <= 20; n++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Only one simulated second passes per screen; a screen that moves on later than that
            // ends the run, whereas on a phone time keeps running.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            File file = new File(dir, String.format("%02d-%s.png", n, screen.getSimpleName()));
            save(activity, file);
            System.out.println("screen " + file);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        WearServer.stop();
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void save(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog.getContext()) == activity) {
                View window = dialog.getWindow().getDecorView();
                // Each dialog is drawn centred over a fixed dim. A device places and dims a dialog
                // according to its window attributes.
                canvas.drawColor(0x99000000);
                canvas.save();
                canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
