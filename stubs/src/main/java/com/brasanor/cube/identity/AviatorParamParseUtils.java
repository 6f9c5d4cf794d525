// Stand-in for the platform class AviatorParamParseUtils: turns business objects into rule variables.
package com.brasanor.cube.identity;

import com.brasanor.cube.identity.annotations.PropertyMapping;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.util.ReflectionUtils;

public final class AviatorParamParseUtils {

    private AviatorParamParseUtils() {
    }

    /** "order.main" and "type" give "order_main$type". */
    public static String getPropertyKey(String bizObjCode, String propertyKey) {
        return ExpressionConstants.convert(bizObjCode) + ExpressionConstants.PROPERTY_SEPARATOR + propertyKey;
    }

    /**
     * Each non-null field of each object becomes a variable; a map field adds one variable per
     * entry and a collection is given as its text. Values of a repeated variable are joined by commas.
     */
    public static AviatorParam identificationConvert(List<IIdentificationBizObject> bizObjects) {
        AviatorParam param = new AviatorParam();
        Map<String, Object> paramMap = param.getParamMap();
        if (bizObjects == null) {
            return param;
        }
        for (IIdentificationBizObject bizObject : bizObjects) {
            String code = bizObject.getCode();
            ReflectionUtils.doWithFields(bizObject.getClass(), field -> {
                ReflectionUtils.makeAccessible(field);
                Object value = field.get(bizObject);
                if (value == null || "code".equals(field.getName())) {
                    return;
                }
                if (value instanceof Map) {
                    ((Map<?, ?>) value).forEach((k, v) -> put(paramMap, getPropertyKey(code, String.valueOf(k)), v));
                    return;
                }
                PropertyMapping mapping = field.getAnnotation(PropertyMapping.class);
                String name = mapping == null ? field.getName() : mapping.value();
                put(paramMap, getPropertyKey(code, name), value instanceof Collection ? value.toString() : value);
            }, field -> !Modifier.isStatic(field.getModifiers()));
        }
        return param;
    }

    private static void put(Map<String, Object> paramMap, String key, Object value) {
        if (value == null) {
            return;
        }
        paramMap.merge(key, value, (old, add) -> old + "," + add);
    }
}
