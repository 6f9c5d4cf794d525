/*
 * Encodes a yes/no relation flag as strings: NO is "0" and YES is "1".
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum ItemRelationState {
    NO("0"),
    YES("1");

    private final String code;

    ItemRelationState(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
