/*
 * Plain holder of the user data the sport module works with: a name, a head image path, and
 * gender, height and weight as ints. Nothing here validates the values, and fields left unset stay
 * null or 0.
 */
package com.brirolor.sportmodule.bean;

/**
 * 运动模块的用户信息: gender 0/1, height in cm, weight in kg
 */
public class UserInfoBean {
    private String userName;
    private String headImgPath;
    private int gender;
    private int height;
    private int weight;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImgPath() {
        return headImgPath;
    }

    public void setHeadImgPath(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
