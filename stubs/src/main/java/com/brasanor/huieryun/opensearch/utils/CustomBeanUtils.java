// Stand-in for the platform class com.brasanor.huieryun.opensearch.utils.CustomBeanUtils.
package com.brasanor.huieryun.opensearch.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.Map;

public final class CustomBeanUtils {

    private CustomBeanUtils() {
    }

    /** A bean's properties as a document: nested beans become maps, dates "yyyy-MM-dd HH:mm:ss" text. */
    public static Map<String, Object> describe(Object bean) {
        return JSON.parseObject(JSON.toJSONStringWithDateFormat(bean, "yyyy-MM-dd HH:mm:ss",
                SerializerFeature.DisableCircularReferenceDetect));
    }
}
