/*
 * Binds LoginSafeActivity's two title fields and connects its two menu rows to onClick. The row
 * views are kept so that unbind can detach their listeners. unbind clears both fields and both
 * listeners, and throws if it is called again.
 */
package com.brirolor.maswearpro.function.userinfo.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class LoginSafeActivity_ViewBinding implements Unbinder {
  private LoginSafeActivity target;

  private View changePwdRlView;

  private View bindRlView;

  /**
   * Searches the activity's decor view, so both ids must be somewhere in its window.
   */
  public LoginSafeActivity_ViewBinding(LoginSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginSafeActivity_ViewBinding(final LoginSafeActivity target, View source) {
    this.target = target;

    target.titleLl = Utils.findRequiredViewAsType(source, R.id.login_safe_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_safe_change_pwd_rl, "method 'onClick'");
    changePwdRlView = view;
    // Debounced, so taps that arrive before the previous one is handled are dropped, and a quick
    // double tap on a row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_safe_bind_rl, "method 'onClick'");
    bindRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;

    // Detaching the listeners stops the rows from reaching the activity after unbind.
    changePwdRlView.setOnClickListener(null);
    changePwdRlView = null;
    bindRlView.setOnClickListener(null);
    bindRlView = null;
  }
}
