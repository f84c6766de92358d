/*
 * Connects AccountActivity's annotated fields and click handler to the views in its layout, and
 * later disconnects them. The constructor looks up each view by id and assigns it into the
 * activity. It then attaches listeners to the four clickable rows, all of which call the
 * activity's click method. unbind reverses this exactly once; the row views are kept in fields
 * only so their listeners can be removed.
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

import me.panpf.sketch.SketchImageView;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View headLlView;

  private View userInfoRlView;

  private View loginSafeRlView;

  private View logoutLlView;

  /**
   * Uses the window's decor view as the root, so every id must be found somewhere in the
   * activity's view tree.
   */
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type makes ButterKnife throw, with the
    // field named in the message.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.account_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.account_head_img, "field 'headImg'", SketchImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.account_nickname_tv, "field 'nicknameTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.account_email_tv, "field 'emailTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.account_head_ll, "method 'click'");
    headLlView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_user_info_rl, "method 'click'");
    userInfoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_login_safe_rl, "method 'click'");
    loginSafeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_logout_ll, "method 'click'");
    logoutLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.headImg = null;
    target.nicknameTv = null;
    target.emailTv = null;

    // Removing the listeners stops the rows from calling into the activity after it is released.
    headLlView.setOnClickListener(null);
    headLlView = null;
    userInfoRlView.setOnClickListener(null);
    userInfoRlView = null;
    loginSafeRlView.setOnClickListener(null);
    loginSafeRlView = null;
    logoutLlView.setOnClickListener(null);
    logoutLlView = null;
  }
}
