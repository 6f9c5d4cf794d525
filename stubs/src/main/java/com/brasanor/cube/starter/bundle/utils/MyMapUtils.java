// Stand-in for the platform class MyMapUtils: helpers for maps of lists.
package com.brasanor.cube.starter.bundle.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MyMapUtils {

    private MyMapUtils() {
    }

    public static <K, V> void append2ListMap(K key, Map<K, List<V>> map, V value) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }
}
