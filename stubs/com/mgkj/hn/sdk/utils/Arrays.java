package com.mgkj.hn.sdk.utils;

/**
 * Stand-in for the host SDK's array helper.
 */
public class Arrays {
    public static boolean contain(String[] array, String value) {
        for (String item : array) {
            if (item.equals(value)) return true;
        }
        return false;
    }
}
