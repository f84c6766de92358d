/*
 * Pairs a view with its skinnable attributes and applies them in list order on apply(). An empty
 * list leaves the view untouched; a null list throws.
 */
package com.brirolor.maswearpro.skin;

import android.view.View;

import java.util.List;

public class SkinView {
    private final View view;
    private final List<SkinAttr> attrs;

    public SkinView(View view, List<SkinAttr> attrs) {
        this.view = view;
        this.attrs = attrs;
    }

    public void apply() {
        for (SkinAttr attr : attrs) {
            attr.apply(view);
        }
    }
}
