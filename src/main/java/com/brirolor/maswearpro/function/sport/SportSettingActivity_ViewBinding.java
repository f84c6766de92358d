/*
 * Finds the activity's tbTitle bar and keepScreenOnCb checkbox in a view tree, assigns them to its
 * fields, and sets both back to null on unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be set.
 */
package com.brirolor.maswearpro.function.sport;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class SportSettingActivity_ViewBinding implements Unbinder{
    private SportSettingActivity target;

    public SportSettingActivity_ViewBinding(SportSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SportSettingActivity_ViewBinding(SportSettingActivity target, View source) {
        this.target = target;

        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'",
                TitleBar.class);
        target.keepScreenOnCb = Utils.findRequiredViewAsType(source,
                R.id.sport_setting_screen_on_cb, "field 'keepScreenOnCb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        SportSettingActivity target = this.target;
        // A second unbind call finds target null and throws, so each binding can be cleared only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbTitle = null;
        target.keepScreenOnCb = null;
    }
}
