/*
 * Push states for an out notice, each with a lower-case code and an upper-case desc. Declaration
 * order sets ordinal(), so WITHOUT_PUSH is 0 and FAIL is 4, and there is no lookup by code.
 */
package com.brasanor.yundt.cube.center.inventory.enums.bd;

public enum CsOutNoticePushStatusEnum {
    WITHOUT_PUSH("without_push", "WITHOUT_PUSH"),
    WAITING("waiting", "WAITING"),
    PUSHING("pushing", "PUSHING"),
    SUCCESS("success", "SUCCESS"),
    FAIL("fail", "FAIL");

    private final String code;
    private final String desc;

    CsOutNoticePushStatusEnum(String code, String desc) {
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
