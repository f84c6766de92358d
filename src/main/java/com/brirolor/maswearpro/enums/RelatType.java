/*
 * A plain enum of three constants with no fields or methods.
 */
package com.brirolor.maswearpro.enums;

public enum  RelatType {
    CIRCLE,SHUFFLING,ADVERTISING
}
