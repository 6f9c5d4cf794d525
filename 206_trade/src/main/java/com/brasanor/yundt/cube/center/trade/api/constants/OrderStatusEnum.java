/*
 * Lists order states from INIT through payment, audit and delivery to completion or cancellation,
 * each with a code equal to its constant name and a description.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * Marked deprecated, so any use draws a compiler warning.
 */
@Deprecated
public enum OrderStatusEnum {

    INIT("INIT", "初始化"),
    PLACE("PLACE","已下单"),
    SPLIT("SPLIT","已分拆"),
    UNPAID("UNPAID","未支付"),
    WAIT_AUDIT("WAIT_AUDIT","待审核"),
    PENDING("PENDING","待处理"),
    WAIT_DELIVERY("WAIT_DELIVERY","待发货"),
    PARTIALSHIPMENT("PARTIALSHIPMENT","部分发货"),
    DELIVERY("DELIVERY","已发货"),
    CONFIRM("CONFIRM","已签收"),
    /**
     * SUCCESS ("完成") and COMPLETE ("已完成") are separate codes, and nothing here treats them as
     * equal.
     */
    SUCCESS("SUCCESS","完成"),
    CANCEL("CANCEL","取消"),
    COMPLETE("COMPLETE","已完成"),
    WAIT_PAY("WAIT_PAY","待支付");

    private final String code;
    private final String desc;

    private OrderStatusEnum(String val, String desc) {
        this.code = val;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
