/*
 * Wires the two answer views of ConnectGuideActivity to its onClick method and detaches them on
 * unbind. Each lookup throws if its id is missing. Both listeners are DebouncingOnClickListener
 * instances, which briefly ignore further clicks after one is handled, and both pass the clicked
 * view on so that onClick can switch on its id.
 */
package com.brirolor.maswearpro.function.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;

public class ConnectGuideActivity_ViewBinding implements Unbinder {
    private ConnectGuideActivity target;

    /**
     * Held only so that unbind can remove the listeners; the activity itself has no view fields.
     */
    private View yseTvView;
    private View noTvView;

    public ConnectGuideActivity_ViewBinding(ConnectGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConnectGuideActivity_ViewBinding(final ConnectGuideActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.connect_guide_yse_tv, "method 'onClick'");
        yseTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.connect_guide_no_tv, "method 'onClick'");
        noTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        yseTvView.setOnClickListener(null);
        yseTvView = null;
        noTvView.setOnClickListener(null);
        noTvView = null;
    }
}
