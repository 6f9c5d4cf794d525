/*
 * Tests whether a numeric string falls inside an interval string such as "[1,5)", comparing with
 * BigDecimal so "1.0" and "1" count as equal.
 */
package com.brasanor.yundt.cube.center.func.biz.util;

import java.math.BigDecimal;

public class IntervalUtil {

    private IntervalUtil() {
    }

    /**
     * Whether the value lies in an interval written as [a,b], (a,b), [a,b) or (a,b]; an empty bound is open.
     */
    public static boolean isInTheInterval(String value, String interval) {
        String scope = interval.trim();
        // A null interval throws; fewer than three characters or no comma gives false.
        if (scope.length() < 3 || scope.indexOf(',') < 0) {
            return false;
        }
        char left = scope.charAt(0);
        char right = scope.charAt(scope.length() - 1);
        // The limit of -1 keeps an empty trailing bound, so "[1,]" gives {"1",""}; parts past the
        // second are ignored.
        String[] bounds = scope.substring(1, scope.length() - 1).split(",", -1);
        BigDecimal number;
        // A value that is not a number gives false, but a bound that is not a number throws
        // NumberFormatException.
        try {
            number = new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        String lower = bounds[0].trim();
        String upper = bounds[1].trim();
        if (!lower.isEmpty()) {
            int c = number.compareTo(new BigDecimal(lower));
            // Any left character other than '(' counts as closed. With "[,5)", "5" fails the upper
            // test and "4.99" passes.
            if (c < 0 || (c == 0 && left == '(')) {
                return false;
            }
        }
        if (!upper.isEmpty()) {
            int c = number.compareTo(new BigDecimal(upper));
            if (c > 0 || (c == 0 && right == ')')) {
                return false;
            }
        }
        return true;
    }
}
