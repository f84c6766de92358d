/*
 * Butter Knife binder that finds the tb_title TitleBar in the decor view or a given root, stores
 * it in the activity's field, and clears that field on unbind.
 */
package com.brirolor.maswearpro.base.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class BaseTitleWithSkinActivity_ViewBinding implements Unbinder {
  private BaseTitleWithSkinActivity target;

  public BaseTitleWithSkinActivity_ViewBinding(BaseTitleWithSkinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseTitleWithSkinActivity_ViewBinding(BaseTitleWithSkinActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    BaseTitleWithSkinActivity target = this.target;
    // Unbind works only once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
  }
}
