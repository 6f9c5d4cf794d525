package com.brasanor.yundt.cube.center.trade.biz.util;

import org.springframework.beans.BeanUtils;

/**
 * Copies the same-named, type-compatible properties from a source bean (first) to a target bean.
 */
public class BeanCopierUtils {

    public static void copy(Object source, Object target) {
        BeanUtils.copyProperties(source, target);
    }

    public static <T> T copyWithReturn(Object source, T target) {
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
