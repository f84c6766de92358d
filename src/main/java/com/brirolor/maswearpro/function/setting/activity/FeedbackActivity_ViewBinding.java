/*
 * Connects FeedbackActivity's title bar and text field to layout views and sends debounced
 * submit-button clicks to its onClick. unbind clears those fields and the button listener, and
 * throws if it is called a second time.
 */
package com.brirolor.maswearpro.function.setting.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The submit button is kept only so that unbind can detach its listener.
   */
  private View view7f090143;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_submit_btn, "method 'onClick'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
    target.et = null;

    // Detaching the listener releases the anonymous listener's reference to the activity.
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
