/*
 * Shows four sport modes as ViewPager2 pages, with tab titles and radio buttons kept in step with
 * the selected page. Each page's buttons start a sport session or open its record list. Page
 * changes and tab taps both go through changeIndicator, which checks one radio button, recolors
 * the titles and stores the mode value later sent to SportActivity. Pages run walking, run,
 * indoor, cycling, but the mode values swap indoor and cycling. init registers with the
 * skin-change and sport-end helpers, which onDestroyView undoes; both callbacks refresh the pager
 * adapter. Starting a sport requires permissions and location services, otherwise a
 * non-cancellable dialog leads to system settings.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.brirolor.database.bean.SportDataBean;
import com.brirolor.database.manager.DataManagerFactory;
import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.fragment.BaseFragment;
import com.brirolor.maswearpro.function.home.fragment.adapter.SportVpAdapter;
import com.brirolor.maswearpro.function.sport.ModeRecordActivity;
import com.brirolor.maswearpro.skin.SkinChangeHelper;
import com.brirolor.maswearpro.skin.SkinManager;
import com.brirolor.maswearpro.utils.TypefaceUtils;
import com.brirolor.sportmodule.SportActivity;
import com.brirolor.sportmodule.observer.SportEndHelper;
import com.brirolor.sportmodule.utils.SportUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SportFragment extends BaseFragment implements SkinChangeHelper.SkinChangeListener, SportEndHelper.SportEndListener {

    @BindView(R.id.fragment_sport_view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.fragment_sport_walking_title_tv)
    TextView walkingTitleTv;
    @BindView(R.id.fragment_sport_run_title_tv)
    TextView runTitleTv;
    @BindView(R.id.fragment_sport_cycling_title_tv)
    TextView cyclingTitleTv;
    @BindView(R.id.fragment_sport_indoor_title_tv)
    TextView indoorTitleTv;
    @BindView(R.id.sport_root_ll)
    View rootLayout;
    @BindView(R.id.fragment_sport_walking_title_rbtn)
    RadioButton walkingRbtn;
    @BindView(R.id.fragment_sport_run_title_rbtn)
    RadioButton runRbtn;
    @BindView(R.id.fragment_sport_cycling_title_rbtn)
    RadioButton cyclingRbtn;
    @BindView(R.id.fragment_sport_indoor_title_rbtn)
    RadioButton indoorRbtn;

    /**
     * Tab titles in page order: walking, run, indoor, cycling. Index i is colored for page i, so
     * the adds in init must follow the pager's page order.
     */
    private List<TextView> indicatorList = new ArrayList<TextView>();
    /**
     * Mode passed to SportActivity. It equals the page index for walking (0) and run (1), but is 3
     * on the indoor page 2 and 2 on the cycling page 3.
     */
    private int sportMode = 0;
    private SportVpAdapter adapter;
    /**
     * Page last reported by the pager callback. It is used for the record screen's extra and to
     * recolor tabs after a skin change.
     */
    private int currentPage = 0;
    /**
     * 0 gives white unselected tab titles; any other value gives a swatch color.
     */
    private int skinType = 0;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sport;
    }

    @Override
    protected void init() {
        // The skin type must be read before the adapter below is built, because the adapter
        // receives it.
        SkinChangeHelper.getInstance().registerListener(this);
        skinType = AppConfig.getInstance().getSkinType();

        TypefaceUtils.setPingFangBold(walkingTitleTv, runTitleTv, cyclingTitleTv, indoorTitleTv);

        SportEndHelper.getInstance().registerListener(this);

        indicatorList.add(walkingTitleTv);
        indicatorList.add(runTitleTv);
        indicatorList.add(indoorTitleTv);
        indicatorList.add(cyclingTitleTv);
        adapter = new SportVpAdapter(R.layout.view_fragment_sport_mode_choose, Arrays.asList(0, 1, 2, 3), skinType);
        adapter.setOnPagerViewClick(new SportVpAdapter.OnPagerViewClickListener() {
            @Override
            public void onModeRecordClick() {
                Intent intent = new Intent(mActivity, ModeRecordActivity.class);
                // Passes the raw page index: on the indoor page this is 2, while SportActivity
                // would get 3.
                intent.putExtra("sportMode", currentPage);
                startActivity(intent);
            }

            @Override
            public void onStartSportClick() {
                startSport();
            }
        });

        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // currentPage changes only here, once the pager reports the page.
                currentPage = position;
                changeIndicator(position);
            }
        });

        // Only a non-empty result reaches the adapter; null or an empty list leaves its initial
        // data in place.
        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryAll();
        if (sportDataBeans != null && sportDataBeans.size() > 0) {
            adapter.updateData(sportDataBeans);
        }

    }

    /**
     * Invoked through SportEndHelper. It reloads every saved sport with the same empty-or-null
     * rule as init.
     */
    @Override
    public void onSportEnd() {
        List<SportDataBean> sportDataBeans = DataManagerFactory.getInstance().getSportDataManager().queryAll();
        if (sportDataBeans != null && sportDataBeans.size() > 0) {
            adapter.updateData(sportDataBeans);
        }
    }

    private void startSport() {
        boolean startSport;

        boolean accessFinePermission = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean accessCoarsePermission = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Both fine and coarse location are required. On Android 10 and later, activity
        // recognition is required as well, and the dialog text below follows the same version
        // split.
        boolean hasLocationPermission = accessFinePermission && accessCoarsePermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean accessRecognitionPermission = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
            startSport = hasLocationPermission && accessRecognitionPermission;
        } else {
            startSport = hasLocationPermission;
        }

        if (startSport == false) {
            QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setTitle(getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.permission_no_sport : R.string.permission_no_location_title))
                    .setMessage(getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.permission_no_sport_msg : R.string.permission_no_location_msg))
                    .addAction(getString(R.string.cancenl), (dialog, which) -> dialog.dismiss())
                    .addAction(getString(R.string.go_set), (dialog, which) -> {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    })
                    .create();
            // The dialog is not cancellable, so the user must pick an action. No permission
            // request is made here; the settings action opens this app's details page so
            // permissions can be granted there.
            qmuiDialog.setCancelable(false);
            qmuiDialog.show();

            return;
        }
        //检查gps是否开启
        if (!SportUtils.isLocationOn(mActivity)) {
            QMUIDialog qmuiDialog = new QMUIDialog.MessageDialogBuilder(mActivity)
                    .setTitle(getString(R.string.sport_open_gps_title))
                    .setMessage(getString(R.string.sport_open_gps_msg))
                    .addAction(getString(R.string.cancenl), (dialog, which) -> dialog.dismiss())
                    .addAction(getString(R.string.go_set), (dialog, which) -> {
                        Intent locationIntent = new Intent();
                        locationIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(locationIntent);
                        // Unlike the permission dialog's settings action, this one also dismisses
                        // its dialog.
                        dialog.dismiss();
                    })
                    .create();
            qmuiDialog.setCancelable(false);
            qmuiDialog.show();

            return;
        }

        Intent intent = new Intent(mActivity, SportActivity.class);
        // Sends the remapped mode, not the page index.
        intent.putExtra("sportMode", sportMode);
        startActivity(intent);
    }

    /**
     * Takes a page index, which shadows the field. For example, page 3 checks only the cycling
     * button and sets the field to 2. An index outside 0 to 3 leaves every button unchecked and
     * the field unchanged.
     */
    private void changeIndicator(int sportMode) {
        walkingRbtn.setChecked(false);
        runRbtn.setChecked(false);
        indoorRbtn.setChecked(false);
        cyclingRbtn.setChecked(false);

        // page 2 (indoor) and page 3 (cycling) map to swapped sport mode values
        switch (sportMode) {
            case 3:
                this.sportMode = 2;
                cyclingRbtn.setChecked(true);
                break;
            case 2:
                this.sportMode = 3;
                indoorRbtn.setChecked(true);
                break;
            case 1:
                this.sportMode = sportMode;
                runRbtn.setChecked(true);
                break;
            case 0:
                this.sportMode = sportMode;
                walkingRbtn.setChecked(true);
                break;
        }

        // Colors titles by page index: for page 2, the indoor title (index 2) gets the checked
        // color and the rest get the skin's unselected color.
        for (int i = 0; i < indicatorList.size(); i++) {
            if (i != sportMode) {
                indicatorList.get(i).setTextColor(skinType == 0 ? Color.WHITE : getResources().getColor(R.color.watch_face_text_swatches_8_13));
            } else {
                indicatorList.get(i).setTextColor(getResources().getColor(R.color.sport_title_checked));
            }
        }
    }

    @OnClick({R.id.fragment_sport_walking_title_rl, R.id.fragment_sport_run_title_rl, R.id.fragment_sport_cycling_title_rl, R.id.fragment_sport_indoor_title_rl, R.id.fragment_sport_title_tv})
    public void onViewClicked(View view) {
        int sportMode = 0;
        switch (view.getId()) {
            case R.id.fragment_sport_walking_title_rl:
                sportMode = 0;
                break;
            case R.id.fragment_sport_run_title_rl:
                sportMode = 1;
                break;
            case R.id.fragment_sport_cycling_title_rl:
                sportMode = 3;
                break;
            case R.id.fragment_sport_indoor_title_rl:
                sportMode = 2;
                break;
        }
        // The indicator updates at once. currentPage waits for the page-selected callback that
        // setCurrentItem triggers.
        changeIndicator(sportMode);
        viewPager.setCurrentItem(sportMode);
    }

    @Override
    public void onSkinChange() {
        SkinManager.getInstance().changeSkin(rootLayout);
        // Read before changeIndicator so the recolor uses the new skin.
        skinType = AppConfig.getInstance().getSkinType();
        changeIndicator(currentPage);
        adapter.updateSkin();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps the helpers from calling back into a fragment whose views are gone.
        SkinChangeHelper.getInstance().unRegisterListener(this);
        SportEndHelper.getInstance().unRegisterListener(this);
    }
}
