/*
 * Maps event status to integer codes, with enabled as 1 and disabled as -1.
 */
package com.brasanor.yundt.cube.biz.member.api.eventpool.enums;

public enum EventStatusEnum {

    ENABLE(1), DISABLE(-1);


    EventStatusEnum(Integer value) {
        this.value = value;
    }

    private Integer value;

    public Integer getValue() {
        return value;
    }
}
