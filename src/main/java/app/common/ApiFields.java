package app.common;

/**
 * Null-safe readers of the API's string fields.
 */
public final class ApiFields {
    private ApiFields() {
    }

    /** The text, or "" for null. */
    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /** A "1" flag. */
    public static boolean isFlagSet(String text) {
        return "1".equals(text);
    }
}
