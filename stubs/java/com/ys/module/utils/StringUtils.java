// Replacement for the unserved com.ys.module library: empty-text check and the allowed-text pattern.
package com.ys.module.utils;

import java.util.regex.Pattern;

public class StringUtils {
    /** Text that may be typed: letters, marks, digits, punctuation, spaces and line breaks, math/currency/modifier
     *  symbols; no emoji or other pictographs, no control characters. */
    public static Pattern textPattern = Pattern.compile("[\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Sm}\\p{Sc}\\p{Sk}\\s]*");

    /** True for null, "" and blank text. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }
}
