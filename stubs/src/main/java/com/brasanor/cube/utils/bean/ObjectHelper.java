// Stand-in for the platform class com.brasanor.cube.utils.bean.ObjectHelper.
package com.brasanor.cube.utils.bean;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ObjectHelper {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    /** Dates as ISO-8601 text (UTC), the form a search index keeps them in. */
    private static final ObjectMapper MAP_MAPPER = MAPPER.copy().disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    public static String bean2Json(Object bean) {
        try {
            return MAPPER.writeValueAsString(bean);
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** The object read from JSON; null or blank text gives null. */
    public static <T> T Json2Bean(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return MAPPER.readValue(json, clazz);
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public static Map<String, Object> bean2Map(Object bean) {
        return bean == null ? null : MAP_MAPPER.convertValue(bean, new TypeReference<Map<String, Object>>() { });
    }

    /** Sets the bean's properties from the map's entries of the same names. */
    public static void mapToBean(Map<String, ?> map, Object bean) {
        if (map == null || bean == null) {
            return;
        }
        try {
            MAPPER.updateValue(bean, map);
        } catch (Exception e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** True for null, an empty char sequence, collection, map or array. */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return value.getClass().isArray() && Array.getLength(value) == 0;
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }
}
