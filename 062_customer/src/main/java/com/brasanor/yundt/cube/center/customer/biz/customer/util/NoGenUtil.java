/*
 * Generates sequential codes made of a prefix plus a seven-digit, zero-padded counter, keeping one
 * counter per prefix in the cache service. Spring injects the cache into an instance, and init
 * copies that instance into a static field so the static generateCode can reach it. generateCode
 * therefore fails with a NullPointerException if called before the bean is initialised.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.util;

import com.brasanor.huieryun.cache.api.ICacheService;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 编号生成工具工具类
 */
@Component
public class NoGenUtil {

    @Autowired
    ICacheService cacheService;

    private static NoGenUtil tradeUtil;

    private static final String CUSTOMER_CODE_SORT = "CUSTOMER_CODE_SORT";

    @PostConstruct
    public void init() {
        // The static field lets static callers use the injected cache; it is set only once Spring
        // runs this @PostConstruct method.
        tradeUtil = this;
        tradeUtil.cacheService = cacheService;
    }

    /**
     * 根据传入的前缀和编号形成固定的编号： 前缀 + 7位流水号
     *
     * @param prefix
     * @return
     */
    public static String generateCode(String prefix) {
        // The counter key is "CUSTOMER_CODE_SORT:" plus the prefix, so each prefix counts on its
        // own; e.g. prefix "KH" with incr returning 42 gives "KH0000042".
        Long sequence = tradeUtil.cacheService.incr(
                CUSTOMER_CODE_SORT + ":" + prefix);
        // Values above 9999999 would need an eighth digit, so generation stops with a
        // RuntimeException instead.
        if (sequence > 9999999) {
            throw new RuntimeException("序列号已超过最大限制9999999");
        }
        String sequenceStr = String.format("%07d", sequence);
        String tradeNo = prefix + sequenceStr;
        System.out.println(tradeNo);
        return tradeNo;
    }

}
