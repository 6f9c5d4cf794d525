/*
 * Offline balance bill type codes, each with a description. There are two constants, receipt and
 * refund, exposed through getCode.
 */
package com.yx.tcbj.center.rebate.api.enums;

/**
 * 线下余额单据类型
 */
public enum OfflineBalanceBillTypeEnum {

    RECEIPT("RECEIPT", "收款单"),
    REFUND("REFUND", "退款单");

    private final String code;

    private final String desc;

    OfflineBalanceBillTypeEnum(String code, String desc) {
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
