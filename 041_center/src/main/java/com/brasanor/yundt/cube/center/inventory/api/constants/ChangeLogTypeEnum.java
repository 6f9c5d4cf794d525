package com.brasanor.yundt.cube.center.inventory.api.constants;

public enum ChangeLogTypeEnum {
    SALES_ORDER("sales_order", "SALES_ORDER"),
    STORAGE_ADJUST_ORDER("storage_adjust_order", "STORAGE_ADJUST_ORDER");

    private final String status;
    private final String desc;

    ChangeLogTypeEnum(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
