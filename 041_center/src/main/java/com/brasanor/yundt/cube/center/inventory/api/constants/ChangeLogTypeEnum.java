/*
 * Names the two change log types, sales order as 1 and storage adjustment order as 2, each with
 * its name repeated as the label.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public enum ChangeLogTypeEnum {
    SALES_ORDER(1, "SALES_ORDER"),
    STORAGE_ADJUST_ORDER(2, "STORAGE_ADJUST_ORDER");

    private final Integer status;
    private final String desc;

    ChangeLogTypeEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
