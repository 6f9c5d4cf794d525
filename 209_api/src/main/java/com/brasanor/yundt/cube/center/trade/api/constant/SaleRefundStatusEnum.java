/*
 * Sale refund order statuses, each pairing a stored code with a Chinese label. forCode turns a
 * code back into its constant through a map built once when the class loads.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 销售退货单状态：WAIT_CHECK 待确认、WAIT_HANDLE 待处理、PART_OUTBOUND 部分入库、COMPLETE 已完成、CANCEL 已取消、
 * CANCELING 取消中、INVALID 已作废
 */
public enum SaleRefundStatusEnum {

    WAIT_CHECK("WAIT_CHECK", "待确认"),
    WAIT_HANDLE("WAIT_HANDLE", "待处理"),
    PART_OUTBOUND("PART_OUTBOUND", "部分入库"),
    COMPLETE("COMPLETE", "已完成"),
    CANCEL("CANCEL", "已取消"),
    CANCELING("CANCELING", "取消中"),
    INVALID("INVALID", "已作废");

    private final String code;

    private final String desc;

    /**
     * Built from values() when the class initialises. Collectors.toMap throws on duplicate keys,
     * so every code must stay distinct or the enum fails to load.
     */
    public static final Map<String, SaleRefundStatusEnum> CODE_LOOKUP = Arrays.stream(values()).collect(Collectors.toMap(e -> e.code, e -> e));

    SaleRefundStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 根据编码获取枚举，没有则返回null
     */
    public static SaleRefundStatusEnum forCode(String code) {
        // Matching is exact and case-sensitive. An unknown code gives null, so callers must check
        // the result.
        return CODE_LOOKUP.get(code);
    }
}
