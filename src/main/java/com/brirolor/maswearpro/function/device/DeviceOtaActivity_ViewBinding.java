/*
 * Binds DeviceOtaActivity's progress bar field and sends clicks on button2 to its onClick. unbind
 * reverses both and may run only once.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class DeviceOtaActivity_ViewBinding implements Unbinder {
    private DeviceOtaActivity target;

    private View view7f09008d;

    public DeviceOtaActivity_ViewBinding(DeviceOtaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeviceOtaActivity_ViewBinding(final DeviceOtaActivity target, View source) {
        this.target = target;

        View view;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
        // button2 has no field of its own, so the view is kept only in view7f09008d, to remove its
        // debounced listener in unbind.
        view = Utils.findRequiredView(source, R.id.button2, "method 'onClick'");
        view7f09008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceOtaActivity target = this.target;
        // target is nulled before the fields, so a repeated unbind throws rather than clearing an
        // already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;

        view7f09008d.setOnClickListener(null);
        view7f09008d = null;
    }
}
