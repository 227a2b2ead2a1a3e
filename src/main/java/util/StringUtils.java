package util;

import java.util.Collection;

/**
 * String checks the screens share.
 */
public class StringUtils {

    /** True for null and for the empty string. */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True for null and for a list with no items. */
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
