/*
 * Tests the contact screen, which keeps entered and picked contacts in settings and writes them to
 * contact.bin as the watch file. That file is a 16-byte MD5 of the payload, then a count byte, a
 * zero byte, four bytes per contact, and the names and numbers in UTF-8. Each test starts with no
 * saved contacts and no file. The helpers drive dialogs by clicking views by their text, and file
 * builds the expected payload. The tests cover sorting and the written file, sending the file to a
 * watch with picked contacts, each input check, the limit of fifty, and the list's order, search,
 * side-bar jump and delete.
 */
package com.brirolor.maswearpro.function.contact;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.utils.NotifyWriteUtils;
import com.brirolor.maswearpro.function.contact.bean.ContactBean;
import com.brirolor.maswearpro.function.home.HomeFixture;
import com.brirolor.maswearpro.host.watch.Watch;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    /** The phone book: contact 1 has two numbers, 2 one that is too long, 3 none. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // MatrixCursor takes values by position, so each row must have as many values as the
            // projection has columns, two for the contacts query and one for a number query, or
            // addRow throws.
            MatrixCursor c = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                c.addRow(new Object[]{1L, "张三"});
                c.addRow(new Object[]{2L, "Bob"});
                c.addRow(new Object[]{3L, "NoNumber"});
            } else if (selection.endsWith("=1")) {
                c.addRow(new Object[]{"138 0000 0000"});
                c.addRow(new Object[]{"0101234"});
            } else if (selection.endsWith("=2")) {
                c.addRow(new Object[]{"5551234567890123456789"});
            }
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Watch watch;

    @Before
    public void clean() {
        SpUtils.clearAllShareData();
        // moreThanFiftyAreRefused relies on no file being left over from an earlier test.
        new File(Constants.CONTACT_FILE_PATH).delete();
    }

    @After
    public void hangUp() {
        HomeFixture.close();
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    /** Clicks the clickable view that holds the given text. */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            View target = v;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            target.performClick();
            // Runs what the click posted before the next step looks at dialogs or toasts.
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        // The search is depth-first; the first matching view wins, and false means no view held
        // the text.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void menu(String item) {
        // Menu items live in the latest dialog's window, not in the activity's.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
    }

    private static ContactActivity open() {
        return Robolectric.buildActivity(ContactActivity.class).setup().get();
    }

    /** Types a contact into the add dialog and confirms it; returns the dialog. */
    private static AlertDialog add(ContactActivity a, String name, String num) {
        click(a.tb_title, text(R.string.text_add));
        menu(text(R.string.text_input));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialog_add_contact_name_et)).setText(name);
        ((EditText) dialog.findViewById(R.id.dialog_add_contact_num_et)).setText(num);
        // The dialog is returned because it stays open when the input is refused, which
        // eachInputCheckShowsItsMessage checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    private static void confirm(ContactActivity a) {
        click(a.tb_title, text(R.string.text_confirm));
    }

    /** contact.bin without its md5 head, after checking that head. */
    private static byte[] sentFile() throws Exception {
        byte[] file = Files.readAllBytes(new File(Constants.CONTACT_FILE_PATH).toPath());
        byte[] payload = Arrays.copyOfRange(file, 16, file.length);
        // The head must be the 16-byte MD5 of everything after it.
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(payload), Arrays.copyOf(file, 16));
        return payload;
    }

    private static byte[] file(int count, int[] records, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so every value written here
        // must be under 256.
        out.write(count);
        out.write(0);
        for (int r : records) out.write(r);
        byte[] t = text.getBytes(StandardCharsets.UTF_8);
        out.write(t, 0, t.length);
        return out.toByteArray();
    }

    @Test
    public void enteredContactsAreSortedAndWrittenAsTheWatchFile() throws Exception {
        ContactActivity a = open();
        add(a, "张三", "13800000000");
        add(a, "Ann", "123");
        confirm(a);

        // count, then per contact: offset (2 bytes, little-endian), name length, number length
        assertArrayEquals(file(2, new int[]{0, 0, 3, 3, 6, 0, 6, 11}, "Ann123张三13800000000"), sentFile());
        assertEquals(text(R.string.contact_save_success), ShadowToast.getTextOfLatestToast());
        // kept for the next visit
        assertEquals(2, open().contactListView.getAdapter().getCount());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 50 ms looper time and 10 ms of real sleep, which is 15 s of clock
        // and about 3 s of wall time, so work on other threads can finish.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void enteredAndPickedContactsReachTheIdleWatch() throws Exception {
        watch = HomeFixture.open(HomeFixture.watch());   // the main screen with the bound watch, after its first sync
        // The phone book is registered under the contacts authority so the app's queries reach it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        ContactActivity a = open();
        add(a, "Ann", "123");
        click(a.tb_title, text(R.string.text_add));
        menu(text(R.string.text_choose));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        SelectContactActivity select = Robolectric.buildActivity(SelectContactActivity.class, pick).setup().get();
        ListView list = select.findViewById(R.id.select_contact_list);
        // Two rows: contact 3, which has no number, is left out.
        assertEquals(2, list.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            // Each row's check box is clicked on a view the adapter builds fresh.
            list.getAdapter().getView(i, null, list).findViewById(R.id.item_select_contact_cb).performClick();
        }
        click(select.tb_title, text(R.string.text_confirm));
        // The picker's result is handed back by hand, as two activities built apart are not
        // linked.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        confirm(a);
        // Waits until the watch holds a file under key 4.
        await(() -> watch.files.containsKey(4));
        // the app leaves file mode
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds later the write queue is no longer in file mode.
        assertFalse(NotifyWriteUtils.getInstance().isOTA());

        // picked numbers are cut to 20 characters; the first of several is taken
        assertArrayEquals(file(3, new int[]{0, 0, 3, 3, 6, 0, 3, 20, 29, 0, 6, 11}, "Ann123Bob55512345678901234567张三13800000000"), sentFile());
        // The watch got the whole file, MD5 head included.
        assertArrayEquals(Files.readAllBytes(new File(Constants.CONTACT_FILE_PATH).toPath()), watch.files.get(4));
        assertEquals(text(R.string.contact_synchronize_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachInputCheckShowsItsMessage() {
        ContactActivity a = open();
        // The eleven-character name and the 21-digit number are each one past what the screen
        // accepts; picked numbers are cut to 20.
        String[][] cases = {
                {"", "1", text(R.string.contact_add_can_not_null)},
                {"Ann Lee", "1", text(R.string.contact_add_can_not_null)},  // the name filter drops text with a space
                {"一二三四五六七八九十一", "1", text(R.string.contact_add_name_too_long)},
                {"Ann", "123456789012345678901", text(R.string.contact_add_num_too_long)},
        };
        // Each case holds the name, the number and the expected toast; the name doubles as the
        // assertion message.
        for (String[] c : cases) {
            AlertDialog dialog = add(a, c[0], c[1]);
            assertEquals(c[0], c[2], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
        // The second identical entry is refused, so only one row results.
        add(a, "Ann", "1");
        add(a, "Ann", "1");
        assertEquals(text(R.string.contact_add_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, a.contactListView.getAdapter().getCount());
    }

    @Test
    public void moreThanFiftyAreRefused() {
        Map<String, ContactBean> map = new HashMap<>();
        // 51 contacts, one more than fifty.
        for (int i = 0; i < 51; i++) map.put("n" + i + "1", new ContactBean("n" + i, "1"));
        SpUtils.saveJsonData(Constants.KEY_SELECT_CONTACT, map);
        confirm(open());
        assertEquals(text(R.string.contact_too_more), ShadowToast.getTextOfLatestToast());
        // Refused before any file is written.
        assertFalse(new File(Constants.CONTACT_FILE_PATH).exists());
    }

    @Test
    public void theListIsInPinyinOrderSearchedJumpedAndDeleted() throws Exception {
        Map<String, ContactBean> map = new HashMap<>();
        for (String name : new String[]{"张三", "Zoe", "amy"}) map.put(name + "1", new ContactBean(name, "1"));
        SpUtils.saveJsonData(Constants.KEY_SELECT_CONTACT, map);
        ContactActivity a = open();
        ListView list = a.contactListView;
        // The order ignores case, so amy comes before Zoe.
        assertEquals("amy", ((ContactBean) list.getAdapter().getItem(0)).getName());
        assertEquals("Zoe", ((ContactBean) list.getAdapter().getItem(1)).getName());

        a.searchView.setQuery("zo", false);
        // Only Zoe matches zo.
        assertEquals(1, list.getAdapter().getCount());
        a.searchView.setQuery("", false);

        // 25.5 of 27 is the middle of the 26th of 27 equal bands.
        float y = a.sideBar.getHeight() * 25.5f / 27;  // "Z"
        a.sideBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        // Touching Z jumps to Zoe.
        assertEquals(1, list.getSelectedItemPosition());

        // A tap on amy opens the item menu, where delete removes it.
        shadowOf(list).performItemClick(0);
        menu(text(R.string.text_delete));
        confirm(a);
        // The count byte, read once the MD5 head is cut off, shows two contacts left.
        assertEquals(2, sentFile()[0]);
    }
}
