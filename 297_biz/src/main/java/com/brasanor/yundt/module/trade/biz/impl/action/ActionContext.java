/*
 * A string-keyed container that carries data between gift actions; the constants name the slots
 * the actions read. Values live in a HashMap and come back through unchecked casts. The Class
 * arguments only steer type inference, so a wrong type fails where the caller uses the value, not
 * here.
 */
package com.brasanor.yundt.module.trade.biz.impl.action;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.MapUtils;

/**
 * @description 模板模式上下文容器
 */
@SuppressWarnings("unchecked")
public class ActionContext implements Serializable {
    /**
     * gift赠金汇总
     */
    public static final String INFO = "info";
    /**
     * account 余额账户
     */
    public static final String ACCOUNT = "account";
    /**
     * base赠金配置
     */
    public static final String BASE = "base";
    /**
     * item商品详情集合
     */
    public static final String ITEM = "item";
    /**
     * shop店铺信息
     */
    public static final String SHOP = "shop";
    private final Map<String, Object> contextMap = Maps.newHashMap();

    public void addContentData(String key, Object obj) {
        // A null key or value is silently ignored. Passing null therefore never clears an existing
        // entry, and a later read still sees the old value.
        if (Objects.nonNull(obj) && Objects.nonNull(key)) {
            contextMap.put(key, obj);
        }
    }

    public <T> T getContentData(String key) {
        return (T) MapUtils.getObject(contextMap, key);
    }

    public <T> T getContentData(String key, Class<T> clz) {
        return (T) MapUtils.getObject(contextMap, key);
    }

    public <T> T getContentData(String key, Class<T> clz, T defaultValue) {
        // MapUtils returns defaultValue when the key is absent. Null values can never be stored,
        // so absence is the only case that applies.
        return (T) MapUtils.getObject(contextMap, key, defaultValue);
    }

    public <T> List<T> getContentDataList(String key, Class<T> clz) {
        return (List<T>) MapUtils.getObject(contextMap, key);
    }

    public <T> List<T> getContentDataList(String key, Class<T> clz, List<T> defaultValue) {
        return (List<T>) MapUtils.getObject(contextMap, key, defaultValue);
    }

}
