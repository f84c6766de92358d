/*
 * Maps each tag attribute name to the way a named resource is put onto a view. Resources are
 * resolved through a ResourceManager from SkinManager that carries the current skin suffix. The
 * fallback order differs by attribute. background tries a drawable, then a mipmap, then a color.
 * textColor needs a color state list, divider only a drawable, and drawableTop a drawable then a
 * mipmap. src, drawableStart and drawableEnd use mipmaps only. Unresolved resources leave the view
 * unchanged, except in background, which always ends by setting a color. textColor and the three
 * compound-drawable attributes cast to TextView without a check, so they must only tag TextView
 * subclasses.
 */
package com.brirolor.maswearpro.skin;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public enum SkinAttrType {
    BACKGROUND("background") {
        @Override
        public void apply(View view, String resName) {
            //背景可以是颜色也可以是图片
            //获取背景图片
            Drawable drawable = getResourceManager().getDrawableByName(resName);
            if (drawable != null) {
                view.setBackground(drawable);
            } else {
                //不是drawable时尝试mipmap目录下的图片，否则作为颜色
                int mipmapID = getResourceManager().getMipmapByName(resName);
                if (mipmapID != 0){
                    //给View设置背景图
                    view.setBackgroundResource(mipmapID);
                } else {
                    // The color is used whenever neither image lookup resolves.
                    int color = getResourceManager().getColor(resName);
                    //给View设置背景颜色
                    view.setBackgroundColor(color);
                }
            }
        }
    },

    COLOR("textColor"){
        public void apply(View view, String resName){
            //textColor可以设置一个值，也可以设置一个selector，即ColorStateList
            ColorStateList colorStateList = getResourceManager().getColorStateList(resName);
            // With no color state list, the current text color is kept.
            if (colorStateList == null) {
                return;
            }
            //更换字体颜色,即使是一个selector就可以被加载出来
            ((TextView)view).setTextColor(colorStateList);
        }
    },

    SRC("src"){
        @Override
        public void apply(View view, String resName) {
            // On any view other than an ImageView this attribute does nothing.
            if (view instanceof ImageView) {
                //src仅支持mipmap目录下的图片资源
                int mipmapByName = getResourceManager().getMipmapByName(resName);
                if (mipmapByName == 0) {
                    return;
                }
                ((ImageView)view).setImageResource(mipmapByName);
            }
        }
    },

    DIVIDER("divider") {
        @Override
        public void apply(View view, String resName) {
            // Only a ListView takes a divider; other views are left alone.
            if (view instanceof ListView) {
                Drawable drawable = getResourceManager().getDrawableByName(resName);
                if (drawable == null) {
                    return;
                }
                ((ListView)view).setDivider(drawable);
            }
        }
    },

    DRAWABLETOP("drawableTop") {
        @Override
        public void apply(View view, String resName) {
            //获取一个可以画在xml的drawable，获取的resName可能是一个图片，也可能是一个xml（selector，shape）
            Drawable drawable = getResourceManager().getDrawableByName(resName);
            // Both branches replace all four compound drawables, so any start, end or bottom
            // drawable already on the view is cleared.
            if (drawable != null) {
                //给drawable设置一个参数，如果不设置，默认没宽高，无法显示
                //drawable给它设置上下左右宽度即可
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //画在上边
                ((TextView)view).setCompoundDrawables(null, drawable, null, null);
            } else {
                //否则使用mipmap的图片
                int mipmapByName = getResourceManager().getMipmapByName(resName);
                if (mipmapByName != 0) {
                    //画在上边
                    ((TextView)view).setCompoundDrawablesRelativeWithIntrinsicBounds(0, mipmapByName, 0, 0);
                }
            }
        }
    },

    /**
     * Sets the other three relative drawables to 0, so it clears drawableTop or drawableEnd
     * applied earlier; tags combining them keep only the last one applied.
     */
    DRAWABLESTART("drawableStart") {
        @Override
        public void apply(View view, String resName) {
            //drawableStart仅支持mipmap目录下的图片资源
            int mipmapByName = getResourceManager().getMipmapByName(resName);
            if (mipmapByName == 0) {
                return;
            }
            //画在起始边
            ((TextView)view).setCompoundDrawablesRelativeWithIntrinsicBounds(mipmapByName, 0, 0, 0);
        }
    },

    DRAWABLEEND("drawableEnd") {
        @Override
        public void apply(View view, String resName) {
            int mipmapByName = getResourceManager().getMipmapByName(resName);
            if (mipmapByName == 0) {
                return;
            }
            //drawableEnd仅支持mipmap目录下的图片资源

            //画在结束边
            ((TextView)view).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, mipmapByName, 0);
        }
    }

    ;

    String attrType;

    SkinAttrType(String attrType) {
        this.attrType = attrType;
    }

    public String getAttrType() {
        return attrType;
    }


    /**
     * Each call gets a fresh manager from SkinManager, so it reflects the suffix in effect at call
     * time.
     */
    public ResourceManager getResourceManager() {
        return SkinManager.getInstance().getResourceManager();
    }

    /**
     * Called once for each SkinAttr on a view, with the resource name taken from the tag.
     */
    public abstract void apply(View view, String resName);
}
