/*
 * Binds the five view fields of BpMeasureActivity to views found by id, and sets them back to null
 * on unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any given root. Each lookup throws, naming the field, if the id is
 * missing or the view has another type.
 */
package com.brirolor.maswearpro.function.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class BpMeasureActivity_ViewBinding implements Unbinder {
    private BpMeasureActivity target;

    public BpMeasureActivity_ViewBinding(BpMeasureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BpMeasureActivity_ViewBinding(BpMeasureActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.toggle_bp = Utils.findRequiredViewAsType(source, R.id.toggle_bp, "field 'toggle_bp'", Button.class);
        target.tvBpHighMeasure = Utils.findRequiredViewAsType(source, R.id.home_bp_measure_high_tv, "field 'tvBpHighMeasure'", TextView.class);
        target.tvBpLowMeasure = Utils.findRequiredViewAsType(source, R.id.home_bp_measure_low_tv, "field 'tvBpLowMeasure'", TextView.class);
        target.bpImg = Utils.findRequiredViewAsType(source, R.id.measure_bp_iv, "field 'bpImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        BpMeasureActivity target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.toggle_bp = null;
        // The activity's syncSuccess detects this cleared state by checking this field for null.
        target.tvBpHighMeasure = null;
        target.tvBpLowMeasure = null;
        target.bpImg = null;
    }
}
