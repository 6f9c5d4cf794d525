// Stand-in for the platform class Object2FilterUtil: turns a query object into a filter criteria string.
package com.brasanor.cube.biz.commons.utils;

import com.brasanor.cube.biz.commons.annotation.SqlFilterProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.ReflectionUtils;

public final class Object2FilterUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private Object2FilterUtil() {
    }

    /**
     * {"filters":[{"property","operator","value"}]} for each non-empty field; a field marked
     * with SqlFilterProperty uses its column and operator, any other field an equality on its name.
     */
    public static String object2Filter(Object query) {
        List<Map<String, Object>> filters = new ArrayList<>();
        if (query != null) {
            ReflectionUtils.doWithFields(query.getClass(), field -> {
                ReflectionUtils.makeAccessible(field);
                Object value = field.get(query);
                if (value == null || "".equals(value) || value instanceof Collection && ((Collection<?>) value).isEmpty()) {
                    return;
                }
                SqlFilterProperty property = field.getAnnotation(SqlFilterProperty.class);
                Map<String, Object> filter = new LinkedHashMap<>();
                filter.put("property", property == null || property.column().isEmpty() ? field.getName() : property.column());
                filter.put("operator", property == null ? "eq" : property.operator().name());
                filter.put("value", value);
                filters.add(filter);
            }, field -> !java.lang.reflect.Modifier.isStatic(field.getModifiers()));
        }
        Map<String, Object> criteria = new LinkedHashMap<>();
        criteria.put("filters", filters);
        try {
            return MAPPER.writeValueAsString(criteria);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
