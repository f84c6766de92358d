/*
 * Robolectric tests of profile editing, each run against a fresh signed-in account from Session.
 * They open a row's dialog with open, set or keep the picker's value, confirm it, and read the
 * result from the screen's text views. Saving through the toolbar's confirm text sends the
 * profile, and the test then reads it back from the server with Session.profile. Covered are the
 * edit screen, the registration mode that needs only a nickname, the avatar chosen from the
 * gallery, and the registration wizard. In each expected string, 2 as the last field goes with
 * imperial units and 1 with the defaults.
 */
package com.brirolor.maswearpro.function.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.function.home.activity.MainActivity;
import com.brirolor.maswearpro.function.login.activity.RegisterProfileActivity;
import com.brirolor.maswearpro.function.userinfo.activity.UserInfoActivity;
import com.brirolor.maswearpro.network.bean.UserInfoBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    @Before
    public void signIn() throws Exception {
        Session.start();
    }

    @After
    public void stop() {
        Session.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a row (once ButterKnife's debounce has passed) and gives the dialog it opens. */
    static Dialog open(Activity a, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(row).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void nickname(Activity a, String name) {
        // The nickname dialog comes from the shared module, so its field and confirm button use
        // that module's ids.
        Dialog d = open(a, R.id.user_info_nick_rl);
        ((EditText) d.findViewById(com.ys.module.R.id.ys_edit_content)).setText(name);
        d.findViewById(com.ys.module.R.id.ys_edit_confirm).performClick();
    }

    private static void pick(Activity a, int row) {
        // Confirms a bottom dialog without touching it, so the value saved is the picker's
        // default.
        open(a, row).findViewById(R.id.dialog_bottom_confirm_btn).performClick();
    }

    @Test
    public void theEditedProfileIsSentAndSaved() throws Exception {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The screen loads the profile behind a loading dialog, and editing starts only once that
        // dialog has closed.
        Session.loaded();
        Session.click(a.findViewById(R.id.tb_title), a.getString(R.string.text_confirm));
        assertEquals(a.getString(R.string.nick_name_input_hint), ShadowToast.getTextOfLatestToast());

        nickname(a, "Bob");
        assertEquals(a.getString(R.string.text_nickname_too_short), ShadowToast.getTextOfLatestToast());
        // A nickname that is too short shows a toast and leaves the dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        nickname(a, "Runner");
        assertEquals("Runner", text(a, R.id.user_info_nick_Tv));

        Dialog sex = open(a, R.id.user_info_sex_rl);
        ((NumberPicker) ((android.view.ViewGroup) sex.findViewById(com.ys.module.R.id.ys_picker_wheels)).getChildAt(0)).setValue(1);
        sex.findViewById(com.ys.module.R.id.ys_picker_confirm).performClick();
        // The birthday is confirmed at its default, which the test expects to be twenty years
        // before today.
        open(a, R.id.user_info_birthday_rl).findViewById(com.ys.module.R.id.ys_picker_confirm).performClick();
        pick(a, R.id.user_info_height_rl);
        assertEquals("170cm", text(a, R.id.user_info_height_tv));
        ((CheckBox) a.findViewById(R.id.user_info_unit_cb)).setChecked(true);
        // Switching to imperial units clears the height, so saving is refused until a height is
        // picked again.
        assertEquals("", text(a, R.id.user_info_height_tv));
        Session.click(a.findViewById(R.id.tb_title), a.getString(R.string.text_confirm));
        assertEquals(a.getString(R.string.pls_select_height), ShadowToast.getTextOfLatestToast());
        pick(a, R.id.user_info_height_rl);
        pick(a, R.id.user_info_weight_rl);
        // The defaults picked under imperial are 66in and 110lb.
        assertEquals("66in", text(a, R.id.user_info_height_tv));
        assertEquals("110lb", text(a, R.id.user_info_weight_tv));

        Session.click(a.findViewById(R.id.tb_title), a.getString(R.string.text_confirm));
        Session.until(a::isFinishing);
        Calendar c = Calendar.getInstance();
        // This must match the birthday picker's default, formatted with StringUtils.yyyy_MM_dd.
        c.add(Calendar.YEAR, -20);
        UserInfoBean server = Session.profile();
        // The fields are, in order: nickname, birthday, sex, stature, weight and the unit field,
        // which is 2 after imperial was chosen.
        assertEquals("Runner " + StringUtils.yyyy_MM_dd.format(c.getTime()) + " 2 66 110 2", server.getNickname() + " "
                + server.getBirthday() + " " + server.getSex() + " " + server.getStature() + " " + server.getWeight() + " " + server.getInstitution());
        assertEquals("Runner", SpUtils.getShareData("key_user_info", UserInfoBean.class).getNickname());
    }

    @Test
    public void afterRegistrationTheDefaultsNeedOnlyANicknameAndMainOpens() throws Exception {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("isRegister", true)).setup().get();
        nickname(a, "Walker");
        Session.click(a.findViewById(R.id.tb_title), a.getString(R.string.text_confirm));
        Session.until(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        UserInfoBean server = Session.profile();
        // Without any picking, the server receives sex 1, 175, 50 and unit field 1.
        assertEquals("Walker 1 175 50 1", server.getNickname() + " " + server.getSex() + " "
                + server.getStature() + " " + server.getWeight() + " " + server.getInstitution());
    }

    @Test
    public void theAvatarFromTheGalleryIsKeptLocally() throws Exception {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Session.loaded();
        open(a, R.id.user_info_avatar_rl).findViewById(R.id.ll_local_photo).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/me.jpg");
        media.setCutPath("/sdcard/DCIM/me_cut.jpg");
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The cut path is kept under key_user_head_path, not the original photo path.
        assertEquals("/sdcard/DCIM/me_cut.jpg", SpUtils.getData("key_user_head_path", ""));
    }

    @Test
    public void theWizardSendsTheProfileAndOpensMain() throws Exception {
        // The wizard is opened with needPushInfo 1, and this run ends by sending the profile and
        // opening MainActivity.
        RegisterProfileActivity a = Robolectric.buildActivity(RegisterProfileActivity.class,
                new Intent().putExtra("needPushInfo", 1)).setup().get();
        a.findViewById(R.id.profile_gender_female_rbtn).performClick();
        a.findViewById(R.id.profile_gender_next_tv).performClick();
        a.findViewById(R.id.select_weight_imperial_rbtn).performClick();
        a.findViewById(R.id.profile_weight_next_tv).performClick();
        a.findViewById(R.id.profile_height_next_tv).performClick();
        a.findViewById(R.id.profile_birthday_complete_tv).performClick();
        Session.until(a::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        UserInfoBean server = Session.profile();
        // Choosing female and imperial gives the same sex 2 and unit field 2 as the edit screen,
        // with the imperial defaults 66 and 110.
        assertEquals("2 66 110 2", server.getSex() + " " + server.getStature() + " " + server.getWeight() + " " + server.getInstitution());
        assertFalse(server.getBirthday().isEmpty());
    }
}
