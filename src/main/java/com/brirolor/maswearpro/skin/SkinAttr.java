package com.brirolor.maswearpro.skin;

import android.view.View;

/**
 * One skinnable attribute of a view, e.g. its background from the resource resName.
 */
public class SkinAttr {
    private final SkinAttrType attrType;
    private final String resName;

    public SkinAttr(SkinAttrType attrType, String resName) {
        this.attrType = attrType;
        this.resName = resName;
    }

    /**
     * The type decides which property of the view resName sets.
     */
    public void apply(View view) {
        attrType.apply(view, resName);
    }
}
