package com.brasanor.yundt.cube.center.trade.biz.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Turns beans into new instances of another class, copying the same-named properties.
 */
public class BeanUtil {

    public static <T> T tranferBean(Object source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        T target = BeanUtils.instantiateClass(clazz);
        BeanUtils.copyProperties(source, target);
        return target;
    }

    /** A null source gives an empty list. */
    public static <T> List<T> copyList(Collection<?> source, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (source != null) {
            for (Object element : source) {
                result.add(tranferBean(element, clazz));
            }
        }
        return result;
    }
}
