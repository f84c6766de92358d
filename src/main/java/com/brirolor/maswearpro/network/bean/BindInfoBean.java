package com.brirolor.maswearpro.network.bean;

/**
 * Accounts bound to the member; an empty value means not bound.
 */
public class BindInfoBean {
    /**
     * Null when the JSON leaves the field out, which also means not bound.
     */
    private String google;
    private String email;

    public String getGoogle() {
        return google;
    }

    public String getEmail() {
        return email;
    }
}
