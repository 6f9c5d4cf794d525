/*
 * Collects the fields of a class and all its superclasses by recursion, putting ancestor fields
 * first and keeping the ancestor's field when a subclass declares one with the same name.
 */
package com.brasanor.yundt.cube.center.data.biz.util;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: java类型工具类
 */
public class ClassUtils
{
    /**
     * 获取class类及其父类的所有属性field
     */
    public static Field[] getAllFields(Class<?> clz)
    {
        // Ends the recursion, since the superclass of Object, of an interface or of a primitive is
        // null.
        if (clz == null)
        {
            return new Field[0];
        }
        Field[] fields = clz.getDeclaredFields();
        Field[] parentFields = getAllFields(clz.getSuperclass());
        Field[] finalF = new Field[fields.length + parentFields.length];

        int i = 0;
        Map<String, Boolean> existMap = new HashMap<>();

        for (Field field : parentFields)
        {
            existMap.put(field.getName(), true);
            finalF[i++] = field;
        }

        for (Field field : fields)
        {
            if (!existMap.containsKey(field.getName()))
            {
                finalF[i++] = field;
            }
        }

        // The array was sized for every field, so this trims the slots left by skipped names: a
        // parent with a,b and a child with b,c gives a,b,c of length 3, not 4.
        return Arrays.copyOf(finalF, i);
    }
}
