package com.brasanor.yundt.cube.center.inventory.biz.util;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Names of an object's properties whose value is null, to leave them out of a property copy.
 */
public class IgnorePropertiesUtil {

    public static String[] getNullPropertyNames(Object source) {
        BeanWrapper wrapper = new BeanWrapperImpl(source);
        List<String> names = new ArrayList<>();
        for (PropertyDescriptor descriptor : wrapper.getPropertyDescriptors()) {
            if (wrapper.isReadableProperty(descriptor.getName()) && wrapper.getPropertyValue(descriptor.getName()) == null) {
                names.add(descriptor.getName());
            }
        }
        return names.toArray(new String[0]);
    }
}
