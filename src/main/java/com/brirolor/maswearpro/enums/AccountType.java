package com.brirolor.maswearpro.enums;

public enum  AccountType {
    /**
     * Ordinals 0 to 2 follow the numbered account levels 1 to 3 below.
     */
    SUPERMANAGE,MANAGE,USER
    //    全体账户  1
//			管理经销商 2
//          客户3
}
