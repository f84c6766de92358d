/*
 * Finds the activity's title bar, pager and tab segment in a source view by id and assigns them to
 * its fields, failing if a view is missing or of the wrong type; unbind clears those fields again.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class NotificationAppActivity_ViewBinding implements Unbinder {
  private NotificationAppActivity target;

  public NotificationAppActivity_ViewBinding(NotificationAppActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationAppActivity_ViewBinding(NotificationAppActivity target, View source) {
    this.target = target;

    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.notification_app_vp, "field 'mViewPager'", ViewPager.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.notification_app_tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    NotificationAppActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.mViewPager = null;
    target.mTabSegment = null;
  }
}
