/*
 * Holds the current skin suffix and reapplies skin attributes to tagged views. changeSkin with an
 * activity stores the new suffix and then skins every tagged view in that activity. changeSkin
 * with a view reuses the stored suffix for that view's subtree, for example views inflated after
 * the activity-wide pass.
 */
package com.brirolor.maswearpro.skin;

import android.app.Activity;
import android.view.View;

import com.brirolor.maswearpro.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局管理换肤
 */
public class SkinManager {
    private static SkinManager skinManager = new SkinManager();

    public static SkinManager getInstance() {
        return skinManager;
    }

    /**
     * A new manager is built on each call, so the suffix in effect at call time is the one used.
     */
    public ResourceManager getResourceManager() {
        return new ResourceManager(
                MyApp.getApplication().getResources(),
                MyApp.getApplication().getPackageName(),
                mSuffix);
    }

    //当前皮肤资源的后缀
    private String mSuffix = "";

    /**
     * 换肤
     * @param activity 要换肤的界面
     * @param suffix   资源的后缀
     */
    public void changeSkin(Activity activity, String suffix) {
        //保存皮肤后缀
        this.mSuffix = suffix;
        //获取所有具备换肤能力的View
        List<SkinView> skinViews = SkinAttrSupport.getSkinViews(activity);
        //将所有具备换肤能力的View进行一轮换肤
        for (SkinView skinView: skinViews) {
            // Each view applies all of its parsed attributes, in traversal order.
            skinView.apply();
        }
    }

    /**
     * 对指定View进行换肤
     */
    public void changeSkin(View view) {
        List<SkinView> skinViews = new ArrayList<>();
        // No suffix is changed here; the subtree gets whichever skin was set last.
        SkinAttrSupport.addSkinViews(view, skinViews);
        for (SkinView skinView: skinViews) {
            skinView.apply();
        }
    }
}
