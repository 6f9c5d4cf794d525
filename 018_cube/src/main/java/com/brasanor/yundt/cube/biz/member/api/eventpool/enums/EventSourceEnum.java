/*
 * Splits events into system events (1) and custom events (2); getValue returns the stored integer
 * code.
 */
package com.brasanor.yundt.cube.biz.member.api.eventpool.enums;

public enum EventSourceEnum {
    /**
     * 系统事件
     */
    SYSTEM(1),
    /**
     * 自定义事件
     */
    CUSTOMIZE(2);

    EventSourceEnum(Integer value) {
        this.value = value;
    }

    private Integer value;

    public Integer getValue() {
        return value;
    }
}
