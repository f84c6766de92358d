package com.brirolor.maswearpro.enums;

/**
 * A plain enum of six constants, with ordinals 0 to 5 in declaration order.
 */
public enum UrlType {
    IMAGE,VIDEO,VOICE,FILE,APK,HTML;
}
