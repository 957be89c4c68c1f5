/*
 * Null-safe emptiness checks: null and "" count as empty, while " " does not.
 */
package com.elverel.hindimusic.util;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
