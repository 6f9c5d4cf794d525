/*
 * Keeps three static maps keyed by the same seven physical warehouse codes: the logistics provider
 * code, the provider's display name, and the shipment type label. All three are filled once in the
 * static block and share nothing but their keys, so a new warehouse must be put into each map it
 * should appear in.
 */
package com.brasanor.yundt.cube.center.inventory.constant;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Abstract and holding only static members, so it is used through the class name alone.
 */
public abstract class ShipmentMappingConstant {

    /**
     * 物理仓归属物流服务商
     */
    public static Map<String, String> MAPPING = Maps.newHashMap();

    /**
     * 物流名称
     */
    public static Map<String, String> SHIPMENT_NAME_MAP = Maps.newHashMap();

    /**
     * 物流类型
     */
    public static Map<String, String> SHIPMENT_TYPE_MAP = Maps.newHashMap();

    static {
        //武汉自建物流主体dcode
        MAPPING.put("WHZZC", "FHWL");
        //北京(黑龙江)自建物流主体dcode
        MAPPING.put("HLJZZC", "BJWL");
        //成都-郫都自建物流主体dcode
        MAPPING.put("XJZZC", "CDRQ");
        //京东自建物流主体dcode
        MAPPING.put("ZHZZC", "JDWL");
        //北京自建物流主体dcode
        MAPPING.put("BJZZC", "BJWL");
        //成都-温江自建物流主体dcode
        MAPPING.put("XNZZC", "CDRQ");
        //昆山自建物流主体dcode
        MAPPING.put("KSZZC", "TCRQ");

        //武汉自建物流主体dcode
        SHIPMENT_NAME_MAP.put("WHZZC", "丰豪物流");
        //成都-郫都自建物流主体dcode
        SHIPMENT_NAME_MAP.put("XJZZC", "成都荣庆");
        //京东自建物流主体dcode
        SHIPMENT_NAME_MAP.put("ZHZZC", "京东物流");
        //北京自建物流主体dcode
        SHIPMENT_NAME_MAP.put("BJZZC", "北京荣庆");
        //北京(哈尔滨)自建物流主体dcode
        SHIPMENT_NAME_MAP.put("HLJZZC", "北京荣庆");
        //成都-温江自建物流主体dcode
        SHIPMENT_NAME_MAP.put("XNZZC", "成都荣庆");
        //昆山自建物流主体dcode
        SHIPMENT_NAME_MAP.put("KSZZC", "昆山荣庆");

        // All seven warehouses get the same type label; a lookup for any code outside these seven
        // returns null.
        SHIPMENT_TYPE_MAP.put("WHZZC", "零担");
        SHIPMENT_TYPE_MAP.put("XJZZC", "零担");
        SHIPMENT_TYPE_MAP.put("ZHZZC", "零担");
        SHIPMENT_TYPE_MAP.put("BJZZC", "零担");
        SHIPMENT_TYPE_MAP.put("HLJZZC", "零担");
        SHIPMENT_TYPE_MAP.put("XNZZC", "零担");
        SHIPMENT_TYPE_MAP.put("KSZZC", "零担");
    }
}
