/*
 * Finds the views marked for skinning through their string tags. getSkinViews walks depth-first
 * from the activity's content frame. Each view's tag is parsed into SkinAttr entries that pair a
 * supported SkinAttrType with a resource name. A view with at least one such entry becomes a
 * SkinView, and the list is in traversal order, parent before children.
 */
package com.brirolor.maswearpro.skin;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SkinAttrSupport {

    /**
     * 从Activity中获取所有的SkinView
     */
    public static List<SkinView> getSkinViews(Activity activity){
        List<SkinView> skinViews = new ArrayList<>();
        //拿到内容根布局
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        addSkinViews(decorView, skinViews);
        return skinViews;
    }

    /**
     * 递归遍历所有View，保存有换肤属性的View
     */
    public static void addSkinViews(View view, List<SkinView> skinViews) {
        // The view itself is checked before its children, which keeps the list in pre-order.
        SkinView skinView = getSkinView(view);
        if (skinView != null) {
            skinViews.add(skinView);
        }
        //递归思想，遍历所有View，找到所有标签
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                addSkinViews(child, skinViews);
            }
        }
    }

    /**
     * 获取View中的所有属性放在SkinView中
     */
    public static SkinView getSkinView(View view) {
        Object tag = view.getTag();
        if (tag == null) {
            return null;
        }
        // Tags that are not Strings, such as holder objects, are ignored.
        if (!(tag instanceof String)) {
            return null;
        }
        List<SkinAttr> skinAttrs = parseTag((String) tag);
        if (!skinAttrs.isEmpty()) {
            return new SkinView(view, skinAttrs);
        }
        return null;
    }

    /**
     * 匹配当前View当中的tag值，判断是否可以换肤
     */
    private static List<SkinAttr> parseTag(String tag) {
        List<SkinAttr> skinAttrs = new ArrayList<>();
        if (TextUtils.isEmpty(tag)) {
            return skinAttrs;
        }
        //多个属性以"|"分隔，每项格式为 skin:属性名:资源名
        String[] items = tag.split("[|]");
        for (String item: items) {
            //匹配“skin:”起始
            if (!item.startsWith("skin:")) {
                continue;
            }
            // A resource name containing ':' splits into more than three parts, so that item is
            // skipped.
            String[] attrs = item.split(":");
            if (attrs.length != 3) {
                continue;
            }
            //匹配到属性名称和属性值
            String attrType = attrs[1];
            String attrName = attrs[2];
            SkinAttrType skinAttrType = getSupportAttrType(attrType);
            if (skinAttrType != null) {
                SkinAttr skinAttr = new SkinAttr(skinAttrType, attrName);
                skinAttrs.add(skinAttr);
            }
        }
        return skinAttrs;
    }

    /**
     * 通过属性名称获取枚举当中的属性
     * @param attrType 属性名称
     * @return 如果支持，则返回类型，否则为null
     */
    private static SkinAttrType getSupportAttrType(String attrType) {
        // Matching is exact and case-sensitive against each constant's attribute string; an
        // unknown name returns null and its item is dropped.
        for (SkinAttrType type : SkinAttrType.values()) {
            if (type.getAttrType().equals(attrType)) {
                return type;
            }
        }
        return null;
    }
}
