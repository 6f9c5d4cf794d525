/*
 * Names the four kinds of base order an operation works on. Each constant pairs a lowercase code
 * with a display description; both are fixed at construction and read only through the getters.
 */
package com.ralrorix.dg.base.center.inventory.service.baseorder.constants;

/**
 * The kind of base order an operation works on.
 */
public enum BaseOrderOperateTypeEnum {

    IN("in", "入库"),
    OUT("out", "出库"),
    DELIVERY("delivery", "发货"),
    RECEIVE("receive", "收货");

    private final String code;

    private final String desc;

    BaseOrderOperateTypeEnum(String code, String desc) {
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
