/*
 * Collects string codes for payment modes and channels: offline cash and remittance, credit,
 * stored value, account period, and the channel codes "WX", "ZFB" and "DJB". As interface
 * constants they are implicitly public static final, and their values are inlined into the classes
 * that use them.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public interface PayConstant {

    /**
     * 线下模式
     */
    String OFF_LINE = "offLine";
    /**
     * 现金支付
     */
    String OFFLINE_AMOUNT_PAY = "OFFLINE_AMOUNT_PAY";
    /**
     * 公转公汇款
     */
    String OFFLINE_PUBLIC_REMIT_PAY = "OFFLINE_PUBLIC_REMIT_PAY";
    /**
     * 授信付款
     */
    String CREDIT_PAY = "CREDIT_PAY";
    /**
     * 储值金支付
     */
    String STORED_AMOUNT_PAY = "STORED_AMOUNT_PAY";


    /**
     * 正常帐期支付
     */
    String ACCOUNT_PERIOD="ACCOUNT_PERIOD";

    /**
     * 正常帐期支付
     */
    String NORMAL_PAY_HELP = "NORMAL_PAY_HELP";


    /**
     * 微信支付
     */
    String SETTLEMENT_WECHAT_PAY = "WX";
    /**
     * 支付宝支付
     */
    String SETTLEMENT_ZFB = "ZFB";
    /**
     * 电金币支付
     */
    String SETTLEMENT_WALLET = "DJB";

    /**
     * 线下直接到账支付方式
     */
    String OFFLINE_ACCOUNT_PAY = "OFFLINE_ACCOUNT_PAY";

}
