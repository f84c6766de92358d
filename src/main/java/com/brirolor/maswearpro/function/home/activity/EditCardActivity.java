/*
 * Lets the user reorder the home-screen cards by dragging them, and saves the new order. init
 * reads the saved order from SharedPreferences under "home_card_order" as integer codes, turns
 * them into localized card titles, and filters the blood and oxygen cards by the device's hrFun
 * value. Drags reach onMove, which rearranges the adapter's own data list in place. onPause reads
 * that same list back, turns the titles into codes, saves them and posts a refresh event. The
 * theme and colors depend on skinType, which beforeContent sets and init later reads.
 */
package com.brirolor.maswearpro.function.home.activity;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.Constants;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.event.DeviceFunEvent;
import com.brirolor.maswearpro.function.home.activity.adapter.EditCardRecyclerAdapter;
import com.brirolor.maswearpro.function.home.activity.adapter.MyItemTouchHelper;
import com.brirolor.maswearpro.function.home.activity.listener.OnItemTouchListener;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing OnItemTouchListener lets MyItemTouchHelper, built with this activity, forward drag
 * results to onMove and onSwiped.
 */
public class EditCardActivity extends BaseActivity implements OnItemTouchListener {


    @BindView(R.id.edit_card_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    /**
     * A value of 0 selects the dark theme, title colors and back icon, and any other value selects
     * the light ones. Only 1 also turns on the light status bar in init.
     */
    private int skinType = 0;
    private EditCardRecyclerAdapter adapter;

    Vibrator vibrator;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_card;
    }

    @Override
    protected void beforeContent() {
        super.beforeContent();
        // The theme is chosen here because setTheme only affects views inflated after it is
        // called.
        skinType = AppConfig.getInstance().getSkinType();
        if (skinType == 0) {
            setTheme(R.style.NoTitleTheme_Dark);
        } else {
            setTheme(R.style.NoTitleTheme_Light);
        }
    }

    @Override
    protected void init() {
//浅色主题下使用浅色状态栏，android6.0以上
        if (skinType == 1){
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices keep their default
            // status-bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(vis);
            }
        }

        titleBar.setTitle(R.string.text_edit_card, skinType == 0 ? -1 : getResources().getColor(R.color.title_textColor_light));
        titleBar.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        titleBar.setTitleBg(R.color.trans);
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);


        vibrator   = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        adapter = new EditCardRecyclerAdapter(this);
        // Tapping any card gives a 50 ms vibration as feedback and does nothing else.
        adapter.setOnItemClickListener((view, item, position) -> vibrator.vibrate(50L));


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Attaching the ItemTouchHelper with the MyItemTouchHelper callback enables dragging rows,
        // which ends up in onMove.
        MyItemTouchHelper myItemTouchHelper = new MyItemTouchHelper(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(myItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);


        // The codes are 0 heart rate, 1 sleep, 2 the two_text card, 3 blood and 4 oxygen, the same
        // mapping onPause uses when saving.
        List<Integer> list = SpUtils.getShareData("home_card_order", new TypeToken<List<Integer>>(){}.getType());

        List<String> cardList = new ArrayList<>();

        // hrFun 2 or 4 allows the blood card, and hrFun 3 or 4 allows the oxygen card. A null
        // event allows neither.
        DeviceFunEvent deviceFunEvent = AppConfig.getInstance().getDeviceFun();

        // A missing or short saved order (fewer than 3 entries) falls back to the default order,
        // with blood and oxygen added only when the device's hrFun allows them.
        if (list == null || list.size() < 3 ) {
            cardList.add(getString(R.string.home_tab_hr));
            cardList.add(getString(R.string.home_tab_sleep));
            cardList.add(getString(R.string.home_tab_two_text));

            if (deviceFunEvent != null && (deviceFunEvent.getHrFun() == 2 || deviceFunEvent.getHrFun() == 4) ){
                cardList.add(getString(R.string.home_tab_blood));
            }

            if (deviceFunEvent != null && (deviceFunEvent.getHrFun() == 3 || deviceFunEvent.getHrFun()==4)){
                cardList.add(getString(R.string.ox_text));
            }
        }else {

            // Codes that are unknown or not allowed by hrFun are dropped, and the order of the
            // rest is kept. Example: saved [1,4,0,2] with hrFun 2 gives sleep, heart rate,
            // two_text; code 4 is skipped and blood is appended below.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == 0) {
                    cardList.add(getString(R.string.home_tab_hr));
                }else if(list.get(i) == 1){
                    cardList.add(getString(R.string.home_tab_sleep));
                }else if (list.get(i) == 2){
                    cardList.add(getString(R.string.home_tab_two_text));
                }else if (deviceFunEvent != null && (deviceFunEvent.getHrFun() == 2 || deviceFunEvent.getHrFun() == 4) && list.get(i) == 3){
                    cardList.add(getString(R.string.home_tab_blood));
                }else if(deviceFunEvent != null && (deviceFunEvent.getHrFun() == 3 || deviceFunEvent.getHrFun() == 4) && list.get(i) ==4){
                    cardList.add(getString(R.string.ox_text));
                }
            }
        }

        //设备支持的卡片若不在列表中则补上
        if (deviceFunEvent != null && (deviceFunEvent.getHrFun() == 2 || deviceFunEvent.getHrFun() == 4)){
            // The contains checks stop duplicates. A supported card that was missing from the
            // saved order goes at the end, so the user's existing order stays as it was.
            if (!cardList.contains(getString(R.string.home_tab_blood))) {
                cardList.add(getString(R.string.home_tab_blood));
            }
        }

        if (deviceFunEvent != null && (deviceFunEvent.getHrFun() == 3 || deviceFunEvent.getHrFun()==4)){
            if (!cardList.contains(getString(R.string.ox_text))){
                cardList.add(getString(R.string.ox_text));
            }
        }

        // From here on, the adapter's list is the single copy of the order that onMove and onPause
        // work on.
        adapter.updateData(cardList);
    }

    @Override
    protected void onPause() {
        // The order is saved on every pause, not only when the user leaves, so a drag is kept even
        // if the activity is never resumed.
        super.onPause();
        adapter.notifyDataSetChanged();


        List<Integer> list = new ArrayList<>();//存储的是顺序

        List<String> dataList = adapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
             // Titles are matched by string equality against the same getString values init used,
             // so each card maps back to the code it came from.
             if (dataList.get(i).equals(getString(R.string.home_tab_hr))){
                list.add(0);
            }else if (dataList.get(i).equals(getString(R.string.home_tab_sleep))){
                list.add(1);
            }else if (dataList.get(i).equals(getString(R.string.home_tab_two_text))){
                list.add(2);
            }else if (dataList.get(i).equals(getString(R.string.home_tab_blood))){
                 list.add(3);
             }else if (dataList.get(i).equals(getString(R.string.ox_text))){
                 list.add(4);
             }
        }

        // The list is stored as JSON under the key that init reads. Posting
        // EVENT_REFRESH_HOME_BOTTOM_VIEW lets the home screen rebuild its cards in the new order.
        SpUtils.saveJsonData("home_card_order",list);
        EventBus.getDefault().post(Constants.EVENT_REFRESH_HOME_BOTTOM_VIEW);
    }

    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        // Repeated adjacent swaps shift the items in between by one place, which works like a
        // remove and insert. Example: [A,B,C] from 0 to 2 becomes [B,A,C] and then [B,C,A].
        // Returning true tells the touch helper the move was accepted.
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(adapter.getDataList(), i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(adapter.getDataList(), i, i - 1);
            }
        }
        adapter.notifyItemMoved(srcPosition, targetPosition);
        return true;
    }

    /**
     * Swipes are ignored, so the list never loses a card.
     */
    @Override
    public void onSwiped(int adapterPosition) {
    }
}
