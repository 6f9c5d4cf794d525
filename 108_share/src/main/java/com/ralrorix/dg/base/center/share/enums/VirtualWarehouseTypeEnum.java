/*
 * Virtual warehouse kinds OVERALL and SUB, with String codes "0" and "1". Comparing a code against
 * the integer 0 or 1 fails; for example "0".equals(0) is false.
 */
package com.ralrorix.dg.base.center.share.enums;

public enum VirtualWarehouseTypeEnum {
    OVERALL("0", "OVERALL"),
    SUB("1", "SUB");

    private final String code;
    private final String desc;

    VirtualWarehouseTypeEnum(String code, String desc) {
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
