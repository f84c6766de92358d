/*
 * Connects RegisterActivity's annotated fields to views found by id under a root view, the decor
 * view by default. It also routes clicks on the get-code view, confirm button and account delete
 * image to its onClick through debouncing listeners. The three clickable views are kept so unbind
 * can detach their listeners. unbind clears every field and listener and can be called only once.
 */
package com.brirolor.maswearpro.function.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.ys.module.view.MarqueeTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View getCodeTvView;

  private View confirmBtnView;

  private View accountDeleteImgView;

  /**
   * With no root given, lookups search the whole window through its decor view.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the layout or the view has an
    // incompatible type, so the layout must contain every bound id.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.register_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.register_account_et, "field 'accountEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.register_pwd_et, "field 'pwdEt'", EditText.class);
    target.confirmPwdEt = Utils.findRequiredViewAsType(source, R.id.register_confirm_pwd_et, "field 'confirmPwdEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.register_code_et, "field 'codeEt'", EditText.class);
    // The get-code view is both stored as a field and given a click listener; the view is kept in
    // getCodeTvView so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.register_get_code_tv, "field 'getCodeTv' and method 'onClick'");
    target.getCodeTv = Utils.castView(view, R.id.register_get_code_tv, "field 'getCodeTv'", MarqueeTextView.class);
    getCodeTvView = view;
    // The debouncing listener ignores a click that arrives right after another, then forwards to
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pwdVisibleCb = Utils.findRequiredViewAsType(source, R.id.register_pwd_visible_cb, "field 'pwdVisibleCb'", CheckBox.class);
    target.pwdConfirmVisibleCb = Utils.findRequiredViewAsType(source, R.id.register_pwd_confirm_visible_cb, "field 'pwdConfirmVisibleCb'", CheckBox.class);
    target.cannotReceiveCodeTv = Utils.findRequiredViewAsType(source, R.id.register_cannot_receive_code_tv, "field 'cannotReceiveCodeTv'", TextView.class);
    target.codeLl = Utils.findRequiredViewAsType(source, R.id.register_code_ll, "field 'codeLl'", LinearLayout.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.register_bg_img, "field 'bgImg'", ImageView.class);
    target.pwdLl = Utils.findRequiredViewAsType(source, R.id.register_pwd_ll, "field 'pwdLl'", LinearLayout.class);
    target.confirmPwdLl = Utils.findRequiredViewAsType(source, R.id.register_confirm_pwd_ll, "field 'confirmPwdLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.register_confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.register_confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The delete image is bound only for clicks and never stored in a field of the activity.
    view = Utils.findRequiredView(source, R.id.register_account_delete_img, "method 'onClick'");
    accountDeleteImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.titleLl = null;
    target.titleBar = null;
    target.accountEt = null;
    target.pwdEt = null;
    target.confirmPwdEt = null;
    target.codeEt = null;
    target.getCodeTv = null;
    target.pwdVisibleCb = null;
    target.pwdConfirmVisibleCb = null;
    target.cannotReceiveCodeTv = null;
    target.codeLl = null;
    target.bgImg = null;
    target.pwdLl = null;
    target.confirmPwdLl = null;
    target.confirmBtn = null;

    // Listeners are detached so the views no longer call back into the activity, then the kept
    // references are dropped.
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    accountDeleteImgView.setOnClickListener(null);
    accountDeleteImgView = null;
  }
}
