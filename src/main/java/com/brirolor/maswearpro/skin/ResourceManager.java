package com.brirolor.maswearpro.skin;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

/**
 * Looks skin resources up by name: with a suffix such as "light", "bg_page_main" reads
 * "bg_page_main_light".
 */
public class ResourceManager {
    private final Resources resources;
    private final String packageName;
    private final String suffix;

    public ResourceManager(Resources resources, String packageName, String suffix) {
        this.resources = resources;
        this.packageName = packageName;
        this.suffix = suffix;
    }

    private int getId(String name, String type) {
        // A null or empty suffix looks up the plain name.
        if (!TextUtils.isEmpty(suffix)) {
            name = name + "_" + suffix;
        }
        // getIdentifier returns 0 when nothing matches; the unsuffixed name is not tried as a
        // fallback.
        return resources.getIdentifier(name, type, packageName);
    }

    /**
     * Null when there is no such drawable.
     */
    public Drawable getDrawableByName(String name) {
        int id = getId(name, "drawable");
        return id == 0 ? null : resources.getDrawable(id, null);
    }

    /**
     * 0 when there is no such mipmap.
     */
    public int getMipmapByName(String name) {
        return getId(name, "mipmap");
    }

    public int getColor(String name) {
        // The id is passed on even when it is 0, and Resources then throws NotFoundException.
        return resources.getColor(getId(name, "color"), null);
    }

    /**
     * Null when there is no such colour.
     */
    public ColorStateList getColorStateList(String name) {
        int id = getId(name, "color");
        return id == 0 ? null : resources.getColorStateList(id, null);
    }
}
