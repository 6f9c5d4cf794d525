package com.brasanor.yundt.cube.center.item.biz.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;

/**
 * Builds log text: an object as JSON without the named properties.
 */
public class LogUtils {

    public static String buildLogContent(Object obj, String... excludeProperties) {
        SimplePropertyPreFilter filter = new SimplePropertyPreFilter();
        for (String property : excludeProperties) {
            filter.getExcludes().add(property);
        }
        return JSON.toJSONString(obj, filter);
    }
}
