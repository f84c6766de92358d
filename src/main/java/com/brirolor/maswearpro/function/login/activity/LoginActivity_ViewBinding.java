/*
 * Looks up LoginActivity's views in a root view, assigns them to its fields, and routes clicks on
 * seven views to LoginActivity.onClick through DebouncingOnClickListener. The one-argument
 * constructor uses the window's decor view as the root. Each clickable view is also kept in its
 * own field so unbind can remove its listener. unbind clears the target's fields and may run only
 * once; a second call throws IllegalStateException.
 */
package com.brirolor.maswearpro.function.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Clickable views are held here only so unbind can detach their listeners.
     */
    private View view7f090286;

    private View view7f09028e;

    private View view7f090287;

    private View view7f09028a;

    private View view7f090283;

    private View view7f090290;

    private View view7f09028f;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes the lookup throw; the quoted text names the
        // field in that error message.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'titleLl'", LinearLayout.class);
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.accountEt = Utils.findRequiredViewAsType(source, R.id.login_account_et, "field 'accountEt'", EditText.class);
        target.pwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'pwdEt'", EditText.class);
        // The login button is both a bound field and a click source, so it is looked up once,
        // cast, stored, and given its listener.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        view7f090286 = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous click has
        // been handled, so rapid taps do not start two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pwdVisibleCb = Utils.findRequiredViewAsType(source, R.id.login_pwd_visible_cb, "field 'pwdVisibleCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.login_skip_ll, "field 'skipLl' and method 'onClick'");
        target.skipLl = Utils.castView(view, R.id.login_skip_ll, "field 'skipLl'", LinearLayout.class);
        view7f09028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bgImg = Utils.findRequiredViewAsType(source, R.id.login_bg_img, "field 'bgImg'", ImageView.class);
        // Views used only for clicks are not assigned to the target; just the held reference and
        // the listener exist.
        view = Utils.findRequiredView(source, R.id.login_forget_password_tv, "method 'onClick'");
        view7f090287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_register_tv, "method 'onClick'");
        view7f09028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_account_delete_img, "method 'onClick'");
        view7f090283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_third_google_img, "method 'onClick'");
        view7f090290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_third_email_img, "method 'onClick'");
        view7f09028f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the target's fields be cleared after this.target is nulled. The null
        // check makes a second unbind fail with a clear message.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleLl = null;
        target.tb_title = null;
        target.accountEt = null;
        target.pwdEt = null;
        target.loginBtn = null;
        target.pwdVisibleCb = null;
        target.skipLl = null;
        target.bgImg = null;

        // Removing each listener drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        view7f090286.setOnClickListener(null);
        view7f090286 = null;

        view7f09028e.setOnClickListener(null);
        view7f09028e = null;

        view7f090287.setOnClickListener(null);
        view7f090287 = null;

        view7f09028a.setOnClickListener(null);
        view7f09028a = null;

        view7f090283.setOnClickListener(null);
        view7f090283 = null;

        view7f090290.setOnClickListener(null);
        view7f090290 = null;

        view7f09028f.setOnClickListener(null);
        view7f09028f = null;

    }
}
