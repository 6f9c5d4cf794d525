/*
 * Wraps Spring BeanUtils for one-step conversion: the target is built through its no-argument
 * constructor and then receives the source's matching readable properties.
 */
package com.brasanor.yundt.cube.center.shop.biz.util;

import org.springframework.beans.BeanUtils;

/**
 * 对象属性复制
 */
public class BeanCopyUtil {

    private BeanCopyUtil() {
    }

    /**
     * 新建目标类的对象，把源对象的同名属性复制过去；源为空时返回空
     */
    public static <T> T copyProperties(Object source, Class<T> targetClass) {
        if (source == null) {
            return null;
        }
        T target = BeanUtils.instantiateClass(targetClass);
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
