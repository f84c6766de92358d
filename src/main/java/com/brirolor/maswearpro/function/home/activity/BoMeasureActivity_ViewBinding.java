/*
 * Binds the four view fields of BoMeasureActivity to views found by id, and sets them back to null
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

public class BoMeasureActivity_ViewBinding implements Unbinder {
    private BoMeasureActivity target;

    public BoMeasureActivity_ViewBinding(BoMeasureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BoMeasureActivity_ViewBinding(BoMeasureActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.startBtn = Utils.findRequiredViewAsType(source, R.id.measure_bo_start_btn, "field 'startBtn'", Button.class);
        target.boMeasureTv = Utils.findRequiredViewAsType(source, R.id.home_bo_measure_result_tv, "field 'boMeasureTv'", TextView.class);
        target.boImg = Utils.findRequiredViewAsType(source, R.id.measure_bo_img, "field 'boImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        BoMeasureActivity target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
        target.startBtn = null;
        target.boMeasureTv = null;
        target.boImg = null;
    }
}
