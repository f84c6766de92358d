package com.brirolor.maswearpro.network.exception;

/**
 * Every failure of a request reaches the callers as this: the server's code and message, or
 * {@link #NETWORK_ERROR} when the server could not be reached.
 */
public class ApiException extends Exception {
    /**
     * Strings, to match the server's code field; these two codes are set only locally.
     */
    public static final String NETWORK_ERROR = "1002";
    public static final String PARSE_ERROR = "1001";

    private final String code;
    private final String displayMessage;

    public ApiException(String code, String displayMessage) {
        // The message joins both parts, e.g. "1002: timeout".
        super(code + ": " + displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
