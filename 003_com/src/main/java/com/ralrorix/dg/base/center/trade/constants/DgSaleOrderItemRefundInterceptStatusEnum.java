/*
 * Lists the refund-interception states of a sale-order item and indexes them by code when the
 * class loads. Unlike the sibling status enums, it does not implement SaleOrderStatus, and forCode
 * returns null for an unknown code.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgSaleOrderItemRefundInterceptStatusEnum {
    /**
     * 正常
     */
    NORMAL("NORMAL", "正常/未拦截"),
    /**
     * 拦截失败
     */
    FAIL("FAIL", "拦截失败"),
    /**
     * 拦截成功
     */
    SUCCESS("SUCCESS", "拦截成功");
    /**
     * Built from values() after the constants exist. Collectors.toMap fails class initialisation
     * if two constants share a code, so codes must stay unique.
     */
    public static final Map<String, DgSaleOrderItemRefundInterceptStatusEnum> CODE_LOOKUP = Arrays.stream(values()).collect(
            Collectors.toMap( thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(values()).collect(
            Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

    private String code;
    private String desc;

    DgSaleOrderItemRefundInterceptStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static DgSaleOrderItemRefundInterceptStatusEnum forCode(String code){
        return CODE_LOOKUP.get(code);
    }

    /**
     * Returns the shared static map, so every constant yields the same full code-to-description
     * table.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}
