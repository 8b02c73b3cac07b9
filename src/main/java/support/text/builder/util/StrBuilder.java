package support.text.builder.util;

import java.util.List;

/**
 * String and index helpers shared by the consumers and fragments.
 */
public final class StrBuilder {
    private StrBuilder() {
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static String concat(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    /**
     * The next 1-based item number: the items already in list, after base, plus step.
     */
    public static int nextIndex(List<?> list, int base, int step) {
        return list.size() + base + step;
    }
}
