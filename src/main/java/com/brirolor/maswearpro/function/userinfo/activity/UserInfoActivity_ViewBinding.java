/*
 * Binds the views of the user-info screen to fields of UserInfoActivity, sends taps on six rows to
 * its onClick method, and undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view. The two-argument constructor does the lookups and keeps the six clickable
 * rows in private fields, so that unbind can detach their listeners later. unbind may run only
 * once; after it, the activity's bound view fields are null.
 */
package com.brirolor.maswearpro.function.userinfo.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

import me.panpf.sketch.SketchImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; unbind sets it to null, and a null here is what makes a
   * second unbind call throw.
   */
  private UserInfoActivity target;

  /**
   * The six row fields below are kept only so that unbind can remove their click listeners; the
   * activity never receives these rows as fields.
   */
  private View sexRl;

  private View heightRl;

  private View weightRl;

  private View birthdayRl;

  private View nickRl;

  private View avatarRl;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or its view has another type, findRequiredViewAsType throws, and the
    // quoted description names the field in the message.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.user_info_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.user_info_nick_Tv, "field 'nickTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.user_info_sex_tv, "field 'sexTv'", TextView.class);
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.user_info_birthday_tv, "field 'birthdayTv'", TextView.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.user_info_height_tv, "field 'heightTv'", TextView.class);
    target.weightTv = Utils.findRequiredViewAsType(source, R.id.user_info_weight_tv, "field 'weightTv'", TextView.class);
    target.unitCb = Utils.findRequiredViewAsType(source, R.id.user_info_unit_cb, "field 'unitCb'", CheckBox.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.user_info_avatar_img, "field 'headImg'", SketchImageView.class);
    // Each row gets a DebouncingOnClickListener, which ignores further clicks until it re-enables
    // itself on the main thread, so a quick double tap reaches onClick only once.
    view = Utils.findRequiredView(source, R.id.user_info_sex_rl, "method 'onClick'");
    sexRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped row itself is passed on, so the activity's single onClick has to tell the six
        // rows apart from v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_height_rl, "method 'onClick'");
    heightRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_weight_rl, "method 'onClick'");
    weightRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_birthday_rl, "method 'onClick'");
    birthdayRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_nick_rl, "method 'onClick'");
    nickRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_avatar_rl, "method 'onClick'");
    avatarRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy the field to a local and clear it before anything else, so that any later call finds
    // null and throws instead of clearing twice.
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.nickTv = null;
    target.sexTv = null;
    target.birthdayTv = null;
    target.heightTv = null;
    target.weightTv = null;
    target.unitCb = null;
    target.headImg = null;

    // Removing each listener drops the row's reference to the anonymous listener, which holds the
    // activity.
    sexRl.setOnClickListener(null);
    sexRl = null;
    heightRl.setOnClickListener(null);
    heightRl = null;
    weightRl.setOnClickListener(null);
    weightRl = null;
    birthdayRl.setOnClickListener(null);
    birthdayRl = null;
    nickRl.setOnClickListener(null);
    nickRl = null;
    avatarRl.setOnClickListener(null);
    avatarRl = null;
  }
}
