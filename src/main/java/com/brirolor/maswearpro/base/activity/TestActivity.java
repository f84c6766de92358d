/*
 * Minimal activity that shows the app_start_bg layout and does nothing in init.
 */
package com.brirolor.maswearpro.base.activity;

import com.brirolor.maswearpro.R;

public class TestActivity extends BaseActivity {

    @Override
    protected void init() {


    }

    @Override
    protected int setLayoutId() {
        return R.layout.app_start_bg;
    }



}
