/*
 * Package states use the same string for the code and the constant name, with a Chinese label as
 * desc.
 */
package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * 包裹状态，取值与物流中心的包裹状态一致
 */
public enum PackageStatusEnum {
    PACKED("PACKED", "已打包"),
    WAIT_OUT("WAIT_OUT", "待出库");

    private final String status;
    private final String desc;

    PackageStatusEnum(String status, String desc) {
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
