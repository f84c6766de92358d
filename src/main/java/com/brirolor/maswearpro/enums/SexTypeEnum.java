package com.brirolor.maswearpro.enums;

/**
 * Two constants with no fields or methods; BOY has ordinal 0 and GIRL ordinal 1.
 */
public enum  SexTypeEnum {
    BOY,GIRL;
}
