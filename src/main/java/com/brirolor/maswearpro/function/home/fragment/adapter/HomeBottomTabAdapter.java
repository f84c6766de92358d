/*
 * Binds the five home-screen summary tabs. Each list item is an Integer index from 0 to 4,
 * selecting heart rate, sleep, sport, blood pressure or blood oxygen. In convert, the first switch
 * uses the skin passed at construction to pick icons, plus backgrounds for the card skins. The
 * second switch applies those resources to the tab's views and fills in the last date and value
 * from the cached latest-reading beans. The beans start null and are loaded only by refreshData,
 * which reloads them through queryData and then rebinds every item, so each tab shows "--"
 * placeholders until refreshData is called.
 */
package com.brirolor.maswearpro.function.home.fragment.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.database.bean.SportDataBean;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.ble.bean.BoLastBean;
import com.brirolor.maswearpro.ble.bean.BpLastBean;
import com.brirolor.maswearpro.ble.bean.HeartRateLastBean;
import com.brirolor.maswearpro.ble.bean.SleepLastBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.skin.SkinType;
import com.brirolor.maswearpro.utils.Utils;
import com.brirolor.sportmodule.utils.SportSpUtils;

import java.util.List;

public class HomeBottomTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Latest readings shown in the tabs. They stay null until queryData runs, and a null bean
     * makes its tab show placeholders.
     */
    private SleepLastBean sleepLastBean;
    private HeartRateLastBean heartRateBean;
    private BpLastBean lastBpBean;
    private BoLastBean lastBoBean;
    /**
     * Set once in the constructor and never changed by any method here, so a different skin needs
     * a new adapter.
     */
    private SkinType type;
    private SportDataBean sportDataBean;
    /**
     * Description text colors for each tab, parsed once in the constructor rather than on every
     * bind. The heart-rate and blood-oxygen entries hold the same value.
     */
    private int hrDesColor;
    private int sleepDesColor;
    private int sportDesColor;
    private int bpDesColor;
    private int boDesColor;

    public HomeBottomTabAdapter(int layoutResId, List<Integer> data, SkinType type) {
        super(layoutResId, data);
        this.type = type;

        hrDesColor = Color.parseColor("#EB5560");
        sleepDesColor = Color.parseColor("#966DF4");
        sportDesColor = Color.parseColor("#63D6AC");
        bpDesColor = Color.parseColor("#EB9B55");
        boDesColor = Color.parseColor("#EB5560");
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        LinearLayout llTab = helper.getView(R.id.item_home_tab_ll);
        ImageView icon = helper.getView(R.id.item_home_tab_icon_img);
        TextView desTv = helper.getView(R.id.item_home_tab_description_tv);

        TextView lastDateTv = helper.getView(R.id.item_home_tab_last_date_tv);
        TextView valueTv = helper.getView(R.id.item_home_tab_value_tv);

        // Stays null unless the skin is SKIN_LIST_LIGHT, the only case that looks up the list-type
        // image. Every later use checks it for null.
        ImageView listImg = null;

        // Zero means no resource. The list skins leave every background at 0, so the tab keeps
        // whatever background its view already has.
        int sleepBgRes = 0;
        int sportBgRes = 0;
        int hrBgRes = 0;
        int bpBgRes = 0;
        int boBgRes = 0;

        int sleepIconRes = 0;
        int sportIconRes = 0;
        int hrIconRes = 0;
        int bpIconRes = 0;
        int boIconRes = 0;

        // This switch mostly gathers resource ids and only touches views for the list-light value
        // color and listImg. A skin outside the four cases leaves every id at 0.
        switch (type) {
            case SKIN_LIST_LIGHT:
                listImg = helper.getView(R.id.item_home_tab_list_type_img);
                valueTv.setTextColor(Color.parseColor("#01403A"));
                sleepIconRes = R.mipmap.icon_home_bottom_sleep_light;
                sportIconRes = R.mipmap.icon_home_bottom_sport_light;
                hrIconRes = R.mipmap.icon_home_bottom_hr_light;
                bpIconRes = R.mipmap.icon_home_bottom_bp_light;
                boIconRes = R.mipmap.icon_home_bottom_bo_light;
                break;
            case SKIN_LIST_DARK:
                sleepIconRes = R.mipmap.icon_home_bottom_sleep;
                sportIconRes = R.mipmap.icon_home_bottom_sport;
                hrIconRes = R.mipmap.icon_home_bottom_hr;
                bpIconRes = R.mipmap.icon_home_bottom_bp;
                boIconRes = R.mipmap.icon_home_bottom_bo;
                break;
            case SKIN_CARD_LIGHT:
                sleepBgRes = R.mipmap.bg_home_sleep_light;
                sportBgRes = R.mipmap.bg_home_sport_light;
                hrBgRes = R.mipmap.bg_home_heart_rate_light;
                bpBgRes = R.mipmap.bg_home_blood_pressure_light;
                boBgRes = R.mipmap.bg_home_blood_oxygen_light;

                sleepIconRes = R.mipmap.icon_home_bottom_sleep_card_light;
                sportIconRes = R.mipmap.icon_home_bottom_sport_card_light;
                hrIconRes = R.mipmap.icon_home_bottom_hr_card_light;
                bpIconRes = R.mipmap.icon_home_bottom_bp_card_light;
                boIconRes = R.mipmap.icon_home_bottom_bo_card_light;
                break;
            case SKIN_CARD_DARK:
                sleepBgRes = R.mipmap.bg_home_sleep;
                sportBgRes = R.mipmap.bg_home_sport;
                hrBgRes = R.mipmap.bg_home_heart_rate;
                bpBgRes = R.mipmap.bg_home_blood_pressure;
                boBgRes = R.mipmap.bg_home_blood_oxygen;

                sleepIconRes = R.mipmap.icon_home_bottom_sleep_card_dark;
                sportIconRes = R.mipmap.icon_home_bottom_sport_card_dark;
                hrIconRes = R.mipmap.icon_home_bottom_hr_card_dark;
                bpIconRes = R.mipmap.icon_home_bottom_bp_card_dark;
                boIconRes = R.mipmap.icon_home_bottom_bo_card_dark;
                break;
        }

        // An item outside 0 to 4 matches no case, so the tab's texts, icon and background are left
        // untouched.
        switch (item) {
            case 0:
                if (hrBgRes != 0) {
                    llTab.setBackgroundResource(hrBgRes);
                }
                icon.setImageResource(hrIconRes);
                desTv.setTextColor(hrDesColor);
                if (listImg != null) {
                    listImg.setImageResource(R.mipmap.bg_home_bottom_tab_list_hr_light);
                }
                desTv.setText(R.string.home_tab_hr);
                if (heartRateBean != null) {
                    // Drops everything up to and including the first hyphen, so a date shaped like
                    // yyyy-MM-dd shows as MM-dd. If there is no hyphen, indexOf returns -1, the
                    // substring starts at 0 and the whole string is shown.
                    lastDateTv.setText(heartRateBean.getDate().substring(heartRateBean.getDate().indexOf("-") + 1));
                    valueTv.setText(heartRateBean.getHr() + getContext().getString(R.string.unit_hr));
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText("--" + getContext().getString(R.string.unit_hr));
                }
                break;
            case 1:
                if (sleepBgRes != 0) {
                    llTab.setBackgroundResource(sleepBgRes);
                }
                icon.setImageResource(sleepIconRes);
                desTv.setTextColor(sleepDesColor);
                if (listImg != null) {
                    listImg.setImageResource(R.mipmap.bg_home_bottom_tab_list_sleep_light);
                }
                desTv.setText(R.string.home_tab_sleep);
                // A stored sleep time of 0 is treated like a missing bean, showing "--" and 0h0m.
                if (sleepLastBean != null && sleepLastBean.getSleepTime() != 0) {
                    lastDateTv.setText(sleepLastBean.getDate().substring(sleepLastBean.getDate().indexOf("-") + 1));
                    // Integer division splits the total into hours and a remainder. For example,
                    // 450 gives 450 / 60 = 7 and 450 % 60 = 30, shown as 7h30m.
                    valueTv.setText(sleepLastBean.getSleepTime() / 60 + "h" + sleepLastBean.getSleepTime() % 60 + "m");
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText("0h" + "0m");
                }
                break;
            case 2:
                if (sportBgRes != 0) {
                    llTab.setBackgroundResource(sportBgRes);
                }
                icon.setImageResource(sportIconRes);
                desTv.setTextColor(sportDesColor);
                if (listImg != null) {
                    listImg.setImageResource(R.mipmap.bg_home_bottom_tab_list_sport_light);
                }
                desTv.setText(R.string.sport_title);
                if (sportDataBean != null) {
                    lastDateTv.setText(sportDataBean.getDate().substring(sportDataBean.getDate().indexOf("-") + 1));
                    // Dividing by 1000.00 forces floating-point division, and the result is shown
                    // with two decimals followed by the km unit string. For example, 1500 becomes
                    // 1.50.
                    valueTv.setText(Utils.getDecimalFormat("0.00").format(sportDataBean.getDistance() / 1000.00) + getContext().getString(R.string.text_km));
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText("--" + getContext().getString(R.string.text_km));
                }
                break;
            case 3:
                if (bpBgRes != 0) {
                    llTab.setBackgroundResource(bpBgRes);
                }
                icon.setImageResource(bpIconRes);
                desTv.setTextColor(bpDesColor);
                if (listImg != null) {
                    listImg.setImageResource(R.mipmap.bg_home_bottom_tab_list_bp_light);
                }
                desTv.setText(R.string.home_tab_blood);
                if (lastBpBean != null) {
                    lastDateTv.setText(lastBpBean.getDate().substring(lastBpBean.getDate().indexOf("-") + 1));
                    // Shows the high reading, a slash, then the low reading, followed by the mmHg
                    // unit string.
                    valueTv.setText(lastBpBean.getBpH() + "/" + lastBpBean.getBpL() + getContext().getString(R.string.unit_mmhg));
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText("--/--" + getContext().getString(R.string.unit_mmhg));
                }
                break;
            case 4:
                if (boBgRes != 0) {
                    llTab.setBackgroundResource(boBgRes);
                }
                icon.setImageResource(boIconRes);
                desTv.setTextColor(boDesColor);
                if (listImg != null) {
                    listImg.setImageResource(R.mipmap.bg_home_bottom_tab_list_bo_light);
                }
                desTv.setText(R.string.ox_text);
                if (lastBoBean != null) {
                    lastDateTv.setText(lastBoBean.getDate().substring(lastBoBean.getDate().indexOf("-") + 1));
                    // The oxygen reading is shown as a bare number with a percent sign, with no
                    // unit string resource.
                    valueTv.setText(lastBoBean.getBo() + "%");
                } else {
                    lastDateTv.setText("--");
                    valueTv.setText("--%");
                }
                break;
        }
    }

    /**
     * Order matters here: the beans must be reloaded before notifyDataSetChanged so that every
     * rebind reads the new values.
     */
    public void refreshData() {
        queryData();
        notifyDataSetChanged();

    }

    /**
     * Reads each cached reading by a fixed key. The sport record is read through SportSpUtils,
     * while the other four come through SpUtils.
     */
    private void queryData() {
        heartRateBean = SpUtils.getShareData("last_heart_rate", HeartRateLastBean.class);
        sleepLastBean = SpUtils.getShareData("last_sleep_data", SleepLastBean.class);
        sportDataBean = SportSpUtils.getShareData("share_name_last_sport_data", SportDataBean.class);
        lastBpBean = SpUtils.getShareData("last_blood_pressure", BpLastBean.class);
        lastBoBean = SpUtils.getShareData("last_blood_oxygen", BoLastBean.class);
    }
}
