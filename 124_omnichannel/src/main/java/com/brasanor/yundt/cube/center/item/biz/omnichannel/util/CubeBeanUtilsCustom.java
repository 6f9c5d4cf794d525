package com.brasanor.yundt.cube.center.item.biz.omnichannel.util;

import java.util.Collection;

import org.springframework.beans.BeanUtils;

/**
 * Bean copy helpers for the omnichannel views.
 */
public class CubeBeanUtilsCustom {

    /**
     * Copies each source element into a new instance of targetClass, appended to target.
     */
    public static <T> void copyCollection(Collection<T> target, Collection<?> source, Class<T> targetClass) {
        if (source == null) {
            return;
        }
        for (Object item : source) {
            T copy = BeanUtils.instantiateClass(targetClass);
            BeanUtils.copyProperties(item, copy);
            target.add(copy);
        }
    }
}
