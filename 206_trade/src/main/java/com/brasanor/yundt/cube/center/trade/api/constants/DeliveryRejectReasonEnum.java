/*
 * Four store reject reasons with string codes 1 to 4 and a display text, OTHER being 4. No lookup
 * by code is provided, so callers scan values() themselves.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 门店拒单原因，按声明顺序列出
 */
public enum DeliveryRejectReasonEnum {

    OUT_OF_STOCK("1", "商品缺货"),
    STORE_CLOSED("2", "门店已打烊"),
    OUT_OF_RANGE("3", "超出配送范围"),
    OTHER("4", "其他");

    private final String code;
    private final String reason;

    DeliveryRejectReasonEnum(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
