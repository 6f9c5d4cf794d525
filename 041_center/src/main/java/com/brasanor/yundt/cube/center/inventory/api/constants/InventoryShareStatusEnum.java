/*
 * Holds a single share status, CLOSE with code 0 and a Chinese label; no other state is defined
 * here.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

public enum InventoryShareStatusEnum {
    CLOSE(0, "关闭");

    private final Integer status;
    private final String desc;

    InventoryShareStatusEnum(Integer status, String desc) {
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
