/*
 * ButterKnife binding for the repetition period screen. The constructors look up the title bar and
 * the seven day check boxes by id and store them in the activity's fields, and unbind nulls them
 * again. The one-argument constructor binds against the activity window's decor view.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class BasicRepetitionPeriodActivity_ViewBinding implements Unbinder {
  private BasicRepetitionPeriodActivity target;

  public BasicRepetitionPeriodActivity_ViewBinding(BasicRepetitionPeriodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BasicRepetitionPeriodActivity_ViewBinding(BasicRepetitionPeriodActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or it has another type, naming the
    // quoted field in the message.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.cb_one = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cb_one'", CheckBox.class);
    target.cb_two = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cb_two'", CheckBox.class);
    target.cb_three = Utils.findRequiredViewAsType(source, R.id.cb_three, "field 'cb_three'", CheckBox.class);
    target.cb_four = Utils.findRequiredViewAsType(source, R.id.cb_four, "field 'cb_four'", CheckBox.class);
    target.cb_five = Utils.findRequiredViewAsType(source, R.id.cb_five, "field 'cb_five'", CheckBox.class);
    target.cb_six = Utils.findRequiredViewAsType(source, R.id.cb_six, "field 'cb_six'", CheckBox.class);
    target.cb_seven = Utils.findRequiredViewAsType(source, R.id.cb_seven, "field 'cb_seven'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BasicRepetitionPeriodActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binder as used before the fields are nulled.
    this.target = null;

    target.tb_title = null;
    target.cb_one = null;
    target.cb_two = null;
    target.cb_three = null;
    target.cb_four = null;
    target.cb_five = null;
    target.cb_six = null;
    target.cb_seven = null;
  }
}
