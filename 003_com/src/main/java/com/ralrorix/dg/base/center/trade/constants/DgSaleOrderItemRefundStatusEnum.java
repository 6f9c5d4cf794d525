/*
 * Enumerates the refund states of a sale-order item (normal, refunding, refunded, closed) and
 * supplies the code and description accessors that SaleOrderStatus declares. Two static maps,
 * built once from values(), back forCode and the shared code-to-description table.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgSaleOrderItemRefundStatusEnum implements SaleOrderStatus {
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
    CLOSED("CLOSED", "退款关闭"),
    /**
     * The trailing comma lets a new constant go just above this semicolon. Its code must differ
     * from the others, or building the static maps fails when the class loads.
     */
    ;
    public static final Map<String, DgSaleOrderItemRefundStatusEnum> CODE_LOOKUP = Arrays.stream(values()).collect(
            Collectors.toMap( thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(values()).collect(
            Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));
    @Override
    public String getCode() {
        return code;
    }
    @Override
    public String getDesc() {
        return desc;
    }

    private String code;
    private String desc;

    DgSaleOrderItemRefundStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Looks the code up in CODE_LOOKUP instead of scanning. An unknown code gives null, so callers
     * must check the result before use.
     */
    public static DgSaleOrderItemRefundStatusEnum forCode(String code){
        return CODE_LOOKUP.get(code);
    }

    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}
