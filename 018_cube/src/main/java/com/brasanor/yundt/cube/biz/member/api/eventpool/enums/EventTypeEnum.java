/*
 * Gives each event type a fixed integer code. The codes are 0, 1, 3, 4, 5, 6 and 8, which leaves 2
 * and 7 unused, and there is no lookup from a code back to its constant.
 */
package com.brasanor.yundt.cube.biz.member.api.eventpool.enums;

public enum EventTypeEnum {
    /**
     * 基础资料
     */
    BASE(0),
    /**
     * 生命周期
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
     * 优惠券
     */
    COUPON(5),
    /**
     * 标签
     */
    TAG(6),

    /**
     * 实时标签
     */
    REAL_TIME_TAG(8);


    EventTypeEnum(Integer value) {
        this.value = value;
    }

    private Integer value;

    public Integer getValue() {
        return value;
    }
}
