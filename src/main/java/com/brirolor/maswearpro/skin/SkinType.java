/*
 * Gives each skin a numeric code from 0 to 3 and maps a code back to its constant. getAttrType
 * returns the code, and valueOf(int) overloads the built-in valueOf(String) to look it up.
 */
package com.brirolor.maswearpro.skin;

/**
 * 皮肤类型枚举
 */
public enum SkinType {
    /**
     * 列表浅色
     */
    SKIN_LIST_LIGHT(0),

    /**
     * 列表深色
     */
    SKIN_LIST_DARK(1),

    /**
     * 卡片浅色
     */
    SKIN_CARD_LIGHT(2),

    /**
     * 卡片深色
     */
    SKIN_CARD_DARK(3);

    private int skinType;

    SkinType(int skinType) {
        this.skinType = skinType;
    }

    public int getAttrType() {
        return skinType;
    }

    /**
     * 根据值获取枚举
     */
    public static SkinType valueOf(int i) {
        if (i == SKIN_LIST_LIGHT.getAttrType()) {
            return SKIN_LIST_LIGHT;
        } else if (i == SKIN_LIST_DARK.getAttrType()) {
            return SKIN_LIST_DARK;
        } else if (i == SKIN_CARD_LIGHT.getAttrType()) {
            return SKIN_CARD_LIGHT;
        } else if (i == SKIN_CARD_DARK.getAttrType()) {
            return SKIN_CARD_DARK;
        }
        // Unknown codes fall back to the list light skin, e.g. valueOf(7) returns SKIN_LIST_LIGHT.
        return SKIN_LIST_LIGHT;
    }

}
