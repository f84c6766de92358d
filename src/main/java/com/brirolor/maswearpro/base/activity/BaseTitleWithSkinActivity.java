/*
 * Abstract base that binds the tb_title bar and exposes a skin flag that is always true; its init
 * does nothing.
 */
package com.brirolor.maswearpro.base.activity;

import butterknife.BindView;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public abstract class BaseTitleWithSkinActivity extends BaseActivity {

    public boolean isTitleBarBgWithSkinChange() {
        return isTitleBarBgWithSkinChange;
    }

    private boolean isTitleBarBgWithSkinChange = true;

    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @Override
    protected void init() {

    }

}
