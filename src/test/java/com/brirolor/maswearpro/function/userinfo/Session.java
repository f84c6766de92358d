/*
 * Test helpers that start a local WearServer, sign a fresh account in on the app and wait for
 * asynchronous answers. start clears the shared preferences and calls signIn. signIn publishes the
 * server address in the "wear.server" system property, re-initialises NetWorkManager and stores
 * the login from a UUID login request in AppConfig. stop undoes these steps in reverse order.
 * until polls a condition while idling the main looper, and await turns a request into a plain
 * return value through the shared result field. Calls must pair start or signIn with stop, because
 * the property, the server and the stored login outlive a single test.
 */
package com.brirolor.maswearpro.function.userinfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.host.server.WearServer;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.UUIDLoginBean;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.network.request.RequestUtils;
import com.brirolor.maswearpro.network.response.Response;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.ys.module.utils.ActivityCollectorUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** The server stand-in with a signed-in anonymous account, and waits for the app's answers. */
public final class Session {
    /**
     * Shared by every await call: it is reset before each request and written by whichever
     * callback answers, so only one await may run at a time.
     */
    private static Object result;

    static UUIDLoginBean start() throws InterruptedException {
        // Clearing all shared preferences first means each test starts without the previous test's
        // saved data.
        SpUtils.clearAllShareData();
        return signIn();
    }

    /** A new account of the server stand-in, signed in on the app. */
    public static UUIDLoginBean signIn() throws InterruptedException {
        System.setProperty("wear.server", WearServer.start());
        // NetWorkManager is initialised after the property is set, and again after it is cleared
        // in stop.
        NetWorkManager.getInstance().init();
        // Throws a ClassCastException if the login request fails, because await then returns the
        // error object.
        UUIDLoginBean login = (UUIDLoginBean) await(RequestUtils.getUUIDLoginRequest());
        AppConfig.getInstance().setLoginInfo(login);
        return login;
    }

    public static void stop() {
        shadowOf(Looper.getMainLooper()).idle();   // lets ButterKnife's click debounce end in this test
        // Open activities are finished before the login and the server go away, so none of them is
        // left talking to a stopped server.
        ActivityCollectorUtils.finishAll();
        AppConfig.getInstance().setLoginInfo(null);
        System.clearProperty("wear.server");
        NetWorkManager.getInstance().init();
        WearServer.stop();
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Checks the condition up to 1000 times, 10 ms apart, idling the main looper after each
        // sleep so that posted callbacks run. The wait therefore lasts at least about 10 seconds
        // before it gives up.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more, so a timeout fails the test here instead of
        // returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the latest dialog (the loading one) closes. */
    static void loaded() throws InterruptedException {
        // The dialog is captured when the call starts, so a dialog shown later does not change
        // what is waited on.
        Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> !loading.isShowing());
    }

    public static <T> Object await(Observable<Response<T>> call) throws InterruptedException {
        result = null;
        // If a callback delivers null, result stays null and the wait times out.
        NetWorkManager.toSubscribe(call, data -> result = data, error -> result = error);
        until(() -> result != null);
        return result;
    }

    /** The profile that the server holds for the signed-in account. */
    static UserInfoBean profile() throws InterruptedException {
        Map<String, String> map = Constants.getPubQueryMap();
        // The profile request is signed with true, while loginWith in AccountSettingsTest signs
        // with false.
        map.put("sign", SignUtils.getSign(map, true));
        Object info = await(NetWorkManager.getRequest().getUserInfo(map));
        // The server answers with an encoded bean, which is decoded into the UserInfoBean the
        // tests compare.
        return ((com.brirolor.maswearpro.network.bean.UserInfoEncodeBean) info).getDecodeInfo();
    }

    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the last view whose text matches, in traversal order, and throws when nothing
        // matches.
        found.get(found.size() - 1).performClick();
    }

    static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }
}
