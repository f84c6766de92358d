/*
 * Turns the encoded profile answer into a UserInfoBean. String fields go through
 * StringUtils.decodeInfoToString, and number fields are decoded the same way and then parsed as
 * int.
 */
package com.brirolor.maswearpro.network.bean;

import android.text.TextUtils;

import com.brirolor.maswearpro.utils.StringUtils;

/**
 * Answer of member/get_info: the profile fields as member/alter_info takes them, each one
 * StringUtils.encodeInfo'd; a field never set is absent.
 */
public class UserInfoEncodeBean {
    private String nickname;
    private String email;
    private String birthday;
    private String sex;
    private String stature;
    private String weight;
    private String institution;

    public UserInfoBean getDecodeInfo() {
        UserInfoBean bean = new UserInfoBean();
        bean.setNickname(decode(nickname));
        bean.setEmail(decode(email));
        bean.setBirthday(decode(birthday));
        bean.setSex(decodeInt(sex));
        bean.setStature(decodeInt(stature));
        bean.setWeight(decodeInt(weight));
        bean.setInstitution(decodeInt(institution));
        return bean;
    }

    /**
     * Null or empty input returns null without calling the decoder.
     */
    private static String decode(String value) {
        return TextUtils.isEmpty(value) ? null : StringUtils.decodeInfoToString(value);
    }

    private static int decodeInt(String value) {
        String text = decode(value);
        // trim lets a value such as " 170" parse; decoded text that is not an integer throws
        // NumberFormatException out of getDecodeInfo.
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text.trim());
    }
}
