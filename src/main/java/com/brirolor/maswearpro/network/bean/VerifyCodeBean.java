/*
 * Read-only holder of client_id, which is null when the answer omits it.
 */
package com.brirolor.maswearpro.network.bean;

public class VerifyCodeBean {
    private String client_id;

    public String getClient_id() {
        return client_id;
    }
}
