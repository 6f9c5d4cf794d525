package com.brasanor.yundt.cube.center.payment.constant.enums;

/**
 * The pay partners (channels) the payment center knows, by the partner code they are configured with
 * (st_partner.code, st_gateway.partner_code; a gateway's code is its pay type, its partner and 0).
 */
public enum PayPartners {
    ACCOUNT("100", "账户支付"),
    WECHAT("102", "微信支付"),
    ALIPAY("103", "支付宝"),
    SWIFTPASS("106", "威富通"),
    UNIONPAY("109", "银联商务"),
    PINGAN("201", "平安银行"),
    JIANZHENGBAO("202", "平安见证宝"),
    EWALLET("203", "平安电子钱包");

    private final String partnerId;

    private final String desc;

    PayPartners(String partnerId, String desc) {
        this.partnerId = partnerId;
        this.desc = desc;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getDesc() {
        return desc;
    }
}
