/*
 * Connects ForgetPwdActivity to its layout: the constructor finds each required view under the
 * root and stores it in the activity's fields. It also routes clicks on the get-code text, the
 * submit button and the account delete image to the activity's single onClick method. unbind
 * clears those fields and detaches the three listeners, and it throws if called a second time.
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
import com.ys.module.view.MarqueeTextView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * References to the three clickable views are kept so unbind can detach each listener.
   */
  private View view7f090396;

  private View view7f090033;

  private View view7f090598;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.forget_pwd_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_account_et, "field 'accountEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_new_pwd_et, "field 'pwdEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_code_et, "field 'codeEt'", EditText.class);
    target.confirmPwdEt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_confirm_pwd_et, "field 'confirmPwdEt'", EditText.class);
    // This view is both stored in a field and given a listener, so it is found once and then cast;
    // the cast throws if the view is not a MarqueeTextView.
    view = Utils.findRequiredView(source, R.id.forget_pwd_get_code_tv, "field 'getCodeTv' and method 'onClick'");
    target.getCodeTv = Utils.castView(view, R.id.forget_pwd_get_code_tv, "field 'getCodeTv'", MarqueeTextView.class);
    view7f090396 = view;
    // All three listeners call the same onClick, which tells the views apart by id; debouncing
    // ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwdVisibleCb = Utils.findRequiredViewAsType(source, R.id.forget_pwd_visible_cb, "field 'pwdVisibleCb'", CheckBox.class);
    target.pwdConfirmVisibleCb = Utils.findRequiredViewAsType(source, R.id.forget_pwd_confirm_visible_cb, "field 'pwdConfirmVisibleCb'", CheckBox.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.forget_pwd_bg_img, "field 'bgImg'", ImageView.class);
    // The submit button and the delete image have no field in the activity, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view7f090033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_account_delete_img, "method 'onClick'");
    view7f090598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.accountEt = null;
    target.pwdEt = null;
    target.codeEt = null;
    target.confirmPwdEt = null;
    target.getCodeTv = null;
    target.pwdVisibleCb = null;
    target.pwdConfirmVisibleCb = null;
    target.bgImg = null;

    // Clearing each listener drops its reference to the activity before the view reference is
    // released.
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f090033.setOnClickListener(null);
    view7f090033 = null;
    view7f090598.setOnClickListener(null);
    view7f090598 = null;
  }
}
