/*
 * Drives the watch face screens from the My tab with a signed-in user and a linked watch, checking
 * which store faces are listed, what a get pushes to the watch and what is saved on the phone and
 * on the server. open() taps a view, asserts which screen the tap started and builds that screen,
 * adding it to a list that signOut() destroys newest first. get() chains the hub, the store page
 * and a face's detail screen, and the tests read lists through rows() and row() from the adapters'
 * data. Server calls made directly by a test are signed through signed().
 */
package com.brirolor.maswearpro.function.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.bean.WatchFaceBean;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.function.home.HomeFixture;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.function.home.fragment.MyFragment;
import com.brirolor.maswearpro.function.userinfo.Session;
import com.brirolor.maswearpro.host.server.WearServer;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.network.NetWorkManager;
import com.brirolor.maswearpro.network.bean.DialDetailBean;
import com.brirolor.maswearpro.network.bean.DialListBean;
import com.brirolor.maswearpro.network.bean.MyDialListBean;
import com.brirolor.maswearpro.network.bean.OrderBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.SignUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialStoreTest {

    /**
     * The linked watch from the home fixture; tests read the files it received, its current face
     * and its received commands.
     */
    private Watch watch;
    /**
     * Every screen open() built, destroyed in reverse order after a test, so a screen goes before
     * the one that started it.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Set by an async server reply; it is cleared before each call so await() sees only that
     * call's reply.
     */
    private Object answer;

    /** A user signed in on the server stand-in, on the main screen with the bound watch linked and synced. */
    @Before
    public void signedInWithTheWatch() throws Exception {
        watch = HomeFixture.watch();
        Session.signIn();
        HomeFixture.open(watch);
    }

    @After
    public void signOut() {
        // Pending work on the screens runs before they are destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // what the screens still have to do
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).destroy();
        HomeFixture.close();
        Session.stop();
    }

    /** Runs the main looper while the app's threads work, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1500 rounds of 10 ms looper time and 10 ms sleep, about 15 s of wall time; the
        // final assert fails the test if the condition still does not hold.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Map<String, String> signed(String... keysAndValues) {
        Map<String, String> map = Constants.getPubQueryMap();
        // Keys and values alternate, so an odd number of arguments throws on the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        // The sign is added last, so it is computed over the public fields and every pair given.
        map.put("sign", SignUtils.getSign(map, true));
        return map;
    }

    /** Taps the view, then opens the screen that the tap started. */
    private <T extends Activity> T open(View view, Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife's click debounce of the last tap ends
        view.performClick();
        // The view's context must be the activity that started the screen, since its next started
        // intent is read from that activity.
        Intent intent = shadowOf((Activity) view.getContext()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The new screen is built from the very intent the tap produced, so its extras reach it as
        // in the app.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** My → watch face: the face hub. */
    private NewDialActivity faces() {
        MainActivity main = HomeFixture.main.get();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MyFragment) return open(f.getView().findViewById(R.id.my_watch_face_rl), NewDialActivity.class);
        throw new AssertionError("no My page");
    }

    private static List<?> rows(Activity screen, int recycler) {
        // Reads the adapter's data rather than the shown rows, so counts include rows that have
        // not been laid out.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(recycler)).getAdapter()).getData();
    }

    private static View row(Activity screen, int recycler, int position, int view) {
        RecyclerView list = screen.findViewById(recycler);
        // Scrolling and idling lay out the row so its view holder exists; a view id of 0 returns
        // the whole row.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return view == 0 ? item : item.findViewById(view);
    }

    /** Taps "get" on the store's detail screen of the dial at this place of its first page, once loaded with its price. */
    private View get(int position, String price) throws InterruptedException {
        OnlineDialActivity store = open(faces().findViewById(R.id.new_dial_mall_ll), OnlineDialActivity.class);
        // A first page is taken as loaded once it holds 10 rows.
        await(() -> rows(store, R.id.online_dial_recycler).size() == 10);
        DialDetailActivity detail = open(row(store, R.id.online_dial_recycler, position, 0), DialDetailActivity.class);
        // The detail screen is loaded once its empty view stops showing; the price is checked only
        // then.
        await(() -> !((QMUIEmptyView) detail.findViewById(R.id.dial_detail_empty_view)).isShowing());
        assertEquals(price, ((TextView) detail.findViewById(R.id.dial_detail_price_tv)).getText().toString());
        View get = detail.findViewById(R.id.dial_detail_get_btn);
        get.performClick();
        // The button is returned so callers can watch it hide during the get and come back when it
        // ends.
        return get;
    }

    @Test
    public void theStoreShowsPageAfterPageTheFacesThisWatchCanShow() throws Exception {
        OnlineDialActivity store = open(faces().findViewById(R.id.new_dial_mall_ll), OnlineDialActivity.class);
        await(() -> rows(store, R.id.online_dial_recycler).size() == 10);
        // Laying out the tenth row reaches the end of the page, which makes the store ask for the
        // next one.
        row(store, R.id.online_dial_recycler, 9, 0);   // the end of the page asks for the next
        // The second page adds one face, giving 11 rows.
        await(() -> rows(store, R.id.online_dial_recycler).size() == 11);

        List<String> names = new ArrayList<>();
        for (Object dial : rows(store, R.id.online_dial_recycler)) names.add(((DialListBean.DataBean) dial).getAlias_en());
        // the twelfth face needs a heart rate sensor of level 3 or more; this watch's is level 2
        assertEquals("[Dial 1, Dial 2, Dial 3, Dial 4, Dial 5, Dial 6, Dial 7, Dial 8, Dial 9, Dial 10, Dial 11]", names.toString());
    }

    @Test
    public void freeFacesReachTheWatchAsTheStoreMadeThemAndEachLocalFaceChosenIsTheOneShown() throws Exception {
        View get = get(0, "0.00");
        // The face arrives under the watch's file slot 5, and the button shows again once the get
        // is done.
        await(() -> watch.files.containsKey(5) && get.getVisibility() == View.VISIBLE);

        assertArrayEquals(WearServer.dialBin("8001"), watch.files.get(5));
        // The pushed face is also kept on the phone under dial/ with its code as the name.
        assertTrue(new File(get.getContext().getFilesDir(), "dial/8001.bin").exists());

        // a second face: the link stays up through both pushes (no new handshake), idle once the watch has told its faces again
        View second = get(9, "0.00");
        // The tenth row (position 9) carries code 800A, which replaces the first face in the same
        // slot.
        await(() -> Arrays.equals(WearServer.dialBin("800A"), watch.files.get(5)) && second.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));   // past the transfer's reply timeout
        await(() -> BleUtils.isDeviceIdle(false));
        assertTrue(watch.isConnected());
        // A single 8/0 command over both pushes shows the link was set up once.
        assertEquals(1, watch.received.get("8/0").size());

        // each local face in turn: the one the watch then shows is saved as current, and the hub previews it
        for (int position : new int[]{1, 0}) {
            WatchFaceActivity local = open(faces().findViewById(R.id.new_dial_local_ll), WatchFaceActivity.class);
            ((ListView) local.findViewById(R.id.watch_face_list)).getChildAt(position).findViewById(R.id.item_watch_face_select_rb).performClick();
            // The second local row makes the watch show face 0x800A; the first makes it show
            // 0x0105.
            await(() -> watch.currentFace == (position == 1 ? 0x800A : 0x0105));
            // The face the watch now shows is the one saved as current on the phone.
            assertEquals(watch.currentFace, SpUtils.getShareData("watch_face_setting", WatchFaceBean.class).getCurrentCode());
            // face 10's store thumbnail as the server draws it, or the custom face's placeholder
            int shown = position == 1 ? java.awt.Color.HSBtoRGB(10 / 12f, 0.6f, 0.9f) : 0xFFE65100;
            ImageView preview = faces().findViewById(R.id.new_dial_preview_img);
            // The preview is checked by its centre pixel, after waiting for a bitmap to be set.
            await(() -> preview.getDrawable() instanceof BitmapDrawable && centre(((BitmapDrawable) preview.getDrawable()).getBitmap()) == shown);
        }
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void aPaidFaceStaysUnpaidAndIsNotPushed() throws Exception {
        View get = get(2, "6.00");
        // During the get the button hides; it shows again when the attempt ends.
        assertEquals(View.GONE, get.getVisibility());
        await(() -> get.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // A paid face is neither pushed to the watch nor kept on the phone.
        assertFalse(watch.files.containsKey(5));
        assertFalse(new File(get.getContext().getFilesDir(), "dial/8003.bin").exists());
        // The server is asked directly whether the account owns face 3; 0 means it does not.
        assertEquals(0, ((DialDetailBean) Session.await(NetWorkManager.getRequest().getDialDetail(signed("id", "3")))).getIs_onwer());
    }

    @Test
    public void anOwnedFaceIsListedPushedAgainAndDeleted() throws Exception {
        // the account gets free face 2 (order, then payment) before
        OrderBean order = (OrderBean) Session.await(NetWorkManager.getRequest().postCreateOrder(signed("buy_num", "1", "dial_id", "2")));
        // Cleared right before the payment call, so the wait below ends on the payment's reply.
        answer = null;
        NetWorkManager.getRequest().postPayOrder(signed("order_id", order.getOrder_id())).subscribe(r -> answer = r);
        await(() -> answer != null);

        MyDialActivity mine = open(faces().findViewById(R.id.new_dial_my_ll), MyDialActivity.class);
        // The paid order makes face 2 the account's only owned face.
        await(() -> rows(mine, R.id.my_dial_recycler).size() == 1);
        // Tapping the owned face's image selects it before its detail is opened from the title
        // bar.
        row(mine, R.id.my_dial_recycler, 0, R.id.item_my_dial_img).performClick();
        ViewGroup titleRight = (ViewGroup) ((ViewGroup) mine.findViewById(R.id.tb_title)).getChildAt(2);
        // The third view on the title bar's right side opens the owned face's detail screen.
        OwnerDialDetailActivity detail = open(titleRight.getChildAt(2), OwnerDialDetailActivity.class);
        await(() -> !((QMUIEmptyView) detail.findViewById(R.id.dial_detail_empty_view)).isShowing());
        View get = detail.findViewById(R.id.dial_detail_get_btn);
        get.performClick();
        await(() -> watch.files.containsKey(5) && get.getVisibility() == View.VISIBLE);
        // An owned face is pushed like a free one: code 8002 goes to slot 5.
        assertArrayEquals(WearServer.dialBin("8002"), watch.files.get(5));

        // The first view on the same title bar opens the list where owned faces are edited.
        DialMallActivity mall = open(titleRight.getChildAt(0), DialMallActivity.class);   // "edit" on the owned-face list
        await(() -> rows(mall, R.id.dial_mall_recycler).size() == 1);
        // Edit mode shows the delete buttons on the rows.
        mall.findViewById(R.id.dial_mall_my_edit_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(mall, R.id.dial_mall_recycler, 0, R.id.item_my_dial_delete_img).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, mall.getString(R.string.text_confirm), View.FIND_VIEWS_WITH_TEXT);
        // Deleting needs a confirmation in a dialog; the first view with the confirm text is
        // tapped.
        confirm.get(0).performClick();
        await(() -> rows(mall, R.id.dial_mall_recycler).isEmpty());
        // The count shows owned faces against a limit of 8, so (0/8) once the only face is gone.
        assertEquals("(0/8)", ((TextView) mall.findViewById(R.id.dial_mall_my_num_tv)).getText().toString());

        MyDialListBean owned = (MyDialListBean) Session.await(NetWorkManager.getRequest().getOwnerList(signed("page", "1")));
        // The server's owned list is empty too, so the delete reached the account as well as the
        // screen.
        assertTrue(owned.getData().isEmpty());
    }
}
