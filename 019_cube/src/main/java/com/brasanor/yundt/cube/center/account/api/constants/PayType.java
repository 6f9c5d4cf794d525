package com.brasanor.yundt.cube.center.account.api.constants;

/**
 * 支付方式常量
 */
public class PayType {
    /**
     * 余额支付
     */
    public static final String ACCOUNT_PAY = "800";
    /**
     * 微信
     */
    public static final String WECHAT_TRANSFER_PAY = "105";
}
