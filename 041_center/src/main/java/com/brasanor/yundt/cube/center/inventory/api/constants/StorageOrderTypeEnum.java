package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * Single storage order type, transfer, whose code is lower-case and whose desc is the same word in
 * upper case.
 */
public enum StorageOrderTypeEnum {
    TRANSFER("transfer", "TRANSFER");

    private final String code;
    private final String desc;

    StorageOrderTypeEnum(String code, String desc) {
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
