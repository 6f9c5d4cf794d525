package com.brasanor.yundt.icom.bundle.base.center.promotion.api.utils;

import com.alibaba.fastjson.util.TypeUtils;

import java.math.BigDecimal;
import java.util.Map;

public class MapUtils extends org.apache.commons.collections.MapUtils {

    /**
     * Get a BigDecimal from a Map.
     * 
     * @param map
     * @param key
     * @return the value of mapping for the specified key
     */
    public static BigDecimal getBigDecimal(Map map, Object key) {
        // A null map throws NullPointerException here; the value is converted by fastjson's
        // castToBigDecimal.
        Object value = map.get(key);
        return TypeUtils.castToBigDecimal(value);
    }

}
