/*
 * Finds the TitleBar with id tb_title in the activity's decor view, assigns it to titleBar, and
 * clears that field again on unbind.
 */
package com.google.zxing.client.android;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.base.title.TitleBar;
import com.ys.module.R;

public final class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  public CaptureActivity_ViewBinding(CaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    // unbind sets target to null, so calling it a second time throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
