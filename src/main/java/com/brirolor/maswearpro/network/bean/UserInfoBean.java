/*
 * Mutable holder of the profile: nickname, email, birthday text, sex code, stature, weight and
 * institution, each with a getter and setter. UserInfoEncodeBean.getDecodeInfo fills one field by
 * field and leaves strings null and ints 0 where the server sent nothing.
 */
package com.brirolor.maswearpro.network.bean;

/**
 * The member's profile, kept as JSON under key_user_info: birthday as yyyy-MM-dd, stature in cm,
 * weight in kg, institution 1 metric and 2 imperial.
 */
public class UserInfoBean {
    private String nickname;
    private String email;
    /**
     * Kept as a plain string, so nothing here checks the yyyy-MM-dd form.
     */
    private String birthday;
    /**
     * A bare int whose codes are not defined here; after decoding, 0 also means the value was
     * absent.
     */
    private int sex;
    private int stature;
    private int weight;
    /**
     * Only 1 and 2 are described; 0 appears when the decoded value was absent.
     */
    private int institution;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStature() {
        return stature;
    }

    public void setStature(int stature) {
        this.stature = stature;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getInstitution() {
        return institution;
    }

    public void setInstitution(int institution) {
        this.institution = institution;
    }
}
