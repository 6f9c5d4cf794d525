/*
 * Maps trigger modes to Integer codes 1 to 5 and groups the single-shot modes in singleValueSet
 * for membership checks.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.enums;

import java.util.HashSet;
import java.util.Set;

/**
 * 触发方式
 */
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
     * 单次触发（之前）
     */
    SINGLE_TRIGGER_BEFORE(4),
    /**
     * 单次触发（之后）
     */
    SINGLE_TRIGGER_AFTER(5);

    private Integer value;
    /**
     * 单次类触发方式的取值集合
     */
    public static Set<Integer> singleValueSet;
    static {
        // Runs after all constants are built, so getValue is ready; the set holds 1, 4 and 5 and
        // leaves out CONTINUOUS (2) and ACCUMULATIVE (3).
        singleValueSet = new HashSet<>();
        singleValueSet.add(SINGLE_TRIGGERING.getValue());
        singleValueSet.add(SINGLE_TRIGGER_BEFORE.getValue());
        singleValueSet.add(SINGLE_TRIGGER_AFTER.getValue());
    }
    EventTriggerModeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

}
