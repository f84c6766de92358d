/*
 * Connects MyDialActivity to its layout with ButterKnife. The constructor fills the activity's six
 * annotated view fields from the given root, and it routes debounced clicks on the my_dial_to_mall
 * view to the activity's onClick(View). unbind() clears those fields and that listener, and it may
 * run only once.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public class MyDialActivity_ViewBinding implements Unbinder {
  private MyDialActivity target;

  private View myDialToMallView;

  public MyDialActivity_ViewBinding(MyDialActivity target) {
    // The decor view is the search root, so the activity's layout must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  public MyDialActivity_ViewBinding(final MyDialActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, naming the field.
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.my_dial_title, "field 'titleLl'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.idImg = Utils.findRequiredViewAsType(source, R.id.my_dial_id_img, "field 'idImg'", ImageView.class);
    target.previewImg = Utils.findRequiredViewAsType(source, R.id.my_dial_preview_img, "field 'previewImg'", ImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_dial_empty_view, "field 'emptyView'", QMUIEmptyView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_dial_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_dial_to_mall, "method 'onClick'");
    // Kept only so unbind() can remove its listener.
    myDialToMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDialActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLl = null;
    target.titleBar = null;
    target.idImg = null;
    target.previewImg = null;
    target.emptyView = null;
    target.recyclerView = null;

    myDialToMallView.setOnClickListener(null);
    myDialToMallView = null;
  }
}
