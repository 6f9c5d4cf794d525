/*
 * Reflection helpers over Spring bean property descriptors: they check for and call a property's
 * getter or setter by name, and list a class's instance fields with a per-class cache. The invoke
 * methods expect the property to exist, which the isExist checks can confirm beforehand.
 */
package com.brasanor.yundt.cube.center.inventory.api.utils;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeanUtils;
import org.springframework.util.ReflectionUtils;

/**
 * 反射工具：按属性名读写 getter/setter，取类的字段
 */
public final class ReflectionUtil {

    /**
     * Shared by all threads; no entry is ever removed, so each queried class keeps its field list.
     */
    private static final Map<Class<?>, List<Field>> FIELD_CACHE = new ConcurrentHashMap<>();

    private ReflectionUtil() {
    }

    public static boolean isExistGetter(Object obj, String fieldName) {
        PropertyDescriptor pd = BeanUtils.getPropertyDescriptor(obj.getClass(), fieldName);
        return pd != null && pd.getReadMethod() != null;
    }

    public static boolean isExistSetter(Object obj, String fieldName) {
        PropertyDescriptor pd = BeanUtils.getPropertyDescriptor(obj.getClass(), fieldName);
        return pd != null && pd.getWriteMethod() != null;
    }

    /**
     * Reads the property and converts numbers and strings to the wanted type; other values are cast.
     */
    @SuppressWarnings("unchecked")
    public static <E> E invokeGetterAndConvert(Object obj, String fieldName, Class<E> clazz) {
        // Example: a Long 42 requested as String gives "42"; a String "7" requested as Integer
        // gives 7, while "7a" makes valueOf throw NumberFormatException.
        PropertyDescriptor pd = BeanUtils.getPropertyDescriptor(obj.getClass(), fieldName);
        Object val = ReflectionUtils.invokeMethod(pd.getReadMethod(), obj);
        if (val == null || clazz.isInstance(val)) {
            return (E) val;
        }
        if (clazz == String.class) {
            return (E) val.toString();
        }
        if (clazz == Long.class) {
            return (E) Long.valueOf(val.toString());
        }
        if (clazz == Integer.class) {
            return (E) Integer.valueOf(val.toString());
        }
        // Any other target type the value does not fit makes cast throw ClassCastException.
        return clazz.cast(val);
    }

    public static void invokeSetter(Object obj, String fieldName, Object value) {
        PropertyDescriptor pd = BeanUtils.getPropertyDescriptor(obj.getClass(), fieldName);
        ReflectionUtils.invokeMethod(pd.getWriteMethod(), obj, value);
    }

    /**
     * Non-static fields of the class and its superclasses, superclass fields first.
     */
    public static List<Field> getDeclaredFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Recursion stops at Object or at a null superclass, as for an interface, so each level is
        // visited once.
        if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
            fields.addAll(getDeclaredFields(clazz.getSuperclass()));
        }
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    public static List<Field> getDeclaredFieldsUseCache(Class<?> clazz) {
        // Returns the cached list itself, so a caller that changes it changes what later callers
        // get.
        return FIELD_CACHE.computeIfAbsent(clazz, ReflectionUtil::getDeclaredFields);
    }
}
