// Stand-in for the platform class com.brasanor.huieryun.core.util.JSON.
package com.brasanor.huieryun.core.util;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.List;

/** JSON text to objects and back, handed on to fastjson. */
public final class JSON {

    private JSON() {
    }

    public static <T> T parseObject(String text, Class<T> type) {
        return com.alibaba.fastjson.JSON.parseObject(text, type);
    }

    public static <T> List<T> parseList(String text, Class<T> type) {
        return com.alibaba.fastjson.JSON.parseArray(text, type);
    }

    public static String toJsonString(Object value) {
        return com.alibaba.fastjson.JSON.toJSONString(value);
    }

    public static String toIndentJsonString(Object value) {
        return com.alibaba.fastjson.JSON.toJSONString(value, SerializerFeature.PrettyFormat);
    }
}
