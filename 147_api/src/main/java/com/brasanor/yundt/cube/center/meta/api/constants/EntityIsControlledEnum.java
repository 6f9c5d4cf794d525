/*
 * The String code of each constant equals its own name, "Y" or "N", and has the same type as
 * EntityDto.isControlled.
 */
package com.brasanor.yundt.cube.center.meta.api.constants;

/** 是否受控 */
public enum EntityIsControlledEnum {
    Y("Y"),
    N("N");

    private final String code;

    EntityIsControlledEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
