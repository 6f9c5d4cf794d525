package com.brasanor.yundt.cube.center.inventory.biz.utils;

import java.lang.reflect.Method;

import org.springframework.util.ReflectionUtils;

/**
 * Sets a value on an object through the one-argument method of the given name.
 */
public class ParseAssignment {

    public static void parse(Object target, String methodName, Object value) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == 1) {
                ReflectionUtils.invokeMethod(method, target, value);
                return;
            }
        }
    }
}
