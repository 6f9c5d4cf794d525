// Stand-in for the platform class com.ralrorix.dg.base.commons.utils.BeanCopyUtil (source first).
package com.ralrorix.dg.base.commons.utils;

import org.springframework.beans.BeanUtils;

import java.util.ArrayList;
import java.util.List;

public class BeanCopyUtil {

    public static void copyProperties(Object source, Object target) {
        BeanUtils.copyProperties(source, target);
    }

    public static <T> List<T> copyPropertiesForList(List<?> source, Class<T> clazz) {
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
