// Stand-in for the platform class com.brasanor.cube.utils.bean.CubeBeanUtils. Note the argument
// order: target first, then source.
package com.brasanor.cube.utils.bean;

import org.springframework.beans.BeanUtils;

import java.util.Collection;

public class CubeBeanUtils {

    /** Copies the readable properties of source onto the same-named, type-compatible ones of target. */
    public static void copyProperties(Object target, Object source, String... ignoreProperties) {
        BeanUtils.copyProperties(source, target, ignoreProperties);
    }

    /** Adds to target one new instance of clazz per element of source, filled from that element. */
    public static <T> void copyCollection(Collection<? super T> target, Collection<?> source, Class<T> clazz) {
        if (source == null) {
            return;
        }
        for (Object element : source) {
            if (element == null) {
                target.add(null);
                continue;
            }
            T copy = BeanUtils.instantiateClass(clazz);
            BeanUtils.copyProperties(element, copy);
            target.add(copy);
        }
    }
}
