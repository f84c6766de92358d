/*
 * Wires a DeviceSettingActivity to the widgets of its layout through ButterKnife: the constructor
 * looks up each required view by resource id, stores it in a field of the activity, and gives
 * eleven of the rows a debounced click listener. Every listener passes the clicked view to the
 * same target.click method, so the clicked view's identity is the only thing that tells the rows
 * apart. The binding keeps its own reference to each clickable view so that unbind can later
 * remove the listeners and null every field it set. Call unbind once, after the layout has been
 * used.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class DeviceSettingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set by the constructor and set back to null by unbind; a null value is
     * how a second unbind call is detected.
     */
    private DeviceSettingActivity target;

    /**
     * Each clickable view is kept here only so unbind can detach its listener, because the
     * listener captures the activity and would otherwise keep it reachable from the view.
     */
    private View unbindDeviceView;
    private View remoteCameraView;
    private View sleepSettingView;
    private View sedentaryRemindView;
    private View syncTimeView;
    private View restoreFactoryView;
    private View wearingView;
    private View hrAutoTestView;
    private View messageRemindView;
    private View languageView;
    private View otaView;

    /**
     * Binds against the activity's whole window, so the content view must already be set or the
     * required lookups below will throw.
     */
    public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The activity fields assigned here are written directly from this class, so they must not be
     * private in DeviceSettingActivity.
     */
    public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for every clickable row; the value that matters
        // afterwards is the copy saved in the matching field of this class.
        View view;
        // findRequiredViewAsType throws IllegalStateException, using the quoted description in its
        // message, when the id is missing from the source view or the view is of another type, so
        // a layout change fails here instead of leaving a null field.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.tv_setting_language2 = Utils.findRequiredViewAsType(source, R.id.tv_setting_language2, "field 'tv_setting_language2'", TextView.class);
        target.tv_setting_wearing_way2 = Utils.findRequiredViewAsType(source, R.id.tv_setting_wearing_way2, "field 'tv_setting_wearing_way2'", TextView.class);
        target.messageRemindSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_remind, "field 'messageRemindSkinIcon'", ImageView.class);
        target.sedentaryRemindSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_sedentary_remind, "field 'sedentaryRemindSkinIcon'", ImageView.class);
        target.remoteControlSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_remote_control, "field 'remoteControlSkinIcon'", ImageView.class);
        target.resetSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_restore_factory, "field 'resetSkinIcon'", ImageView.class);
        target.languageSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_language, "field 'languageSkinIcon'", ImageView.class);
        target.wearTypeSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_wearing_way, "field 'wearTypeSkinIcon'", ImageView.class);
        target.syncSysTimeSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_setting_system_time, "field 'syncSysTimeSkinIcon'", ImageView.class);
        target.sleepMonitorkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_sleep_monitoring_switch, "field 'sleepMonitorkinIcon'", ImageView.class);
        target.hrAutoMeasureSkinIcon = Utils.findRequiredViewAsType(source, R.id.iv_heart_rate_switch, "field 'hrAutoMeasureSkinIcon'", ImageView.class);
        // Clickable rows are found and then cast in two steps because the untyped View is needed
        // for the listener, and the typed one goes into the activity field.
        view = Utils.findRequiredView(source, R.id.setting_unbind_device_rl, "field 'unbindDeviceSkinTv' and method 'click'");
        target.unbindDeviceSkinTv = Utils.castView(view, R.id.setting_unbind_device_rl, "field 'unbindDeviceSkinTv'", RelativeLayout.class);
        unbindDeviceView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, which stops a quick double tap from calling click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the constructor's target parameter rather than
                // this.target, so it keeps calling the activity even after unbind unless the
                // listener is removed.
                target.click(p0);
            }
        });
        // These three views get no listener here, so their checked-state or click handling, if
        // any, has to be set up by the activity itself.
        target.powerSavingCb = Utils.findRequiredViewAsType(source, R.id.device_setting_power_saving_cb, "field 'powerSavingCb'", CheckBox.class);
        target.hourUnitRl = Utils.findRequiredViewAsType(source, R.id.rl_setting_hour_unit, "field 'hourUnitRl'", RelativeLayout.class);
        target.hourUnitCb = Utils.findRequiredViewAsType(source, R.id.cb_setting_hour_unit, "field 'hourUnitCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_remote_control, "field 'remoteCameraRl' and method 'click'");
        target.remoteCameraRl = Utils.castView(view, R.id.rl_remote_control, "field 'remoteCameraRl'", RelativeLayout.class);
        remoteCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sleep_monitoring_switch, "field 'sleepSettingRl' and method 'click'");
        target.sleepSettingRl = Utils.castView(view, R.id.rl_sleep_monitoring_switch, "field 'sleepSettingRl'", RelativeLayout.class);
        sleepSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sedentary_remind, "field 'sedentaryRemindRl' and method 'click'");
        target.sedentaryRemindRl = Utils.castView(view, R.id.rl_sedentary_remind, "field 'sedentaryRemindRl'", RelativeLayout.class);
        sedentaryRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_system_time, "field 'syncTimeRl' and method 'click'");
        target.syncTimeRl = Utils.castView(view, R.id.rl_setting_system_time, "field 'syncTimeRl'", RelativeLayout.class);
        syncTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_restore_factory, "field 'restoreFactoryRl' and method 'click'");
        target.restoreFactoryRl = Utils.castView(view, R.id.rl_setting_restore_factory, "field 'restoreFactoryRl'", RelativeLayout.class);
        restoreFactoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_wearing_way, "field 'wearingRl' and method 'click'");
        target.wearingRl = Utils.castView(view, R.id.rl_setting_wearing_way, "field 'wearingRl'", RelativeLayout.class);
        wearingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_heart_rate_switch, "field 'hrAutoTest' and method 'click'");
        target.hrAutoTest = Utils.castView(view, R.id.rl_heart_rate_switch, "field 'hrAutoTest'", RelativeLayout.class);
        hrAutoTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The message-remind, language and OTA rows are bound only for their click handler; the
        // activity has no field for them, so only this binding holds a reference to each.
        view = Utils.findRequiredView(source, R.id.rl_message_remind, "method 'click'");
        messageRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting_language, "method 'click'");
        languageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The last required lookup: if any id earlier in this constructor was missing,
        // construction stopped at that point and no later listener was attached.
        view = Utils.findRequiredView(source, R.id.setting_ota_rl, "method 'click'");
        otaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Undoes everything the constructor set; calling it a second time throws instead of silently
     * doing nothing.
     */
    @Override
    public void unbind() {
        // The field is copied to a local first so it can be cleared before the nulling below,
        // making the instance unusable even if a later statement throws.
        DeviceSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields stops it from holding views that belong to a layout that
        // is no longer shown.
        target.tb_title = null;
        target.tv_setting_language2 = null;
        target.tv_setting_wearing_way2 = null;
        target.messageRemindSkinIcon = null;
        target.sedentaryRemindSkinIcon = null;
        target.remoteControlSkinIcon = null;
        target.resetSkinIcon = null;
        target.languageSkinIcon = null;
        target.wearTypeSkinIcon = null;
        target.syncSysTimeSkinIcon = null;
        target.sleepMonitorkinIcon = null;
        target.hrAutoMeasureSkinIcon = null;
        target.unbindDeviceSkinTv = null;
        target.powerSavingCb = null;
        target.hourUnitRl = null;
        target.hourUnitCb = null;
        target.remoteCameraRl = null;
        target.sleepSettingRl = null;
        target.sedentaryRemindRl = null;
        target.syncTimeRl = null;
        target.restoreFactoryRl = null;
        target.wearingRl = null;
        target.hrAutoTest = null;

        // Listeners are cleared before the stored views are released because each listener still
        // points at the activity; these fields are never null here since the constructor sets each
        // one or throws.
        unbindDeviceView.setOnClickListener(null);
        unbindDeviceView = null;
        remoteCameraView.setOnClickListener(null);
        remoteCameraView = null;
        sleepSettingView.setOnClickListener(null);
        sleepSettingView = null;
        sedentaryRemindView.setOnClickListener(null);
        sedentaryRemindView = null;
        syncTimeView.setOnClickListener(null);
        syncTimeView = null;
        restoreFactoryView.setOnClickListener(null);
        restoreFactoryView = null;
        wearingView.setOnClickListener(null);
        wearingView = null;
        hrAutoTestView.setOnClickListener(null);
        hrAutoTestView = null;
        // The three method-only rows are cleared the same way, though the activity never held
        // them.
        messageRemindView.setOnClickListener(null);
        messageRemindView = null;
        languageView.setOnClickListener(null);
        languageView = null;
        otaView.setOnClickListener(null);
        otaView = null;
    }
}
