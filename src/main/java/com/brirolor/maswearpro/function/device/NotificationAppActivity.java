/*
 * Shows three tabbed lists of apps (a fixed set of common apps, installed user apps and installed
 * system apps) and lets the user tick which package names belong in the notification package
 * collection held by AppConfig. init sets up the pager pages and their adapters first, then the
 * tabs, then calls getAppList. getAppList fills the common list at once and scans installed
 * packages on a background thread for the other two lists. Each page's checkbox listener updates
 * both the row's bean and the shared AppConfig collection. onDestroy stops any running scan and
 * saves that collection as JSON under "notification_app_list".
 */
package com.brirolor.maswearpro.function.device;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brirolor.maswearpro.AppConfig;
import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.function.device.adapter.NotificationAppAdapter;
import com.brirolor.maswearpro.function.device.bean.NotificationAppBean;
import com.brirolor.maswearpro.sharedpreferences.SpUtils;
import com.brirolor.maswearpro.utils.Utils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.ys.module.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotificationAppActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.notification_app_vp)
    ViewPager mViewPager;
    @BindView(R.id.notification_app_tabSegment)
    QMUITabSegment mTabSegment;

    /**
     * Page views in pager order: index 0 is common, 1 is personal, 2 is system; the tab order in
     * initTabSegment must match this order.
     */
    private final List<View> mPagers = new ArrayList<>();
    /**
     * Created in initViewpager and filled by getAppList through updateData, so initViewpager must
     * run before getAppList.
     */
    private NotificationAppAdapter mCommonAdapter, mPersonalAdapter, mSystemAdapter;
    /**
     * The click listeners index these lists with the row position the adapter reports, so each
     * list must hold rows in the order its adapter was given them.
     */
    private final List<NotificationAppBean> mCommonAppList = new ArrayList<>();
    /**
     * Filled from the scan thread, then sorted by app name before being handed to the adapter on
     * the UI thread.
     */
    private final List<NotificationAppBean> mPersonalAppList = new ArrayList<>();
    private final List<NotificationAppBean> mSystemAppList = new ArrayList<>();
    private QMUITipDialog mTipDialog;
    /**
     * Handle for the installed-package scan, disposed in onDestroy.
     */
    private Disposable mScanDisposable;
    /**
     * Package names the scan skips, so they appear on neither the personal nor the system page;
     * matching is exact string equality through List.contains.
     */
    private final String[] exclusionArr = new String[]{
            "android",
            "com.android.phone",
            "com.android.providers.downloads",
            "com.android.bluetooth",
            "com.mediatek.bluetooth",
            "com.htc.music",
            "com.lge.music",
            "com.sec.android.app.music",
            "com.sonyericsson.music",
            "com.ijinshan.mguard",
            "com.android.music",
            "com.android.dialer",
            "com.android.server.telecom",
            "com.google.android.music",
            "com.oppo.music",
            "com.lge.music"
    };
    /**
     * 0 selects the dark theme and white title; any other value selects the light theme, the grey
     * back arrow and dark status bar icons.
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
            View decorView = getWindow().getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
            // default status bar icons.
            if (Build.VERSION.SDK_INT >= 23) {
                //需将View的系统界面设置为 SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }

    @Override
    protected void init() {
        tb_title.setTitle(R.string.tv_message_remind, skinType == 0 ? Color.WHITE : getResources().getColor(R.color.title_textColor_light));
        tb_title.setLeftImage(skinType == 0 ? R.mipmap.icon_back : R.mipmap.icon_left_arrow_grey);
        tb_title.setTitleBg(R.color.trans);
        view.setBackgroundResource(skinType == 0 ? R.color.bg_page_main : R.color.bg_page_main_light);
        // Order matters: initViewpager creates the three adapters that getAppList fills, and
        // initTabSegment links the tabs to the pager that initViewpager has given its adapter.
        initViewpager();
        initTabSegment();
        getAppList();
    }

    private void getAppList() {
        // The loading dialog stays up until the scan's completion or error handler dismisses it.
        mTipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        mTipDialog.show();
        // The common array is flattened to one string such as "[a.b, c.d]"; the scan then uses
        // String.contains on this text, so a scanned package whose name appears anywhere in it is
        // treated as common.
        String commonAppStr = Arrays.toString(AppConfig.getInstance().getCommonAppArr());
        List<String> exclusions = Arrays.asList(exclusionArr);
        // getInstalledPackages runs on the calling thread; observeOn moves the per-package icon
        // and label lookups, and the completion handler, to a new thread.
        mScanDisposable = Observable.fromIterable(getPackageManager().getInstalledPackages(0))
                .observeOn(Schedulers.newThread())
                .subscribe(packageInfo -> {
                    if (packageInfo != null) {
                        String packageName = packageInfo.packageName;
                        // Excluded packages are dropped before any icon or label is loaded.
                        if (exclusions.contains(packageName)) {
                            return;
                        }
                        NotificationAppBean notificationAppBean = new NotificationAppBean();
                        Drawable icon = getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
                        notificationAppBean.setIcon(icon);
                        String appName = getPackageManager().getApplicationLabel(packageInfo.applicationInfo).toString();
                        notificationAppBean.setAppName(appName);
                        notificationAppBean.setPackageName(packageInfo.packageName);
                        // A row starts ticked when its package is already in the shared AppConfig
                        // collection.
                        notificationAppBean.setSelect(AppConfig.getInstance().getNotificationAppPackageName().contains(packageInfo.packageName));
                        // Common packages are left out here because the loop below builds their
                        // rows; the rest go to the system page when Utils.isSystemApp returns
                        // true, otherwise to the personal page.
                        if (!commonAppStr.contains(packageInfo.packageName)) {
                            if (Utils.isSystemApp(packageInfo.applicationInfo)) {
                                LogUtils.e("system: " + appName + packageInfo.packageName);
                                mSystemAppList.add(notificationAppBean);
                            } else {
                                mPersonalAppList.add(notificationAppBean);
                            }
                        }
                    }
                }, error -> {
                    // On failure the dialog closes, and the personal and system adapters are not
                    // given the scanned rows.
                    mTipDialog.dismiss();
                    error.printStackTrace();
                }, () -> {
                    // Case-insensitive by label, so "alpha" sorts before "Beta".
                    Comparator<NotificationAppBean> comparator = (a, b) -> a.getAppName().compareToIgnoreCase(b.getAppName());
                    if (mPersonalAppList != null) {
                        Collections.sort(mPersonalAppList, comparator);
                    }
                    if (mSystemAppList != null) {
                        Collections.sort(mSystemAppList, comparator);
                    }
                    // Adapters update views, so the dismissal and both updates are posted to the
                    // UI thread once sorting has finished on the scan thread.
                    runOnUiThread(() -> {
                        mTipDialog.dismiss();
                        mPersonalAdapter.updateData(mPersonalAppList);
                        mSystemAdapter.updateData(mSystemAppList);
                    });
                });

        // Runs as soon as subscribe returns, while the scan continues, so the common page fills at
        // once. Only package names matched by the switch get a label and an icon; any other entry
        // leaves icon null and is skipped by the check below, yet the substring test above still
        // keeps it off the other two pages.
        for (String packageName : AppConfig.getInstance().getCommonAppArr()) {
            NotificationAppBean notificationAppBean = new NotificationAppBean();
            String appName = "";
            Drawable icon = null;
            // Each matched package gets a localized label and a bundled icon, not the installed
            // app's own, so the row is built whether or not that app is installed.
            switch (packageName) {
                case "com.android.mms":
                    appName = getString(R.string.tv_sms_remind);
                    icon = ContextCompat.getDrawable(this, R.mipmap.icon_sms);
                    break;
                case "com.tencent.mobileqq":
                    appName = getString(R.string.tv_qq_remind);
                    icon = ContextCompat.getDrawable(this, R.mipmap.icon_qq);
                    break;
                case "com.tencent.mm":
                    appName = getString(R.string.tv_wechat_remind);
                    icon = ContextCompat.getDrawable(this, R.mipmap.icon_wechat);
                    break;
                case "com.skype.raider":
                    appName = getString(R.string.tv_skype_remind);
                    icon = ContextCompat.getDrawable(this, R.mipmap.icon_skype);
                    break;
                case "com.whatsapp":
                    appName = getString(R.string.tv_whatsapp_remind);
                    icon = ContextCompat.getDrawable(this, R.mipmap.icon_whatsapp);
                    break;
                case "com.facebook.katana":
                    appName = getString(R.string.tv_facebook_remind);
                    icon = ContextCompat.getDrawable(this, R.mipmap.icon_facebook);
                    break;
                case "com.twitter.android":
                    appName = getString(R.string.tv_twitter_remind);
                    icon = ContextCompat.getDrawable(this, R.mipmap.icon_twitter);
                    break;
                case "jp.naver.line.android":
                    appName = getString(R.string.tv_line_remind);
                    icon = ContextCompat.getDrawable(this, R.mipmap.icon_line);
                    break;
                case "com.kakao.talk":
                    appName = getString(R.string.tv_kakaotalk_remind);
                    icon = ContextCompat.getDrawable(this, R.mipmap.icon_kakaotalk);
                    break;
                case "com.instagram.android":
                    appName = getString(R.string.tv_instagram_remind);
                    icon = ContextCompat.getDrawable(this, R.mipmap.icon_instagram);
                    break;
            }
            if (icon != null) {
                notificationAppBean.setIcon(icon);
                notificationAppBean.setAppName(appName);
                notificationAppBean.setPackageName(packageName);
                notificationAppBean.setSelect(AppConfig.getInstance().getNotificationAppPackageName().contains(packageName));
                mCommonAppList.add(notificationAppBean);
            }
        }
        // Unlike the scanned lists, this list keeps the common array's order and is not sorted.
        mCommonAdapter.updateData(mCommonAppList);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops further per-package callbacks and the completion handler from running
        // after the screen is gone.
        if (mScanDisposable != null) {
            mScanDisposable.dispose();
        }
        // The selection is written to storage only here, so every tick made on this screen is
        // saved when the activity is destroyed.
        SpUtils.saveJsonData("notification_app_list", AppConfig.getInstance().getNotificationAppPackageName());
        super.onDestroy();
    }

    private void initViewpager() {
        // The three pages share one layout; each inflated copy has its own ListView, looked up
        // below.
        View viewCommonApp = getLayoutInflater().inflate(R.layout.view_notification_app, null);
        View viewPersonalApp = getLayoutInflater().inflate(R.layout.view_notification_app, null);
        View viewSystemApp = getLayoutInflater().inflate(R.layout.view_notification_app, null);
        mPagers.add(viewCommonApp);
        mPagers.add(viewPersonalApp);
        mPagers.add(viewSystemApp);
        ListView lvCommonApp = viewCommonApp.findViewById(R.id.notification_app_lv);
        mCommonAdapter = new NotificationAppAdapter(this);
        lvCommonApp.setAdapter(mCommonAdapter);
        // position indexes mCommonAppList; the bean's flag and the shared collection are both
        // changed so the row and the saved selection agree.
        mCommonAdapter.setOnButtonClickListener((position, isCheck) -> {
            mCommonAppList.get(position).setSelect(isCheck);
            String packageName = mCommonAppList.get(position).getPackageName();
            //设置系统短信和QQ的设置
            if (isCheck) {
                AppConfig.getInstance().getNotificationAppPackageName().add(packageName);
                // Four entries also carry companion package names: ticking "com.android.mms", for
                // example, adds two more names, and unticking removes the same two, so each group
                // is added and removed together.
                switch (packageName) {
                    case ("com.android.mms")://短信被选中
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.android.mms.service");
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.samsung.android.messaging");
                        break;
                    case ("com.tencent.mobileqq")://QQ被选中
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.tencent.timTIM");
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.tencent.qqlite");
                        break;
                    case ("com.facebook.katana")://facebook
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.facebook.orca");
                        break;
                    case ("com.skype.raider")://SKYPE
                        AppConfig.getInstance().getNotificationAppPackageName().add("com.skype.rover");
                        break;
                }
            } else {
                // Removes the row's own package name first, then the same companions that ticking
                // adds.
                AppConfig.getInstance().getNotificationAppPackageName().remove(mCommonAppList.get(position).getPackageName());
                switch (packageName) {
                    case ("com.android.mms")://短信未选中
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.android.mms.service");
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.samsung.android.messaging");
                        break;
                    case ("com.tencent.mobileqq")://QQ未选中
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.tencent.timTIM");
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.tencent.qqlite");
                        break;
                    case ("com.facebook.katana")://facebook
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.facebook.orca");
                        break;
                    case ("com.skype.raider")://SKYPE
                        AppConfig.getInstance().getNotificationAppPackageName().remove("com.skype.rover");
                        break;
                }
            }
        });
        ListView lvPersonalApp = viewPersonalApp.findViewById(R.id.notification_app_lv);
        mPersonalAdapter = new NotificationAppAdapter(this);
        lvPersonalApp.setAdapter(mPersonalAdapter);
        // Personal rows map one row to one package name, with no companions.
        mPersonalAdapter.setOnButtonClickListener((position, isCheck) -> {
            mPersonalAppList.get(position).setSelect(isCheck);
            if (isCheck) {
                AppConfig.getInstance().getNotificationAppPackageName().add(mPersonalAppList.get(position).getPackageName());
            } else {
                AppConfig.getInstance().getNotificationAppPackageName().remove(mPersonalAppList.get(position).getPackageName());
            }
        });

        ListView lvSystemApp = viewSystemApp.findViewById(R.id.notification_app_lv);
        mSystemAdapter = new NotificationAppAdapter(this);
        lvSystemApp.setAdapter(mSystemAdapter);
        // Like the other two pages, this listener keeps the bean's select flag in step.
        mSystemAdapter.setOnButtonClickListener((position, isCheck) -> {
            mSystemAppList.get(position).setSelect(isCheck);
            if (isCheck) {
                AppConfig.getInstance().getNotificationAppPackageName().add(mSystemAppList.get(position).getPackageName());
            } else {
                AppConfig.getInstance().getNotificationAppPackageName().remove(mSystemAppList.get(position).getPackageName());
            }
        });

        // Serves the three views already inflated into mPagers; destroyItem only detaches a view
        // from the container, and instantiateItem attaches the same instance again later.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mPagers.size();
            }

            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = mPagers.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // A page is identified by the view instance itself, which is what instantiateItem
                // returns.
                return view == object;
            }
        };

        //设置适配器
        mViewPager.setAdapter(adapter);
    }

    private void initTabSegment() {
        QMUITabBuilder tabBuilder = mTabSegment.tabBuilder();
        // The builder is reused, and each build call takes the text set just before it.
        QMUITab tab1 = tabBuilder.setText(getString(R.string.notification_common_app)).build(this);
        QMUITab tab2 = tabBuilder.setText(getString(R.string.notification_personal_app)).build(this);
        QMUITab tab3 = tabBuilder.setText(getString(R.string.notification_system_app)).build(this);

        // Added in the same order as mPagers: common, personal, system.
        mTabSegment.addTab(tab1);
        mTabSegment.addTab(tab2);
        mTabSegment.addTab(tab3);

        // The indicator is 2 dp thick, converted to pixels for this screen's density.
        QMUITabIndicator indicator = new QMUITabIndicator(QMUIDisplayHelper.dp2px(this, 2), false, true);
        mTabSegment.setIndicator(indicator);

        //设置MViewPager
        mTabSegment.setupWithViewPager(mViewPager, false);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);

        // Every callback is empty; page switching comes from the link to the ViewPager set up
        // above.
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_notification_app;
    }
}
