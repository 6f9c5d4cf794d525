/*
 * Interval tests on BigDecimal values, where an open flag excludes that endpoint. isInRange checks
 * membership. greaterRange checks whether x lies past the right end, and lessRange checks whether
 * x lies before the left end.
 */
package com.brasanor.yundt.cube.center.rebate.biz.util;

import java.math.BigDecimal;

public class MathUtils {

    /**
     * x 是否在 leftVal 与 rightVal 之间，端点是否取到由 leftOpen、rightOpen 决定
     */
    public static boolean isInRange(BigDecimal leftVal, BigDecimal rightVal, boolean leftOpen, boolean rightOpen, BigDecimal x) {
        boolean inRange = false;

        // The four flag combinations map to (l,r), (l,r], [l,r) and [l,r]. For example, leftOpen
        // true and rightOpen false with bounds 1 and 10 accepts 10 but rejects 1. compareTo is
        // used so that 10 and 10.00 count as equal.
        if (leftOpen && rightOpen) {
            inRange = x.compareTo(leftVal) > 0 && x.compareTo(rightVal) < 0;
        } else if (leftOpen && !rightOpen) {
            inRange = x.compareTo(leftVal) > 0 && x.compareTo(rightVal) <= 0;
        } else if (!leftOpen && rightOpen) {
            inRange = x.compareTo(leftVal) >= 0 && x.compareTo(rightVal) < 0;
        } else if (!leftOpen && !rightOpen) {
            inRange = x.compareTo(leftVal) >= 0 && x.compareTo(rightVal) <= 0;
        }

        return inRange;
    }

    /**
     * x不在 [leftVal, rightVal] 的大区间
     */
    public static boolean greaterRange(BigDecimal leftVal, BigDecimal rightVal, boolean leftOpen, boolean rightOpen, BigDecimal x) {
        boolean greaterRange = false;

        // The result depends only on rightVal and rightOpen. With an open right end, x equal to
        // rightVal already counts as beyond it, so [1,10) gives true for 10.
        if (rightOpen) {
            greaterRange = x.compareTo(rightVal) >= 0;
        } else if (!rightOpen) {
            greaterRange = x.compareTo(rightVal) > 0;
        }

        return greaterRange;
    }

    /**
     * x不在 [leftVal, rightVal] 的小区间
     */
    public static boolean lessRange(BigDecimal leftVal, BigDecimal rightVal, boolean leftOpen, boolean rightOpen, BigDecimal x) {
        boolean lessRange = false;

        // The result depends only on leftVal and leftOpen. With an open left end, x equal to
        // leftVal counts as below it, so (1,10] gives true for 1.
        if (leftOpen) {
            lessRange = x.compareTo(leftVal) <= 0;
        } else if (!leftOpen) {
            lessRange = x.compareTo(leftVal) < 0;
        }

        return lessRange;
    }

    public static void main(String[] args) {

    }
}
