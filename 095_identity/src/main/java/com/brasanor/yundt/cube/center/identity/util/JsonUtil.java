/*
 * Wraps fastjson to turn objects into JSON text and back into typed values.
 */
package com.brasanor.yundt.cube.center.identity.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

/** JSON 转换工具 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * A null string gives null without calling fastjson; the TypeReference keeps generic types
     * such as List<Foo>.
     */
    public static <T> T toObject(String json, TypeReference<T> type) {
        return json == null ? null : JSON.parseObject(json, type);
    }
}
