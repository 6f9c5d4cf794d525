/*
 * Gathers the fields declared by a class and by each of its superclasses into one array, recursing
 * until getSuperclass returns null. Superclass fields come first, and a subclass field whose name
 * is already present is left out.
 */
package com.brasanor.yundt.cube.center.func.biz.util;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ClassUtils {

    /**
     * 获取类中所有声明的变量，包括父类变量，同名时保留父类变量
     * @param clz
     * @return
     */
    public static Field[] getAllFields(Class<?> clz) {

        // Ends the recursion past Object, so the topmost call receives an empty parent array.
        if (clz == null)
            return new Field[0];

        Field[] fields = clz.getDeclaredFields();
        Field[] parentFields = getAllFields(clz.getSuperclass());

        Field[] finalF = new Field[fields.length + parentFields.length];

        int i = 0;
        Map<String, Boolean> existMap = new HashMap<>();
        for (Field field : parentFields) {
            existMap.put(field.getName(), true);
            finalF[i++] = field;
        }

        for (Field field : fields) {
            if (!existMap.containsKey(field.getName())) {
                finalF[i++] = field;
            }
        }
        // 去掉因同名跳过而留下的空位
        return Arrays.copyOf(finalF, i);
    }
}
