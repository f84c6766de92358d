/*
 * Looks up four views of WatchFaceActivity in a view tree and stores them in the activity's
 * fields, then clears those fields again on unbind. The constructor must run after the layout is
 * set, and unbind may run only once.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class WatchFaceActivity_ViewBinding implements Unbinder {
  private WatchFaceActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public WatchFaceActivity_ViewBinding(WatchFaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WatchFaceActivity_ViewBinding(WatchFaceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.watchFaceList = Utils.findRequiredViewAsType(source, R.id.watch_face_list, "field 'watchFaceList'", ListView.class);
    target.carouselLl = Utils.findRequiredViewAsType(source, R.id.watch_face_carousel_ll, "field 'carouselLl'", LinearLayout.class);
    target.carouselCb = Utils.findRequiredViewAsType(source, R.id.watch_face_carousel_cb, "field 'carouselCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind call hit the null check and throw.
    WatchFaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.watchFaceList = null;
    target.carouselLl = null;
    target.carouselCb = null;
  }
}
