/*
 * Turns a null Integer into 0 and a null String into the empty string, returning any other value
 * as is.
 */
package com.dorvalin.ralrolor.backend.common.utils;

public class NullCheckHelpers {

    public static int unBox(Integer value) {
        if (value == null) return 0;
        else return value;
    }


    public static String unBox(String value) {
        if (value == null) return "";
        else return value;
    }

}
