/*
 * A plain enum of three constants; their ordinals are Y=0, N=1 and C=2.
 */
package com.brirolor.maswearpro.enums;

public enum YN {
    Y,
    N,
    //默认，空
    C;
}
