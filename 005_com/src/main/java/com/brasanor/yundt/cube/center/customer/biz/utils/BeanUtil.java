/*
 * Copies each list element into a fresh instance of a target class through Spring BeanUtils,
 * matching properties by name.
 */
package com.brasanor.yundt.cube.center.customer.biz.utils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Bean copying helpers of the customer center.
 */
public final class BeanUtil {

    private BeanUtil() {
    }

    /**
     * Always returns a new list in source order, empty for a null source; each target comes from
     * instantiateClass, so targetClass needs a usable no-arg constructor.
     */
    public static <T> List<T> copyList(List<?> sources, Class<T> targetClass) {
        List<T> targets = new ArrayList<>();
        if (sources == null) {
            return targets;
        }
        for (Object source : sources) {
            T target = BeanUtils.instantiateClass(targetClass);
            BeanUtils.copyProperties(source, target);
            targets.add(target);
        }
        return targets;
    }
}
