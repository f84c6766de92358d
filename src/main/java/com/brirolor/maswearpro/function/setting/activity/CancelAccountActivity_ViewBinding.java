/*
 * Connects CancelAccountActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view by id and type, then sends submit-button clicks through a
 * debouncing listener to onClick. unbind nulls those fields and detaches the listener, and it can
 * run only once per binding.
 */
package com.brirolor.maswearpro.function.setting.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  /**
   * The submit button is kept so that unbind can remove its listener.
   */
  private View view7f090095;

  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.cancel_account_email_et, "field 'emailEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.cancel_account_pwd_et, "field 'pwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_account_submit_btn, "method 'onClick'");
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.emailEt = null;
    target.pwdEt = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}
