/*
 * Finds the title bar and recycler view by id in the given view, or in the window's decor view,
 * and assigns them to EditCardActivity's fields. unbind clears those fields.
 * findRequiredViewAsType throws if a view is missing or of the wrong type.
 */
package com.brirolor.maswearpro.function.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class EditCardActivity_ViewBinding implements Unbinder {
  private EditCardActivity target;

  public EditCardActivity_ViewBinding(EditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCardActivity_ViewBinding(EditCardActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.edit_card_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditCardActivity target = this.target;
    // unbind works only once; the second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
