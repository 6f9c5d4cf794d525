/*
 * Marks whether an event is system-defined (1) or customized (2); getValue returns that Integer
 * code.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.enums;

/**
 * 事件来源
 */
public enum EventSourceEnum {
    /**
     * 系统事件
     * */
    SYSTEM(1),
    /**
     *自定义事件
     * */
    CUSTOMIZE(2);

    private Integer value;

    EventSourceEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
