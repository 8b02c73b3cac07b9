package com.google.android.gms.common.internal;

/**
 * Null-safe readers of the API's string fields.
 */
public final class Objects {
    private Objects() {
    }

    /** The text, or "" for null. */
    public static String D(String text) {
        return text == null ? "" : text;
    }

    /** A "1" flag. */
    public static boolean r(String text) {
        return "1".equals(text);
    }
}
