// Stand-in for the platform class com.brasanor.util.ReflectUtil.
package com.brasanor.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ReflectUtil {

    /** The fields of the class and its superclasses, the class's own first. */
    public static List<Field> getAllFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                fields.add(f);
            }
        }
        return fields;
    }

    public static Field getField(Class<?> clazz, String name) {
        for (Field f : getAllFields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }
}
