/*
 * Compares two objects by using Jackson to turn each into a map from property name to value. It
 * returns the source entries whose names the target lacks, keeping the source values.
 */
package com.brasanor.yundt.cube.center.user.biz.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

public class CompareUtils {
    private static final ObjectMapper mapper = new ObjectMapper();

    public static Map<String, Object> getDiffField(Object source, Object target) {
        Map<String, Object> diffField = new HashMap<>();
        if (null != source && null != target) {
            Map<String, Object> sourceMap = mapper.convertValue(source, new TypeReference<Map<String, Object>>() {
            });
            Map<String, Object> targetMap = mapper.convertValue(target, new TypeReference<Map<String, Object>>() {
            });
            // Only the presence of a key is checked, not its value. For example, source {a:1,b:2}
            // and target {a:5} give {b:2}, and a key held by both with different values is not
            // reported.
            sourceMap.forEach((k, v) -> {
                if (!targetMap.containsKey(k)) {
                    diffField.put(k, v);
                }
            });
            return diffField;
        } else {
            // If both are null, or only the target is null, the result is an empty map. If only
            // the source is null, the whole target map is returned.
            if (null == source && null == target) {
                return diffField;
            } else if (null == target) {
                return diffField;
            } else {
                return mapper.convertValue(target, new TypeReference<Map<String, Object>>() {
                });
            }
        }
    }
}
