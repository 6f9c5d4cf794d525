/*
 * Copies same-named properties through Spring's BeanUtils, skipping the call when the source or
 * target is null instead of letting Spring reject it.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.utils;

/**
 * 同名属性拷贝 (源为空时不拷贝)。
 */
public class BeanUtils {

    private BeanUtils() {
    }

    public static void copyProperties(Object source, Object target) {
        if (source != null && target != null) {
            org.springframework.beans.BeanUtils.copyProperties(source, target);
        }
    }
}
