/*
 * Holds the base host addresses for the API; the debug entry and the release entry have the same
 * value.
 */
package com.brirolor.maswearpro.network;

public class Urls {

    public static final String DEBUG_HOST = "https://www.wear-server.example/api/";
    public static final String HOST = "https://www.wear-server.example/api/";
}
