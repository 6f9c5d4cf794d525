// Stand-in for the platform class com.brasanor.cube.utils.commons.MyMapUtils.
package com.brasanor.cube.utils.commons;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyMapUtils {

    /** Adds the element to the list kept under the key, creating the list when absent. */
    public static <K, V> void appendElement2ListMap(Map<K, List<V>> map, K key, V element) {
        map.computeIfAbsent(key, k -> new ArrayList<>()).add(element);
    }
}
