package com.ralrorix.dg.base.center.inventory.utils;

import java.util.function.Function;

/**
 * Small value-picking helpers.
 */
public class DataExtractUtils {

    /**
     * The value itself, or the fallback when the value is null.
     */
    public static <T> T ifNullElse(T value, T fallback) {
        return value != null ? value : fallback;
    }

    /**
     * The value itself, or, when it is null, what the fallback function works out (it runs only
     * then).
     */
    public static <T> T ifNullElse(T value, Function<T, T> fallback) {
        return value != null ? value : fallback.apply(value);
    }
}
