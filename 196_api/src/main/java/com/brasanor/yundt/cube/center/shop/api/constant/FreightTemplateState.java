/*
 * Maps the two freight template states to byte codes, 0 for disabled and 1 for enabled; desc is
 * stored but has no getter.
 */
package com.brasanor.yundt.cube.center.shop.api.constant;

/**
 * State of a freight template.
 */
public enum FreightTemplateState {

    DISABLE((byte) 0, "停用"),
    ENABLE((byte) 1, "启用");

    private final Byte code;
    private final String desc;

    FreightTemplateState(Byte code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Byte getCode() {
        return code;
    }
}
