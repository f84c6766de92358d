/*
 * Robolectric tests of how NetWorkManager.toSubscribe reports failures. Each test points the
 * network layer at a server address through the wear.server property and sends one request. It
 * then waits until the data or the ApiException reaches the main thread. Teardown resets the
 * shared singletons and stops WearServer, so each test starts unconfigured.
 */
package com.brirolor.maswearpro.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.host.server.WearServer;
import com.brirolor.maswearpro.network.exception.ApiException;
import com.brirolor.maswearpro.network.request.RequestUtils;
import com.brirolor.maswearpro.network.response.Response;
import com.brirolor.maswearpro.utils.SignUtils;

import io.reactivex.Observable;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetWorkManagerTest {
    private Object result;

    private void useServer(String address) {
        // The property is set before init, so that init finds this address.
        System.setProperty("wear.server", address);
        NetWorkManager.getInstance().init();
    }

    @After
    public void noServer() {
        // NetWorkManager and AppConfig are singletons that outlive a single test, so the login,
        // the address and the server state are undone here.
        AppConfig.getInstance().setLoginInfo(null);
        System.clearProperty("wear.server");
        NetWorkManager.getInstance().init();
        WearServer.stop();
    }

    /** What toSubscribe hands on, data or failure, once it reaches the main thread. */
    private <T> Object await(Observable<Response<T>> call) throws InterruptedException {
        result = null;
        NetWorkManager.toSubscribe(call, data -> result = data, error -> result = error);
        // Polls at most 1000 times at 10 ms, about 10 s, and idles the main looper each time so
        // that posted callbacks run. On a timeout it returns null, and the caller's getCode then
        // fails.
        for (int i = 0; i < 1000 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void anUnreachableServerIsANetworkError() throws Exception {
        // Port 1 on loopback normally has no listener, so the connection fails before any HTTP
        // answer.
        useServer("http://127.0.0.1:1");
        ApiException error = (ApiException) await(RequestUtils.getUUIDLoginRequest());
        assertEquals(ApiException.NETWORK_ERROR, error.getCode());
    }

    @Test
    public void aRefusedAuthcodeTellsTheAppToSignInAgain() throws Exception {
        useServer(WearServer.start());
        AppConfig.getInstance().getLoginInfo().setAuthcode("unknown");
        Map<String, String> map = Constants.getPubQueryMap();
        // A correct sign gets the request past WearServer's signature check, which would answer
        // 400, so the unknown authcode is what gets refused.
        map.put("sign", SignUtils.getSign(map, true));
        ApiException error = (ApiException) await(NetWorkManager.getRequest().getUserInfo(map));
        assertEquals("401", error.getCode());
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Constants.ACTION_NO_LOGIN, broadcast.getAction());
    }
}
