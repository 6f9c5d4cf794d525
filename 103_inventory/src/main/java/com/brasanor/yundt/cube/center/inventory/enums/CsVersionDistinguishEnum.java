/*
 * Version-distinguishing marker with the single code second and its uppercase description.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsVersionDistinguishEnum {
    SECOND("second", "SECOND");

    private final String code;
    private final String desc;

    CsVersionDistinguishEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
