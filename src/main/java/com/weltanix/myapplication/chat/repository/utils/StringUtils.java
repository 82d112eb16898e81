/*
 * Tests a string for emptiness while accepting null, so callers need no separate null check.
 */
package com.weltanix.myapplication.chat.repository.utils;

public class StringUtils {
    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
