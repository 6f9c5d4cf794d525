package com.brasanor.yundt.cube.center.payment.apiimpl.util;

import com.brasanor.annotation.CheckParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Checks a request's fields (and its superclasses') against their {@link CheckParameter}: a required
 * field must be set (not blank), a text no longer than its length and one of its allowed values; an
 * unset field with a default value gets it.
 */
public class CheckParameterUtil<T> {

    public void check4Object(T object) throws Exception {
        if (object == null) {
            throw new IllegalArgumentException("请求为空");
        }
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                CheckParameter check = field.getAnnotation(CheckParameter.class);
                if (check == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(object);
                if ((value == null || value.toString().trim().isEmpty()) && !check.defaultVal().isEmpty() && field.getType() == String.class) {
                    value = check.defaultVal();
                    field.set(object, value);
                }
                if (value == null || value.toString().trim().isEmpty()) {
                    if (check.require()) {
                        throw new IllegalArgumentException(field.getName() + "不能为空");
                    }
                    continue;
                }
                String text = value.toString();
                if (check.length() > 0 && value instanceof String && text.length() > check.length()) {
                    throw new IllegalArgumentException(field.getName() + "长度不能超过" + check.length());
                }
                if (check.allowVals().length > 0 && !Arrays.asList(check.allowVals()).contains(text)) {
                    throw new IllegalArgumentException(field.getName() + "取值不合法");
                }
            }
        }
    }
}
