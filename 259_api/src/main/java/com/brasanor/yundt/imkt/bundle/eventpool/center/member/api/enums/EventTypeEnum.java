/*
 * Maps event categories to Integer codes returned by getValue; the codes 2 and 7 are not used.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.enums;

public enum EventTypeEnum {

    /**
     * 基础
     */
     BASE(0),
    /**
     * 等级
     */
    LEVEL(1),
    /**
     * 积分
     */
    POINT(3),
    /**
     * 卡
     */
    CARD(4),
    /**
     * 券
     */
    COUPON(5),
    /**
     * 标签
     */
    TAG(6),
    /**
     * 微信
     */
    WECHAT(9),
    /**
     * 即时标签
     */
    REAL_TIME_TAG(8);

    /**
     * WECHAT (9) is declared before REAL_TIME_TAG (8), so ordinal order differs from code order.
     */
    private Integer value;

    EventTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

}
