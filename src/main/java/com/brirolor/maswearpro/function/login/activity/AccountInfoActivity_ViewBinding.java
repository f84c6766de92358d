/*
 * Binds AccountInfoActivity's three TextView fields to their views and routes clicks on the
 * confirm button to the activity's onClick; unbind clears the fields and removes that click
 * listener.
 */
package com.brirolor.maswearpro.function.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener from the confirm button.
   */
  private View view7f090041;

  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    // Uses the window's decor view as the root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.account_info_confirm_btn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.account_info_confirm_btn, "field 'confirmBtn'", TextView.class);
    view7f090041 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then hands the view
    // to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_info_account_tv, "field 'accountTv'", TextView.class);
    target.passwordTv = Utils.findRequiredViewAsType(source, R.id.account_info_password_tv, "field 'passwordTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.accountTv = null;
    target.passwordTv = null;

    view7f090041.setOnClickListener(null);
    view7f090041 = null;
  }
}
