/*
 * Lists three empower states, each with an Integer status and a desc holding the same number as a
 * string: DEFAULT 0, ADOPT 1, REJECT 2.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum EmPowerStatus {
    DEFAULT(0, "0"),
    ADOPT(1, "1"),
    REJECT(2, "2");

    private final Integer status;
    private final String desc;

    EmPowerStatus(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
