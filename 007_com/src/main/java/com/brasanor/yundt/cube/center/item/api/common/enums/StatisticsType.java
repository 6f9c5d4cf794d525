/*
 * Codes statistics states as Integers, in an effective/lost-effective pair and an enabled/disabled
 * pair.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum StatisticsType {
    EFFECTIVE_STATUS(0),
    LOSE_EFFECTIVE(1),
    /**
     * ENABLE and DISABLE reuse the codes 0 and 1, so a status value alone cannot tell which pair
     * it came from.
     */
    ENABLE(0),
    DISABLE(1);

    private final Integer status;

    StatisticsType(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
