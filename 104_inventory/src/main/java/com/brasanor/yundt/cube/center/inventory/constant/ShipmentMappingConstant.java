/*
 * Holds two static maps that are filled once when the class initializes, both keyed by the same
 * three warehouse codes: MAPPING gives a short target code and SHIPMENT_NAME_MAP gives a Chinese
 * display name.
 */
package com.brasanor.yundt.cube.center.inventory.constant;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 发货仓库名称映射和中文名称映射
 */
public abstract  class ShipmentMappingConstant {
    public static  Map<String,String> MAPPING = Maps.newHashMap();
    public static Map<String,String> SHIPMENT_NAME_MAP = Maps.newHashMap();
    static{
        MAPPING.put("HLJZZC","TJRQ");
        MAPPING.put("XJZZC","CDRQ");
        MAPPING.put("HZZZC","RQWL");

        SHIPMENT_NAME_MAP.put("HLJZZC","天津荣庆");
        SHIPMENT_NAME_MAP.put("XJZZC","成都荣庆");
        SHIPMENT_NAME_MAP.put("HZZZC","广州荣庆");

    }
}
