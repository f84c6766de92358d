package com.brirolor.maswearpro.enums;

/**
 * 1，App通过邮箱密码注册账户。
 * 2，App通过邮箱OTP注册账户。
 * 3，App通过 社交平台 注册账户。
 */
public enum LoginTypeEnum {
    /**
     * Order matches the numbered registration methods above.
     */
    PASSWORD,OTP,SOCIAL;
}
