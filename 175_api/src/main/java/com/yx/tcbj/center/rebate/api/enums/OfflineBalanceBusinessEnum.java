/*
 * Business-content codes for offline balance bills. There is a single constant, read through
 * getCode and getDesc.
 */
package com.yx.tcbj.center.rebate.api.enums;

/**
 * 线下余额业务内容
 */
public enum OfflineBalanceBusinessEnum {

    BUSINESS_ORDER("BUSINESS_ORDER", "订单业务");

    private final String code;

    private final String desc;

    OfflineBalanceBusinessEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
