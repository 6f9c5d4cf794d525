// Stand-in for the platform class com.ralrorix.dg.base.commons.utils.AssertUtils: each check throws
// a BizException whose message is the given text formatted with the arguments (String.format).
package com.ralrorix.dg.base.commons.utils;

import com.brasanor.cube.commons.exceptions.BizException;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class AssertUtils {

    private static void fail(String message, Object... args) {
        throw new BizException(args == null || args.length == 0 ? message : String.format(message, args));
    }

    public static void isTrue(boolean expression, String message, Object... args) {
        if (!expression) {
            fail(message, args);
        }
    }

    public static void isNull(Object value, String message, Object... args) {
        if (value != null) {
            fail(message, args);
        }
    }

    public static void notNull(Object value, String message, Object... args) {
        if (value == null) {
            fail(message, args);
        }
    }

    public static void notBlank(String value, String message, Object... args) {
        if (value == null || value.trim().isEmpty()) {
            fail(message, args);
        }
    }

    /** Fails for null, or an empty char sequence, collection, map or array. */
    public static void notEmpty(Object value, String message, Object... args) {
        boolean empty = value == null
                || value instanceof CharSequence && ((CharSequence) value).length() == 0
                || value instanceof Collection && ((Collection<?>) value).isEmpty()
                || value instanceof Map && ((Map<?, ?>) value).isEmpty()
                || value.getClass().isArray() && Array.getLength(value) == 0;
        if (empty) {
            fail(message, args);
        }
    }
}
