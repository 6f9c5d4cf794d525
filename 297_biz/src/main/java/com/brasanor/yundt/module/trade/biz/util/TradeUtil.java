/*
 * Order number helpers. generateOrderNo delegates to the same-named class in the center trade
 * package, and generateDropshipOrderNo puts the DS prefix in front, so a base number N becomes DS
 * followed by N.
 */
package com.brasanor.yundt.module.trade.biz.util;

/**
 * 订单号生成
 */
public class TradeUtil {

    private static final String DROPSHIP_PREFIX = "DS";

    public static String generateOrderNo(String customerCode) {
        return com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil.generateOrderNo(customerCode);
    }

    public static String generateDropshipOrderNo(String customerCode) {
        return DROPSHIP_PREFIX + generateOrderNo(customerCode);
    }
}
