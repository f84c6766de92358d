/*
 * Binds the views of a BleScanActivity layout into the activity's fields and sends clicks on the
 * refresh text to its onClick. The constructor looks up each view by id under a source view.
 * unbind later nulls those fields and detaches the click listener, so it must run after
 * construction and only once.
 */
package com.brirolor.maswearpro.function.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;
import com.brirolor.maswearpro.view.blesearch.BleSearchView;

public class BleScanActivity_ViewBinding implements Unbinder {
    private BleScanActivity target;

    private View view7f090073;

    public BleScanActivity_ViewBinding(BleScanActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BleScanActivity_ViewBinding(final BleScanActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view has another
        // type, so a layout change breaks binding at construction time rather than later.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.ble_search_title, "field 'titleLl'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.ble_search_scan_view, "field 'mSearchView'", BleSearchView.class);
        target.resultList = Utils.findRequiredViewAsType(source, R.id.ble_search_result_list, "field 'resultList'", ListView.class);
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.ble_search_result_tv, "field 'resultTv'", TextView.class);
        target.refreshRl = Utils.findRequiredViewAsType(source, R.id.ble_search_refresh_rl, "field 'refreshRl'", RelativeLayout.class);
        // The refresh view is fetched untyped first because it serves both as the researchTv field
        // and as the click source kept in view7f090073 for unbind.
        view = Utils.findRequiredView(source, R.id.ble_search_refresh_tv, "field 'researchTv' and method 'onClick'");
        target.researchTv = Utils.castView(view, R.id.ble_search_refresh_tv, "field 'researchTv'", TextView.class);
        view7f090073 = view;
        // The debouncing listener ignores further clicks until the main thread has processed the
        // current one, so fast repeated taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.searchProgress = Utils.findRequiredViewAsType(source, R.id.ble_search_progress, "field 'searchProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        BleScanActivity target = this.target;
        // Clearing target first makes a second unbind call fail with this exception instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLl = null;
        target.titleBar = null;
        target.mSearchView = null;
        target.resultList = null;
        target.resultTv = null;
        target.refreshRl = null;
        target.researchTv = null;
        target.searchProgress = null;

        // The listener is removed from the kept view so it no longer holds a reference to the
        // released activity.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
    }
}
