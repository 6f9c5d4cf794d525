/*
 * Names the inventory quantities a stock change can affect, such as total, preempted, allocated,
 * in-transit and available stock, each as a lower-case code plus a Chinese description. There is
 * no lookup method, so callers compare against getCode themselves.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsChangeTypeEnum {

    BLANCE("blance", "总库存变动"),
    PREEMPT("preempt", "预占库存变动"),
    ALLOCATE("allocate", "已分配库存"),
    ACTIVITY_ALLOCATE("activity_allocate","活动分配库存"),
    INTRANSIT("intransit", "在途库存"),
    TRANSFER("transfer", "已调拨库存"),
    COMPLETED("completed", "已完成库存"),
    AVAILABLE("available","可用库存");


    private String code;
    private String desc;

    CsChangeTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
