/*
 * Butter Knife binding that looks up the ViewPager by id in a source view and assigns it to
 * RegisterProfileActivity.viewPager. unbind clears the field and the stored target, so a second
 * call throws.
 */
package com.brirolor.maswearpro.function.login.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class RegisterProfileActivity_ViewBinding implements Unbinder {
  private RegisterProfileActivity target;

  public RegisterProfileActivity_ViewBinding(RegisterProfileActivity target) {
    // With no source given, the activity's decor view is the tree searched.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterProfileActivity_ViewBinding(RegisterProfileActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.register_profile_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RegisterProfileActivity target = this.target;
    // The target is nulled on the first unbind, so this guard makes a repeated call throw rather
    // than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
