/*
 * Binds the title bar field of SelectContactActivity to the view R.id.tb_title and clears it
 * again. The one-argument constructor uses the window's decor view as the search root. unbind
 * works only once; a second call throws IllegalStateException because target is already null.
 */
package com.brirolor.maswearpro.function.contact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.maswearpro.R;
import com.brirolor.maswearpro.base.title.TitleBar;

public class SelectContactActivity_ViewBinding implements Unbinder {
    private SelectContactActivity target;

    public SelectContactActivity_ViewBinding(SelectContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectContactActivity_ViewBinding(SelectContactActivity target, View source) {
        this.target = target;

        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    }

    @Override
    public void unbind() {
        SelectContactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tb_title = null;
    }
}
