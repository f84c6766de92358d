/*
 * Read-only holder of authcode, uid and expires_in; with no setters, fields missing from the
 * answer stay null or 0.
 */
package com.brirolor.maswearpro.network.bean;

/**
 * Answer of the login renewal.
 */
public class LoginBean {
    private String authcode;
    private String uid;
    private int expires_in;

    public String getAuthcode() {
        return authcode;
    }

    public String getUid() {
        return uid;
    }

    public int getExpires_in() {
        return expires_in;
    }
}
