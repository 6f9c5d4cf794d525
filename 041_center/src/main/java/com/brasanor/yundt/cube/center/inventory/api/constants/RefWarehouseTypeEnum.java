package com.brasanor.yundt.cube.center.inventory.api.constants;

public enum RefWarehouseTypeEnum {
    REF_CARGO("ref_cargo", "REF_CARGO");

    private final String code;
    private final String desc;

    RefWarehouseTypeEnum(String code, String desc) {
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
