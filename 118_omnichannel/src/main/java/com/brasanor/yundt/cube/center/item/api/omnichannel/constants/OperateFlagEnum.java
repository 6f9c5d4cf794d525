/*
 * Operation flags coded 1, 2 and 3, so each code is its ordinal plus one.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.constants;

public enum OperateFlagEnum {
    ENABLE(1),
    DISABLE(2),
    DELETE(3);

    private final Integer type;

    OperateFlagEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
