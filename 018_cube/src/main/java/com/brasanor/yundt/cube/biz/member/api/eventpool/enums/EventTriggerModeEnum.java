/*
 * Lists the event trigger modes with integer codes 1 to 5. A static block then builds a shared set
 * of the codes whose modes fire only once.
 */
package com.brasanor.yundt.cube.biz.member.api.eventpool.enums;

import java.util.HashSet;
import java.util.Set;

public enum EventTriggerModeEnum {
    /**
     * 单次触发
     */
    SINGLE_TRIGGERING(1),
    /**
     * 连续触发
     */
    CONTINUOUS(2),
    /**
     * 累计触发
     */
    ACCUMULATIVE(3),
    /**
     * 单次触发(还未注册的会员触发一次，注册以后触发一次，不再触发)
     */
    SINGLE_TRIGGER_BEFORE(4),
    /**
     * 单次触发(会员注册后触发一次，不再触发)
     */
    SINGLE_TRIGGER_AFTER(5),
    /**
     * The lone semicolon closes the constant list after the trailing comma, so a new constant can
     * be added above it without touching other lines.
     */
    ;

    EventTriggerModeEnum(Integer value) {
        this.value = value;
    }

    private Integer value;

    public Integer getValue() {
        return value;
    }

    /**
     * Holds 1, 4 and 5, the single-trigger codes. CONTINUOUS (2) and ACCUMULATIVE (3) are left
     * out, so singleValueSet.contains(2) is false and singleValueSet.contains(4) is true.
     */
    public static Set<Integer> singleValueSet;

    static {
        // The set is filled here because enum constants are built before later static initializers
        // run, so getValue already works on them at this point.
        singleValueSet = new HashSet<>();
        singleValueSet.add(SINGLE_TRIGGERING.getValue());
        singleValueSet.add(SINGLE_TRIGGER_BEFORE.getValue());
        singleValueSet.add(SINGLE_TRIGGER_AFTER.getValue());
    }
}
