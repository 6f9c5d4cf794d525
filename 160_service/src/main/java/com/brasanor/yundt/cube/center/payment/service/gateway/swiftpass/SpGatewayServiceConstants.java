/*
 * Two-way lookup between internal pay type ids and Swiftpass service names, filled once by the
 * static initializer when the class loads. payTypeMapper goes from a pay type id to a service
 * name, and tradeTypeMapper is its exact inverse. Every entry in one has a mirror in the other, so
 * a new channel needs a pair added to both maps.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass;

import com.brasanor.yundt.cube.center.payment.constant.enums.PayTypes;
import com.google.common.collect.Maps;

import java.util.Map;

public class SpGatewayServiceConstants {

    /**
     * These are plain mutable HashMaps, so a lookup of an unmapped pay type id returns null, and
     * the caller has to deal with that case.
     */
    public static Map<String, String> payTypeMapper = Maps.newHashMap();

    public static Map<String, String> tradeTypeMapper = Maps.newHashMap();

    static {
        // 支付方式转换为威富通接口类型
        payTypeMapper.put(PayTypes.WX_H5.getPayTypeId(), "pay.weixin.wappay");
        payTypeMapper.put(PayTypes.WX_JSAPI.getPayTypeId(), "pay.weixin.jspay");
        payTypeMapper.put(PayTypes.WX_NATIVE.getPayTypeId(), "pay.weixin.native");
        payTypeMapper.put(PayTypes.WX_APP.getPayTypeId(), "pay.weixin.raw.app");
        payTypeMapper.put(PayTypes.ALIPAY_NATIVE.getPayTypeId(), "pay.alipay.native");
        payTypeMapper.put(PayTypes.ALIPAY_APP.getPayTypeId(), "pay.alipay.jspay");
        // The literal "606" is used here instead of a PayTypes constant. The reverse entry below
        // uses the same literal, so the two must be kept equal.
        payTypeMapper.put("606", "unified.trade.native");

        // 威富通接口类型转换为支付方式
        tradeTypeMapper.put("pay.weixin.wappay", PayTypes.WX_H5.getPayTypeId());
        tradeTypeMapper.put("pay.weixin.jspay", PayTypes.WX_JSAPI.getPayTypeId());
        tradeTypeMapper.put("pay.weixin.native", PayTypes.WX_NATIVE.getPayTypeId());
        tradeTypeMapper.put("pay.weixin.raw.app", PayTypes.WX_APP.getPayTypeId());
        tradeTypeMapper.put("pay.alipay.native", PayTypes.ALIPAY_NATIVE.getPayTypeId());
        tradeTypeMapper.put("pay.alipay.jspay", PayTypes.ALIPAY_APP.getPayTypeId());
        tradeTypeMapper.put("unified.trade.native", "606");
    }
}
