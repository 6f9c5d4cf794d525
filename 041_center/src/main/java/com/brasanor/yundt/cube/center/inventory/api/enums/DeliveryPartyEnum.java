/*
 * Lists two delivery parties, each carrying a fixed Integer code and a display name, with getters
 * only and no lookup by code, so callers must scan values() to map a stored code back.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum DeliveryPartyEnum {
    /**
     * Codes 1 and 2 are fixed in the constructor call; reordering the constants leaves the codes
     * unchanged but changes ordinal().
     */
    EXPRESS(1, "快递配送"),
    CITY(2, "同城配送");

    private final Integer code;
    private final String name;

    DeliveryPartyEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
