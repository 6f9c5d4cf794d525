/*
 * Four refund states for an order line, each with a code equal to its constant name, exposed
 * through the SaleOrderStatus interface. Two static maps built once from values() give lookup by
 * code and a code-to-description table.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * <p>
 * 	商品细项退款状态
 * </p>
 *
 */
public enum SaleOrderItemRefundStatusEnum implements SaleOrderStatus {

    /**
     * 正常
     */
    NORMAL("NORMAL", "正常"),
    /**
     * 退款中
     */
    REFUNDING("REFUNDING", "退款中"),
    /**
     * 退款完成
     */
    REFUNDED("REFUNDED", "退款完成"),
    /**
     * 退款关闭
     */
    CLOSED("CLOSED", "退款关闭");

    private String code;
    private String desc;
    /**
     * Collectors.toMap throws IllegalStateException on a repeated key, so a constant that reused a
     * code would stop the enum from loading.
     */
    public static final Map<String, SaleOrderItemRefundStatusEnum> CODE_LOOKUP = Arrays.stream(SaleOrderItemRefundStatusEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(SaleOrderItemRefundStatusEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    SaleOrderItemRefundStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for a code not in the map rather than throwing like the enumOf lookups in this
     * package, so callers must check the result.
     */
    public static SaleOrderItemRefundStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public Map<String, String> getCodeAndDesc(){
        return CODE_DESC_MAP;
    }
}
