/*
 * Connects AccountBindActivity's annotated fields and onClick handler to its layout views, and
 * disconnects them on unbind. The empty view is both a field and a click source, so it is found
 * once, cast, stored in the activity and given a listener. The Google and email rows only get
 * listeners. unbind may run once, and it clears the fields and all three listeners.
 */
package com.brirolor.maswearpro.function.userinfo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class AccountBindActivity_ViewBinding implements Unbinder {
  private AccountBindActivity target;

  private View emptyViewClickView;

  private View googleRlView;

  private View emailRlView;

  /**
   * Uses the decor view as the root, so ids are searched through the whole window.
   */
  public AccountBindActivity_ViewBinding(AccountBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
    this.target = target;

    target.titleLl = Utils.findRequiredViewAsType(source, R.id.account_bind_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.googleStatusTv = Utils.findRequiredViewAsType(source, R.id.account_bind_google_status_tv, "field 'googleStatusTv'", TextView.class);
    target.emailStatusTv = Utils.findRequiredViewAsType(source, R.id.account_bind_email_status_tv, "field 'emailStatusTv'", TextView.class);
    View view;
    // One lookup serves both bindings. castView then checks that the view is a QMUIEmptyView and
    // throws if it is not.
    view = Utils.findRequiredView(source, R.id.account_bind_empty_view, "field 'emptyView' and method 'onClick'");
    target.emptyView = Utils.castView(view, R.id.account_bind_empty_view, "field 'emptyView'", QMUIEmptyView.class);
    emptyViewClickView = view;
    // Debounced listeners pass each tap to the single onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_bind_google_rl, "method 'onClick'");
    googleRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_bind_email_rl, "method 'onClick'");
    emailRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountBindActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.googleStatusTv = null;
    target.emailStatusTv = null;
    target.emptyView = null;

    // Listeners are removed before the references are dropped, so none of the three views can call
    // the released activity.
    emptyViewClickView.setOnClickListener(null);
    emptyViewClickView = null;
    googleRlView.setOnClickListener(null);
    googleRlView = null;
    emailRlView.setOnClickListener(null);
    emailRlView = null;
  }
}
