// Stand-in for the platform class com.brasanor.util.FastJsonUtil.
package com.brasanor.util;

import com.alibaba.fastjson.JSON;

public class FastJsonUtil {

    public static String toJSONString(Object value) {
        return JSON.toJSONString(value);
    }
}
