/*
 * Lets the user pick phone contacts and returns them to the caller as JSON. beforeContent reads
 * the skin type from AppConfig and picks a dark or light theme. initColor and init read that
 * stored value, so they depend on beforeContent having run first. init styles the title bar,
 * attaches a ContactSelectAdapter to the list and calls getContacts, which loads the device
 * contacts into the adapter. The confirm button serializes the adapter's selection map under the
 * extra "selectContacts", sets RESULT_OK and finishes.
 */
package com.brirolor.maswearpro.function.contact;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.contact.adapter.ContactSelectAdapter;
import com.brirolor.maswearpro.function.contact.bean.ContactBean;
import com.brirolor.maswearpro.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人界面
 */

public class SelectContactActivity extends BaseActivity {

    /**
     * Filled by SelectContactActivity_ViewBinding through findRequiredViewAsType, which throws if
     * the layout has no TitleBar with this id.
     */
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    private ContactSelectAdapter mAdapter;

    private List<ContactBean> mDatas = new ArrayList<>();

    /**
     * 0 selects dark styling everywhere in this screen, and any other value selects light styling;
     * only the value 1 also switches the status bar to dark icons in init.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    public int initColor() {
        return skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_contact;
    }

    @Override
    protected void init() {
        // 设置android 状态栏字体为黑色
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so on older versions the
            // status bar keeps its default look even in the light skin.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }
        }
        tb_title.setTitle(R.string.choose_contact_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        tb_title.setRightBtnText(R.string.text_confirm, skinType != 0 ? getResources().getColor(R.color.title_textColor_light) : Color.WHITE);
        // The JSON comes from the adapter's map, keyed by name joined to the chosen number, so a
        // caller gets one entry per checked contact and number.
        tb_title.setRightCallback(v -> {
            String selectContacts = JsonUtils.toJson(mAdapter.getSelectContacts());
            Intent intent = new Intent();
            intent.putExtra("selectContacts", selectContacts);
            setResult(RESULT_OK, intent);
            finish();
        });

        mAdapter = new ContactSelectAdapter(this);
        ((ListView) findViewById(R.id.select_contact_list)).setAdapter(mAdapter);
        // Must follow the adapter's creation, because getContacts ends by calling
        // mAdapter.updateData.
        getContacts();
    }

    /**
     * One query reads the ID and display name of every contact. Then, for each contact, a second
     * query reads its numbers from the Phone table, filtered by CONTACT_ID. A contact with an
     * empty name or no numbers is dropped, so each bean that reaches the adapter has a non-empty
     * numList. For example, a contact with two numbers becomes one bean whose numList has two
     * entries.
     */
    private void getContacts() {
        Uri phoneContactsUri = ContactsContract.Contacts.CONTENT_URI;
        String[] contactsProjection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
        Cursor query = getContentResolver().query(phoneContactsUri, contactsProjection, null, null, null);

        if (query != null) {
            mDatas.clear();
            while (query.moveToNext()) {
                ContactBean bean = new ContactBean();
                long id = query.getLong(0);
                String displayName = query.getString(1);

                // Empty names are skipped before the phone query, so the empty-string branch of
                // the ternary below never runs.
                if (TextUtils.isEmpty(displayName)) continue;

                String[] phoneProjection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};
                bean.setName(TextUtils.isEmpty(displayName) ? "" : displayName.trim());
                // The selection is built by concatenating the numeric id, so no selection
                // arguments are needed.
                Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProjection, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id, null, null);
                if (phoneCursor != null) {
                    List<String> numList = new ArrayList<>();
                    while (phoneCursor.moveToNext()) {
                        // Spaces are stripped so "138 0000 0000" becomes "13800000000"; a null
                        // NUMBER is skipped.
                        String number = phoneCursor.getString(0);
                        if (number == null) continue;
                        numList.add(number.trim().replace(" ", ""));
                    }
                    bean.setNumList(numList);
                    phoneCursor.close();
                }
                // numList stays null when the phone cursor was null and is empty when the contact
                // has no number rows; both cases leave the bean out.
                if (bean.getNumList() != null && bean.getNumList().size() > 0) {
                    mDatas.add(bean);
                }
            }
            query.close();
        }
        // Runs even when the contacts query returned null, and then the adapter receives an empty
        // list.
        mAdapter.updateData(mDatas);
    }

}
