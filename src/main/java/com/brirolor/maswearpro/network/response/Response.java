package com.brirolor.maswearpro.network.response;

/**
 * The envelope of every server answer: {"code":"200","msg":"...","data":...}; any other code
 * is a failure whose msg is shown to the user.
 */
public class Response<T> {
    public static final String CODE_SUCCESS = "200";
    /**
     * The authcode was refused; the user has to sign in again.
     */
    public static final String CODE_NO_LOGIN = "401";

    private String code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // A null code counts as failure, since equals is called on the constant.
        return CODE_SUCCESS.equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * May be null even on success; NetWorkManager.unwrap treats that as a failure.
     */
    public T getData() {
        return data;
    }
}
