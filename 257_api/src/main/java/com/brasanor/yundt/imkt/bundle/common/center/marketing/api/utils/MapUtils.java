/*
 * Adds to the Apache Commons Collections map helpers a lookup that converts the stored value with
 * fastjson's BigDecimal cast.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.utils;

import com.alibaba.fastjson.util.TypeUtils;

import java.math.BigDecimal;
import java.util.Map;

public class MapUtils extends org.apache.commons.collections.MapUtils {
    public static BigDecimal getBigDecimal(Map map,Object key){
        // A null map throws NullPointerException here, and a missing key passes null to the cast.
        final Object value = map.get(key);
        return TypeUtils.castToBigDecimal(value);
    }
}
