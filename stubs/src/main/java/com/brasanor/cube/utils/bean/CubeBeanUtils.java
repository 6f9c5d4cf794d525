// Stand-in for the platform class com.brasanor.cube.utils.bean.CubeBeanUtils. Note the argument
// order: target first, then source.
package com.brasanor.cube.utils.bean;

import com.brasanor.cube.commons.dto.DtoHelper;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CubeBeanUtils {

    /**
     * Copies the readable properties of source onto the same-named ones of target (type-compatible,
     * or a number and its text form, converted).
     * A null source value is not copied onto a primitive target property, which keeps its value.
     * A null source copies nothing.
     */
    public static void copyProperties(Object target, Object source, String... ignoreProperties) {
        if (source == null) {
            return;
        }
        List<String> ignored = new ArrayList<>(Arrays.asList(ignoreProperties));
        BeanWrapperImpl from = new BeanWrapperImpl(source);
        for (PropertyDescriptor property : BeanUtils.getPropertyDescriptors(target.getClass())) {
            if (property.getPropertyType() != null && property.getPropertyType().isPrimitive()
                    && from.isReadableProperty(property.getName()) && from.getPropertyValue(property.getName()) == null) {
                ignored.add(property.getName());
            }
        }
        DtoHelper.copy(source, target, ignored.toArray(new String[0]));
    }

    /**
     * As {@link #copyProperties(Object, Object, String...)}; unless copyNull, a null source value
     * leaves the target property as it is (a caller fills a row's own fields first and then copies
     * another record's non-null values onto them with false).
     */
    public static void copyProperties(Object target, Object source, boolean copyNull) {
        if (source == null || copyNull) {
            copyProperties(target, source);
            return;
        }
        BeanWrapperImpl from = new BeanWrapperImpl(source);
        List<String> ignored = new ArrayList<>();
        for (PropertyDescriptor property : BeanUtils.getPropertyDescriptors(source.getClass())) {
            if (from.isReadableProperty(property.getName()) && from.getPropertyValue(property.getName()) == null) {
                ignored.add(property.getName());
            }
        }
        copyProperties(target, source, ignored.toArray(new String[0]));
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
            DtoHelper.copy(element, copy);
            target.add(copy);
        }
    }
}
