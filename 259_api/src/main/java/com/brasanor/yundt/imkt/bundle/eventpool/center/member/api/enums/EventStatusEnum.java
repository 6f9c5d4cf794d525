/*
 * Maps event availability to Integer codes: ENABLE is 1 and DISABLE is -1, with no zero value.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.enums;

/**
 * 事件状态
 */
public enum EventStatusEnum {
    /**
     * 可用
     */
    ENABLE(1),

    /**
     * 不可用
     */
    DISABLE(-1);

    private Integer value;

    EventStatusEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

}
