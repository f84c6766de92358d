/*
 * Connects ChangePwdActivity to its layout: the constructor finds each required view under the
 * given root and stores it in the activity's fields, then attaches a debounced click listener to
 * the submit button that calls the activity's confirm method. unbind reverses this by clearing the
 * fields and the listener, and each binding can be unbound only once.
 */
package com.brirolor.maswearpro.function.login.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChangePwdActivity target;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View view7f090033;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.change_pwd_title, "field 'titleLl'", LinearLayout.class);
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.change_pwd_old_pwd_et, "field 'oldPwdEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.change_pwd_new_pwd_et, "field 'newPwdEt'", EditText.class);
    target.confirmPwdEt = Utils.findRequiredViewAsType(source, R.id.change_pwd_confirm_pwd_et, "field 'confirmPwdEt'", EditText.class);
    target.oldPwdVisibleCb = Utils.findRequiredViewAsType(source, R.id.change_pwd_old_visible_cb, "field 'oldPwdVisibleCb'", CheckBox.class);
    target.newPwdVisibleCb = Utils.findRequiredViewAsType(source, R.id.change_pwd_new_visible_cb, "field 'newPwdVisibleCb'", CheckBox.class);
    target.pwdConfirmVisibleCb = Utils.findRequiredViewAsType(source, R.id.change_pwd_confirm_visible_cb, "field 'pwdConfirmVisibleCb'", CheckBox.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.change_pwd_bg_img, "field 'bgImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.change_pwd_submit_btn, "method 'confirm'");
    view7f090033 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so rapid taps
    // do not call confirm several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.tb_title = null;
    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.confirmPwdEt = null;
    target.oldPwdVisibleCb = null;
    target.newPwdVisibleCb = null;
    target.pwdConfirmVisibleCb = null;
    target.bgImg = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view7f090033.setOnClickListener(null);
    view7f090033 = null;
  }
}
