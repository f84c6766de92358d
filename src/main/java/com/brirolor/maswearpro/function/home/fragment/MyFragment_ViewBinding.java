/*
 * Binds MyFragment's layout to its fields and click handling, and later removes that binding. The
 * constructor looks up each required view in the inflated source. It stores nine of them in the
 * fragment's fields and gives ten views a debouncing listener. All ten listeners forward to the
 * fragment's single click(View) method, so that method must tell the views apart by id. The
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind may run only once, after construction.
 */
package com.brirolor.maswearpro.function.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.fragment.BaseFragment_ViewBinding;

import me.panpf.sketch.SketchImageView;

public class MyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyFragment target;

  /**
   * Each View field below holds a clickable view so unbind can remove its listener. The watch-face
   * and contact views are also stored on the fragment itself.
   */
  private View myWatchFaceRl;

  private View myContactRl;

  private View editUserInfoLayout;

  private View rlAboutSetting;

  private View myMoreSettingLl;

  private View myNotificationRl;

  private View myScanDeviceRl;

  private View myFindDeviceLl;

  private View mySkinSwitchRl;

  private View myHandBrightLl;

  /**
   * The base binding runs first. Any lookup throws if the id is missing or the view has the wrong
   * class, and the quoted field or method name appears in the message. A layout that loses one of
   * these ids therefore fails here instead of leaving a null field.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    super(target, source);
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into a fragment field where one
    // exists, remembered locally, then given its listener.
    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", SketchImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.my_email_tv, "field 'emailTv'", TextView.class);
    target.mNewVersionImg = Utils.findRequiredViewAsType(source, R.id.my_new_app_version_img, "field 'mNewVersionImg'", ImageView.class);
    target.deviceTv = Utils.findRequiredViewAsType(source, R.id.my_device_tv, "field 'deviceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_watch_face_rl, "field 'watchFaceLl' and method 'click'");
    target.watchFaceLl = Utils.castView(view, R.id.my_watch_face_rl, "field 'watchFaceLl'", RelativeLayout.class);
    myWatchFaceRl = view;
    // After one click is handled, the debouncing listener drops further clicks on any debounced
    // view until a re-enable posted to the main thread runs, so a double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_contact_rl, "field 'contactRl' and method 'click'");
    target.contactRl = Utils.castView(view, R.id.my_contact_rl, "field 'contactRl'", RelativeLayout.class);
    myContactRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.batteryImg = Utils.findRequiredViewAsType(source, R.id.my_device_battery_img, "field 'batteryImg'", ImageView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.my_level_tv, "field 'levelTv'", TextView.class);
    // These views get no fragment field, only a listener. click(View) receives the tapped view and
    // has to branch on its id.
    view = Utils.findRequiredView(source, R.id.edit_user_info_layout, "method 'click'");
    editUserInfoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_setting, "method 'click'");
    rlAboutSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_more_setting_ll, "method 'click'");
    myMoreSettingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_notification_rl, "method 'click'");
    myNotificationRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_scan_device_rl, "method 'click'");
    myScanDeviceRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_find_device_ll, "method 'click'");
    myFindDeviceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_skin_switch_rl, "method 'click'");
    mySkinSwitchRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_hand_bright_ll, "method 'click'");
    myHandBrightLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * target is cleared first, so a second call throws.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view references so the fragment no longer holds the old view hierarchy.
    target.iv_head = null;
    target.tv_nick_name = null;
    target.emailTv = null;
    target.mNewVersionImg = null;
    target.deviceTv = null;
    target.watchFaceLl = null;
    target.contactRl = null;
    target.batteryImg = null;
    target.levelTv = null;

    // Each anonymous listener captures the fragment, so it is detached from its view before the
    // local reference is dropped.
    myWatchFaceRl.setOnClickListener(null);
    myWatchFaceRl = null;
    myContactRl.setOnClickListener(null);
    myContactRl = null;
    editUserInfoLayout.setOnClickListener(null);
    editUserInfoLayout = null;
    rlAboutSetting.setOnClickListener(null);
    rlAboutSetting = null;
    myMoreSettingLl.setOnClickListener(null);
    myMoreSettingLl = null;
    myNotificationRl.setOnClickListener(null);
    myNotificationRl = null;
    myScanDeviceRl.setOnClickListener(null);
    myScanDeviceRl = null;
    myFindDeviceLl.setOnClickListener(null);
    myFindDeviceLl = null;
    mySkinSwitchRl.setOnClickListener(null);
    mySkinSwitchRl = null;
    myHandBrightLl.setOnClickListener(null);
    myHandBrightLl = null;

    // The base class's bindings are released after this subclass has cleared its own.
    super.unbind();
  }
}
