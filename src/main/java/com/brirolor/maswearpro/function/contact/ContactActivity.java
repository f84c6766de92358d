/*
 * Lets the user keep a phone contact list, shows it sorted by pinyin with an alphabet side bar and
 * a search box, and writes it to a binary file meant for a watch. Contacts are added by typing
 * them into a dialog or by picking them on SelectContactActivity, and removed by tapping a row.
 * Every change goes into contactMap; handleContactMap then sets each bean's sort letter and the
 * empty-view state, and refresh copies the map into the sorted contactBeanList that the adapter,
 * the search and the file writer read. The confirm button stores the map in preferences under the
 * key that init reloads, then calls saveAsFile.
 */
package com.brirolor.maswearpro.function.contact;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.ble.ota.OTAUtils;
import com.brirolor.maswearpro.ble.utils.BleUtils;
import com.brirolor.maswearpro.ble.utils.HexUtil;
import com.brirolor.maswearpro.function.contact.adapter.ContactAdapter;
import com.brirolor.maswearpro.function.contact.bean.ContactBean;
import com.brirolor.maswearpro.function.contact.bean.ContactLengthBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.JsonUtils;
import com.brirolor.maswearpro.utils.StringUtils;
import com.brirolor.maswearpro.view.SideBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ys.module.log.LogUtils;
import com.ys.module.toast.ToastTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 通讯录
 */
public class ContactActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.contact_no_data_tv)
    TextView noContactTv;
    @BindView(R.id.contact_list_rl)
    RelativeLayout listRl;
    @BindView(R.id.contact_list)
    ListView contactListView;
    @BindView(R.id.contact_sidebar)
    SideBar sideBar;
    @BindView(R.id.contact_search_view)
    SearchView searchView;

    private ContactAdapter adapter;

    /**
     * Matches text made only of ASCII letters, digits, the '|' character and CJK ideographs from
     * U+4E00 to U+9FA5; the name input filter tests each inserted chunk against it.
     */
    private Pattern pattern = Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5]+");
    /**
     * Keyed by name followed by number, so the same name with a different number is a separate
     * entry; this map is the source that refresh copies from.
     */
    private Map<String, ContactBean> contactMap = new HashMap<>();
    /**
     * Sorted copy of the map values, rebuilt only by refresh; the adapter shows it when no search
     * is active, searchItem filters it and saveAsFile serialises it, so it is stale after a map
     * change until refresh runs.
     */
    private List<ContactBean> contactBeanList = new ArrayList<>();

    /**
     * 0 selects the dark skin and any other value the light one; it is read once in beforeContent
     * and drives every colour choice afterwards.
     */
    private int skinType = 0;

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The theme is applied here, before the layout is inflated, because views take their
        // attributes from the theme active when they are created.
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
        return R.layout.activity_contact;
    }

    @Override
    protected void init() {
        if (skinType == 1) {
            View decorView = getWindow().getDecorView();
            // The light-status-bar flag exists from API 23; it turns the status bar icons dark so
            // they stay visible on the light background.
            if (Build.VERSION.SDK_INT >= 23) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        tb_title.setLeftBtnText(R.string.contact_title, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        tb_title.setRightBtn2Text(R.string.text_add, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        // The add button offers two paths: typing a contact by hand (item 0) or picking from the
        // phone through SelectContactActivity with request code 1000, which onActivityResult
        // checks for.
        tb_title.setRightBtn2Callback(view -> {
            String[] items = {getString(R.string.text_input), getString(R.string.text_choose)};
            new QMUIDialog.MenuDialogBuilder(this)
                    .addItems(items, (di, which) -> {
                        if (which == 0) {
                            createContact();
                        } else {
                            startActivityForResult(new Intent(ContactActivity.this, SelectContactActivity.class), 1000);
                        }
                        di.dismiss();
                    })
                    .create().show();
        });
        tb_title.setRightBtnText(R.string.text_confirm, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setRightBtnCallback(view -> {
            // More than 50 entries are refused with a toast and nothing is saved; saveAsFile
            // writes the count into a single header byte.
            if (contactMap.size() > 50) {
                ToastTool.showNormalLong(ContactActivity.this, R.string.contact_too_more);
            } else {
                // The preferences are written before the file, so the list is kept even when
                // saveAsFile fails, since that method only logs its exceptions.
                SpUtils.saveJsonData("key_select_contact", contactMap);
                saveAsFile();
            }
        });

        adapter = new ContactAdapter(this);
        contactListView.setAdapter(adapter);
        contactListView.setOnItemClickListener((parent, view, position, id) -> {
            // The position is checked against the adapter's current count, which may be a filtered
            // search result rather than the full list.
            if (position < adapter.getCount()) {
                String[] items = {getString(R.string.text_delete)};
                new QMUIDialog.MenuDialogBuilder(this)
                        .addItems(items, (di, which) -> {
                            //遍历删除，彻底
                            Iterator<Map.Entry<String, ContactBean>> iterator = contactMap.entrySet().iterator();
                            while (iterator.hasNext()) {
                                // Every entry whose value equals the tapped item is removed, not
                                // only the first one; removing through the iterator keeps the map
                                // scan valid while it changes.
                                if (iterator.next().getValue().equals(adapter.getItem(position))) {
                                    iterator.remove();
                                }
                            }

                            // The empty-view check runs again first, so deleting the last contact
                            // shows the no-data text, and refresh then rebuilds the sorted list.
                            handleContactMap(contactMap);
                            refresh();

                            di.dismiss();
                        })
                        .create().show();
            }
        });
        sideBar.setOnTouchingLetterChangedListener(s -> {
            LogUtils.e("sideBar position == " + s);
            // getPositionForSection returns -1 when no contact starts with the touched letter, and
            // the list then stays where it is.
            int position = adapter.getPositionForSection(s);
            if (position != -1) {
                contactListView.setSelection(position);
            }
        });
        searchView.setOnQueryTextListener(this);
        if (AppConfig.getInstance().getSkinType() == 0) {
            // In the dark skin the SearchView's inner text field is looked up by the platform id
            // search_src_text and given white text to show on the dark background.
            AutoCompleteTextView searchAutoComplete = searchView.findViewById(getResources().getIdentifier("android:id/search_src_text", null, null));
            searchAutoComplete.setTextColor(Color.WHITE);
        }
        // Reloads the map saved by the confirm button; handleContactMap recomputes the sort
        // letters, which refresh needs, and refresh runs even when nothing was stored so the
        // adapter starts with an empty list.
        Map<String, ContactBean> currentMap = (Map<String, ContactBean>) SpUtils.getShareData("key_select_contact", new com.google.gson.reflect.TypeToken<HashMap<String, ContactBean>>() {
        }.getType());
        if (currentMap != null && currentMap.size() > 0) {
            contactMap.putAll(currentMap);
            handleContactMap(contactMap);
        }
        refresh();
    }

    //保存为文件供手表处理通讯录
    private void saveAsFile() {
        // Layout: byte 0 is the count, byte 1 stays zero, then one 4-byte entry per contact
        // (16-bit little-endian offset into the payload, name length in UTF-8 bytes, number length
        // in chars), then all names and numbers joined. Example: 'Al'/'123' and 'Bo'/'4567' give 2
        // + 8 + 11 = 21 bytes, entries 00 00 02 03 and 05 00 02 04, payload from byte 10.
        try {
            byte[] bytes;
            if (contactBeanList != null && contactBeanList.size() > 0) {
                List<ContactLengthBean> lenBeanList = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (ContactBean bean : contactBeanList) {
                    String tempName = bean.getName();
                    // A contact picked with a specific number uses selectNum; otherwise the first
                    // entry of numList is used, so such a bean needs a non-empty numList.
                    String tempNumber = TextUtils.isEmpty(bean.getSelectNum()) ? bean.getNumList().get(0) : bean.getSelectNum();
                    // The name length is counted in UTF-8 bytes to match the payload encoding; the
                    // number length is a char count.
                    lenBeanList.add(new ContactLengthBean(tempName.getBytes(StandardCharsets.UTF_8).length, tempNumber.length()));
                    sb.append(tempName).append(tempNumber);
                }
                String contacts = sb.toString();
                LogUtils.e("contacts: " + contacts);
                byte[] realBytes = contacts.getBytes(StandardCharsets.UTF_8);

                bytes = new byte[2 + 4 * contactBeanList.size() + realBytes.length];
                bytes[0] = (byte) contactBeanList.size();  //通讯录个数（上限50）

                int temp = 0;
                // The first entry's offset bytes (2 and 3) stay zero because its data starts at
                // payload offset 0; only its two lengths are set.
                bytes[4] = (byte) lenBeanList.get(0).getNameLen();
                bytes[5] = (byte) lenBeanList.get(0).getNumLen();
                for (int i = 1; i < lenBeanList.size(); i++) {
                    // temp is the running sum of every earlier name and number length, which is
                    // where entry i starts inside the payload; it is stored low byte first.
                    temp += lenBeanList.get(i - 1).getNameLen() + lenBeanList.get(i - 1).getNumLen();
                    bytes[2 + 4 * i] = (byte) (temp & 0xff);
                    bytes[2 + 4 * i + 1] = (byte) (temp >> 8);
                    bytes[2 + 4 * i + 2] = (byte) lenBeanList.get(i).getNameLen();  //联系人姓名长度
                    bytes[2 + 4 * i + 3] = (byte) lenBeanList.get(i).getNumLen();  //联系人号码长度
                }
                System.arraycopy(realBytes, 0, bytes, 2 + 4 * contactBeanList.size(), realBytes.length);
                LogUtils.e("bytes: " + HexUtil.encodeHexStr(bytes));
            } else {
                // With no contacts the data is a single zero byte, which reads as a count of zero.
                bytes = new byte[1];
            }
            File file = new File(Constants.CONTACT_FILE_PATH);
            LogUtils.e("file path: " + file.getPath());
            // An existing file is deleted so no bytes of a longer earlier version remain; when
            // there is none, the parent directories are created so that createNewFile can succeed.
            if (file.exists()) {
                file.delete();
            } else {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            // Mode rwd writes content through to storage on each write, so the length and the
            // read-back below see all of the data.
            RandomAccessFile f = new RandomAccessFile(file, "rwd");
            f.write(bytes);

            LogUtils.e("file.length: " + file.length());

            // The data just written is read back and hashed, so the MD5 covers only the header and
            // payload.
            FileInputStream fis = new FileInputStream(file);
            int len = fis.available();
            LogUtils.e("fis.available: " + len);
            byte[] real = new byte[len];
            fis.read(real);
            String fileMd5 = StringUtils.md5Encode32(real);
            LogUtils.e("file md5: " + fileMd5);

            // The file is rewritten from offset 0 as the MD5 (hex string turned back into bytes)
            // followed by the same data again; the hex string is also stored in preferences.
            f.seek(0);
            f.write(HexUtil.hexStringToBytes(fileMd5));
            f.write(bytes);
            f.close();

            SpUtils.saveData("key_contact_md5", fileMd5);
            LogUtils.e("md5 file length: " + file.length());


            //设备空闲时同步通讯录到手表
            if (BleUtils.isDeviceIdle()) {
                LogUtils.e("设备连接，同步通讯录");
                OTAUtils otaUtils = new OTAUtils(this, (byte) 4, (byte) 1, file.getAbsolutePath(),
                        getString(R.string.contact_synchronize_msg), true);
                otaUtils.setCallback(new OTAUtils.Callback() {
                    @Override
                    public void OTAFinish() {
                        runOnUiThread(() -> ToastTool.showNormalLong(ContactActivity.this, R.string.contact_synchronize_success));
                    }

                    @Override
                    public void OTAError() {
                        runOnUiThread(() -> ToastTool.showNormalLong(ContactActivity.this, R.string.contact_synchronize_fail));
                    }

                    @Override
                    public void progress(int progress) {

                    }
                });
            } else {
                runOnUiThread(() -> ToastTool.showNormalLong(ContactActivity.this, R.string.contact_save_success));
            }
        } catch (Exception e) {
            // Any I/O or encoding error is only logged and the user sees no toast.
            LogUtils.e("Exception: " + e.toString());
        }
    }

    /**
     * Shows an input dialog for one contact and, if the fields pass the checks, adds it to
     * contactMap and refreshes the list.
     */
    private void createContact() {
        View v = getLayoutInflater().inflate(R.layout.dialog_add_contact, null);
        EditText nameEt = v.findViewById(R.id.dialog_add_contact_name_et);
        EditText numEt = v.findViewById(R.id.dialog_add_contact_num_et);
        nameEt.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    // Returning null keeps the inserted chunk and returning an empty string drops
                    // the whole chunk, so pasting text that holds a space or symbol inserts
                    // nothing at all.
                    if (pattern.matcher(source.toString()).matches()) {
                        return null;
                    }else {
                        return "";
                    }
                }});
        AlertDialog.Builder builder = new AlertDialog.Builder(ContactActivity.this).setView(v)
                .setNegativeButton(getString(R.string.cancenl), (dialog, which) -> {

                })
                .setPositiveButton(getString(R.string.text_confirm), null);

        TextView title = new TextView(builder.getContext());
        title.setTextColor(skinType == 0 ? Color.WHITE : Color.BLACK);
        title.setText(getString(R.string.contact_add_title));
        title.setTextSize(22);
        int padding = QMUIDisplayHelper.dp2px(ContactActivity.this, 15);
        title.setPadding(padding, padding, padding, padding);
        builder.setCustomTitle(title);
        AlertDialog dialog = builder.show();
        if (skinType == 0) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.bg_main_tab)));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v1 -> {
            String name = nameEt.getText().toString().trim();
            String num = numEt.getText().toString().trim();
            // Checks run in order: both fields non-empty, name at most 30 bytes in the default
            // charset, number at most 20 chars; ten three-byte CJK characters (30 bytes) pass and
            // eleven fail. Each failed check shows a toast and keeps the dialog open.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(num)) {
                if (name.getBytes().length > 30) {
                    ToastTool.showNormalShort(ContactActivity.this, R.string.contact_add_name_too_long);
                } else {
                    if (num.length() > 20) {
                        ToastTool.showNormalShort(ContactActivity.this, R.string.contact_add_num_too_long);
                    } else {
                        // The key is name + number, the same form onActivityResult builds, so
                        // re-adding an existing pair is caught here and the dialog closes without
                        // a change.
                        String key = name + num;
                        if (contactMap.keySet().contains(key)) {
                            //相同的姓名和号码不能同时存在
                            ToastTool.showNormalShort(ContactActivity.this, R.string.contact_add_exist);
                            dialog.dismiss();
                        } else {
                            ContactBean contactBean = new ContactBean(name, num);
                            contactMap.put(key, contactBean);
                            dialog.dismiss();
                            handleContactMap(contactMap);

                            refresh();
                        }
                    }
                }
            } else {
                ToastTool.showNormalShort(ContactActivity.this, R.string.contact_add_can_not_null);
            }
        });
    }

    /**
     * Rebuilds contactBeanList from the map values in pinyin order and hands it to the adapter,
     * which also drops any search filter being shown.
     */
    private void refresh() {
        LogUtils.e("通讯录： " + JsonUtils.toJson(contactMap));
        contactBeanList.clear();
        contactBeanList.addAll(contactMap.values());
        Collections.sort(contactBeanList, new PinyinComparator());
        LogUtils.e("排序通讯录： " + JsonUtils.toJson(contactBeanList));
        adapter.updateData(contactBeanList);
    }

    /**
     * Shows either the no-data text or the list, then gives every bean the one-letter sort key the
     * side bar uses. A name starting with a CJK ideograph gets the first letter of its toneless
     * lowercase pinyin (张 gives 'z'). A name starting with A–Z or a–z gets that letter with its
     * case, and any other name gets '#'.
     */
    private void handleContactMap(Map<String, ContactBean> contactMap) {
        if (contactMap != null && contactMap.size() > 0) {
            noContactTv.setVisibility(View.GONE);
            listRl.setVisibility(View.VISIBLE);
        } else {
            noContactTv.setVisibility(View.VISIBLE);
            listRl.setVisibility(View.GONE);
        }

        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
        outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        outputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        for (String key : contactMap.keySet()) {
            ContactBean bean = contactMap.get(key);
            if (bean != null) {
                // charAt(0) needs a non-empty name; the input dialog refuses empty names.
                char c = bean.getName().charAt(0);
                String sortKey = "#";                 //中文对应sortKey
                LogUtils.e("sortKey == " + c);
                if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] tempSortKey = null;
                    try {
                        tempSortKey = PinyinHelper.toHanyuPinyinStringArray(c, outputFormat);
                    } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                        badHanyuPinyinOutputFormatCombination.printStackTrace();
                    }
                    // When pinyin4j returns no reading the key stays "#", so the first-character
                    // cut still yields "#".
                    if (tempSortKey != null) {
                        sortKey = tempSortKey[0];
                    }
                    bean.setSortKey(sortKey.substring(0, 1));
                } else if (Character.toString(c).matches("[a-zA-Z]")) {//字母对应sortKey
                    bean.setSortKey(Character.toString(c));
                } else {
                    bean.setSortKey("#");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the SelectContactActivity request (1000) with an OK result and an intent is
        // handled; the extra holds a JSON map of beans.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            String selectedString = data.getStringExtra("selectContacts");
            if (!TextUtils.isEmpty(selectedString)) {
                LogUtils.e("onActivityResult selectContacts: " + selectedString);
                Map<String, ContactBean> selectedContacts = new Gson().fromJson(selectedString, new TypeToken<HashMap<String, ContactBean>>() {
                }.getType());
                if (selectedContacts != null && selectedContacts.size() > 0) {
                    Map<String, ContactBean> tempMap = new HashMap<>();
                    for (String key : selectedContacts.keySet()) {
                        ContactBean bean = selectedContacts.get(key);
                        if (bean != null) {
                            // Names are shortened one char at a time until they fit the same
                            // 30-byte limit the input dialog enforces; a 12-character CJK name (36
                            // bytes in UTF-8) loses its last two chars.
                            while (bean.getName().getBytes().length > 30) {
                                bean.setName(bean.getName().substring(0, bean.getName().length() - 1));
                            }
                            // The chosen number, or else the first listed one, is cut to 20 chars,
                            // and numList is replaced by that single number, so code that later
                            // reads numList.get(0) or selectNum sees the shortened value.
                            String num = TextUtils.isEmpty(bean.getSelectNum()) ? bean.getNumList().get(0) : bean.getSelectNum();
                            while (num.length() > 20) {
                                num = num.substring(0, num.length() - 1);
                            }
                            List<String> list = new ArrayList<>();
                            list.add(num);
                            bean.setNumList(list);
                            if (!TextUtils.isEmpty(bean.getSelectNum())) {
                                bean.setSelectNum(num);
                            }
                            // Beans are re-keyed by the trimmed name + number, so two picks that
                            // shrink to the same pair become one entry, and putAll replaces any
                            // existing entry with that key.
                            tempMap.put(bean.getName() + num, bean);
                        }
                    }
                    contactMap.putAll(tempMap);
                    selectedContacts.clear();
                    tempMap.clear();
                    handleContactMap(contactMap);
                    refresh();
                }
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        LogUtils.e("onQueryTextChange: " + newText);
        // A non-empty query shows the filtered list and an empty box restores the full sorted
        // list; returning false leaves the SearchView's default handling in place.
        if (!TextUtils.isEmpty(newText)) {
            List<ContactBean> tempList = searchItem(newText);
            adapter.updateData(tempList);
        } else {
            adapter.updateData(contactBeanList);
        }
        return false;
    }

    /**
     * Keeps the order of contactBeanList. A contact is added when its name contains the query
     * ignoring case, or else when its number contains the query exactly as typed; the number is
     * selectNum when set, otherwise the first entry of numList.
     */
    public List<ContactBean> searchItem(String str) {
        List<ContactBean> tempList = new ArrayList<>();
        for (int i = 0; i < contactBeanList.size(); i++) {
            if (contactBeanList.get(i).getName().toLowerCase().contains(str.toLowerCase())) {
                tempList.add(contactBeanList.get(i));
            } else {
                if (TextUtils.isEmpty(contactBeanList.get(i).getSelectNum())) {
                    if (contactBeanList.get(i).getNumList().get(0).contains(str)) {
                        tempList.add(contactBeanList.get(i));
                    }
                } else {
                    if (contactBeanList.get(i).getSelectNum().contains(str)) {
                        tempList.add(contactBeanList.get(i));
                    }
                }
            }
        }
        return tempList;
    }

    @Override
    protected void onPause() {
        /* When you finish searching, hide the input soft keyboard*/
        super.onPause();
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }
}
