/*
 * Holds shared constants and status checks for PC web Alipay objects. These are the keys left out
 * of signing and the trade and refund status values, with three static checks that sort a trade
 * status into success, failure or in progress.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain;

import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

/**
 * PC WEB支付宝对象
 *
 *
 */
public class BaseWebPayDomain extends BasePartnerDomain {
    // 签名排除的属性
    protected static final String[] EXCLUDE_SIGN_KEYS = {"sign_type", "sign"};
    /**
     * 交易处理中枚举值。
     */
    public static final String WAITBUYERPA = "WAITBUYERPA";
    /**
     * 在指定时间段内未支付时关闭的交易；
     * 在交易完成全额退款成功时关闭的交易。
     */
    public static final String TRADE_CLOSED = "TRADE_CLOSED";
    /**
     * 交易支付成功枚举值。
     */
    public static final String TRADE_SUCCES = "TRADE_SUCCESS";

    /**
     * 担保交易
     */
    public static final String TRADE_PENDING = "TRADE_PENDING";

    /**
     * 交易结束，不可退款枚举值。
     */
    public static final String TRADE_FINISHED = "TRADE_FINISHED";

    /**
     * 退款成功枚举值
     */
    public static final String REFUNDSUCCESS = "REFUNDSUCCESS";

    /**
     * 退款关闭
     */
    public static final String REFUNDCLOSE = "REFUNDCLOSE";

    /**
     * TRADE_SUCCESS, TRADE_FINISHED and TRADE_PENDING all count as success. A null or unlisted
     * status returns false from all three checks, so callers must handle that case themselves.
     */
    public static boolean isTradeSuccess(String tradeStatus) {
        if (TRADE_SUCCES.equals(tradeStatus) || TRADE_FINISHED.equals(tradeStatus) || TRADE_PENDING.equals(tradeStatus)) {
            return true;
        }
        return false;
    }

    /**
     * Only TRADE_CLOSED counts as failure. A trade closed after a full refund therefore lands here
     * too, with no separate refund case.
     */
    public static boolean isTradeFail(String tradeStatus) {
        if (TRADE_CLOSED.equals(tradeStatus)) {
            return true;
        }
        return false;
    }

    /**
     * Only the WAITBUYERPA constant counts as in progress; equals is exact, so case or spelling
     * differences fall through to false.
     */
    public static boolean isTradeProcess(String tradeStatus) {
        if (WAITBUYERPA.equals(tradeStatus)) {
            return true;
        }
        return false;
    }

}
