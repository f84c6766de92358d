/*
 * Opens an activity with the global dialog layout that calls finish in init, so it closes straight
 * after it starts.
 */
package com.brirolor.maswearpro.function.home.activity;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.activity.BaseActivity;

public class GlobalDialogActivity extends BaseActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_global_dialog;
    }

    @Override
    protected void init() {
        finish();
    }
}
