// Stand-in for the platform class com.brasanor.icommerce.utils.BeanCopierUtils (source first,
// then target; same-named, type-compatible properties).
package com.brasanor.icommerce.utils;

import org.springframework.beans.BeanUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BeanCopierUtils {

    public static void copy(Object source, Object target) {
        BeanUtils.copyProperties(source, target);
    }

    public static <T> T copyWithReturn(Object source, T target) {
        BeanUtils.copyProperties(source, target);
        return target;
    }

    /** A new list of clazz instances filled from the source elements; null gives an empty list. */
    public static <T> List<T> copyList(Collection<?> source, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        if (source != null) {
            for (Object element : source) {
                T copy = BeanUtils.instantiateClass(clazz);
                BeanUtils.copyProperties(element, copy);
                result.add(copy);
            }
        }
        return result;
    }
}
