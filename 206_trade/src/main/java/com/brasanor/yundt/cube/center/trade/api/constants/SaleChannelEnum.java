/*
 * Five sales channels whose code strings equal their constant names, except SALECHANNEL_ZYSC,
 * whose code is ZYSC.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 销售渠道
 */
public enum SaleChannelEnum {

    SALECHANNEL_ZYSC("ZYSC"),
    TMALL("TMALL"),
    JD("JD"),
    TB("TB"),
    DOUYIN("DOUYIN");

    private final String code;

    SaleChannelEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
