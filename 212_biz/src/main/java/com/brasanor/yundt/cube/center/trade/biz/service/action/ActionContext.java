/*
 * Holds the data gift steps share. A caller fills one map under the string keys below, and each
 * step reads entries back with unchecked casts and writes its results into the objects it gets
 * out. Keys and value types match only by convention, as the comments beside each constant note.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.action;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.MapUtils;

public class ActionContext implements Serializable {
    // 赠品累计信息 GiftInfoRespDto
    public static final String INFO = "info";
    // 赠品账户信息 BalanceDetailRespDto
    public static final String ACCOUNT = "account";
    // 赠品模板配置 GiftConfigBaseRespDto
    public static final String BASE = "base";

    // 订单商品信息,原件 List<TradeItemRespDto>
    public static final String ITEM = "item";

    // 店铺信息
    public static final String SHOP = "shop";
    // 是否控制赠品抵扣
    public static final String DISCOUNT = "discount";
    // 订单号
    public static final String ORDER_NO = "order_no";
    // 赠品订单商品信息
    public static final String GIFT_ITEMS = "gift_items";
    // 应付金额
    public static final String PAY_AMOUNT = "pay_amount";
    // 线下金额
    public static final String OFFLINE_AMOUNT = "offline_amount";
    // 客户id
    public static final String CUSTOMER_ID = "customer_id";

    Map<String, Object> contextMap = Maps.newHashMap();


    /**
     * Null keys and values are dropped, so a missing entry and a null entry read the same; a
     * repeated key overwrites.
     */
    public void addContentData(String key, Object obj) {
        if (Objects.nonNull(obj) && Objects.nonNull(key)) {
            contextMap.put(key, obj);
        }
    }

    public <T> T getContentData(String key) {
        return (T) MapUtils.getObject(contextMap, key);
    }

    /**
     * The class argument only fixes T and nothing checks it, so a wrong type fails with a
     * ClassCastException where the caller assigns the result.
     */
    public <T> T getContentData(String key, Class<T> clz) {
        return (T) MapUtils.getObject(contextMap, key);
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    public <T> T getContentData(String key, Class<T> clz, T defaultValue) {
        return (T) MapUtils.getObject(contextMap, key, defaultValue);
    }

    public <T> List<T> getContentDataList(String key, Class<T> clz) {
        return (List<T>) MapUtils.getObject(contextMap, key);
    }

    public <T> List<T> getContentDataList(String key, Class<T> clz, List<T> defaultValue) {
        return (List<T>) MapUtils.getObject(contextMap, key, defaultValue);
    }
}
