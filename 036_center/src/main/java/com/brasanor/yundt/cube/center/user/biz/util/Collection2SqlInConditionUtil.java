/*
 * Builds the comma-separated body of a MySQL IN (...) clause from a collection, and can wrap each
 * element in double quotes. The two-argument transefer does the work: the one-argument form passes
 * null, which means no quotes, and transefer2StringChain passes String.class, which adds quotes.
 * Also holds a helper that appends a value to a map of lists, and an ID getter.
 */
package com.brasanor.yundt.cube.center.user.biz.util;

import com.brasanor.util.IdGenrator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class Collection2SqlInConditionUtil {

    public static <T> String transefer(Collection<T> source) {
        return transefer(source, null);
    }

    /**
     * 将数据集合 转成 mysql in(...) 字符串
     *
     * @param source 数据集合
     * @return mysql in 字符串
     */
    public static <T> String transefer(Collection<T> source, Class<?> tClass) {
        // A null or empty source throws BizException here, so deleteCharAt below never runs on an
        // empty builder.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(source), "源数据不能为空");

        StringBuilder sb = new StringBuilder();
        String quates = "";
        // Quoting depends only on the class passed in, not on the element type. For example,
        // elements 1L and 2L give "1L","2L" with String.class and 1L,2L with null.
        if (tClass != null && tClass.getSimpleName().equals("String")) {
            quates = "\"";
        }

        // The lambda needs an effectively final copy, because quates may be reassigned above.
        final String finalQuates = quates;
        source.forEach(element -> {
            // 变成 1,2,3, 这样的字符串
            sb.append(finalQuates).append(element).append(finalQuates).append(",");
        });

        // 删除最后一个,
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public static <T> String transefer2StringChain(Collection<T> source) {
        return transefer(source, String.class);
    }

    /**
     * 手写的listMap操作
     * @param key
     * @param map
     * @param entity
     * @param <K> map key
     * @param <V> map value
     */
    public static <K, V> void addElement2ListMap(K key, Map<K, List<V>> map, V entity) {
        List<V> list = null;
        // A key that is present but maps to null also gets a new list, so entity is never added to
        // null.
        if (map.containsKey(key)) {
            list = map.get(key);
            if (list == null) {
                list = new LinkedList<>();
                map.put(key, list);
            }
        } else {
            list = new LinkedList<V>();
            map.put(key, list);
        }
        list.add(entity);
    }

    public static Long getId() {
        return IdGenrator.getDistributedId();
    }

    /**
     * Demo run that prints 1,2 for the longs and "1L","2L" twice for the strings.
     */
    public static void main(String[] args) {

        List<Long> longs = new ArrayList<>();
        longs.add(1l);
        longs.add(2l);

        System.out.println(transefer(longs));

        List<String> strings = new ArrayList<>();
        strings.add("1L");
        strings.add("2L");
        System.out.println(transefer(strings, String.class));
        System.out.println(transefer2StringChain(strings));

    }
}
