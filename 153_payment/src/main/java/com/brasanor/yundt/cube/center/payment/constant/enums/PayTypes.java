/*
 * Lists the pay types by their three-digit code text and Chinese description; the codes run
 * 101-106, 201-202, 301-307 and 401, grouped by their first digit.
 */
package com.brasanor.yundt.cube.center.payment.constant.enums;

/**
 * The pay types the payment center's gateways know (st_paytype.code).
 */
public enum PayTypes {
    WX_NATIVE("101", "微信扫码支付"),
    WX_JSAPI("102", "微信公众号支付"),
    WX_APP("103", "微信APP支付"),
    WX_H5("104", "微信H5支付"),
    WX_MICROPAY("105", "微信付款码支付"),
    WX_MICRO("106", "微信小程序支付"),
    ALIPAY_NATIVE("201", "支付宝扫码支付"),
    ALIPAY_APP("202", "支付宝APP支付"),
    TRANSFER("301", "代付"),
    TRANSFERS("302", "批量代付"),
    GATHERING("303", "代收"),
    GATHERINGS("304", "批量代收"),
    PAY("305", "企业支付"),
    ALLOT("306", "分账"),
    ALLOT_PAY("307", "分账支付"),
    EXTRACT("401", "提现");

    private final String payTypeId;

    private final String desc;

    PayTypes(String payTypeId, String desc) {
        this.payTypeId = payTypeId;
        this.desc = desc;
    }

    /**
     * PayGateways joins this id, a partner id and "0", so PAY 305 with PINGAN 201 gives the
     * gateway code 3052010.
     */
    public String getPayTypeId() {
        return payTypeId;
    }

    public String getDesc() {
        return desc;
    }
}
