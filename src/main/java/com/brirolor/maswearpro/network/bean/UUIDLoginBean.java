/*
 * Holds the uid, authcode, expires_in, account and password of a session. Every field except
 * account has a setter, so account keeps whatever value the bean was filled with. Fields never
 * filled stay null, or 0 for expires_in.
 */
package com.brirolor.maswearpro.network.bean;

/**
 * The signed-in session, kept by AppConfig; expires_in is in seconds.
 */
public class UUIDLoginBean {
    private String uid;
    private String authcode;
    private int expires_in;
    private String account;
    private String password;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
