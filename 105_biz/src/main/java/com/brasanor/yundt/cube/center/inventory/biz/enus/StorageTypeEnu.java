package com.brasanor.yundt.cube.center.inventory.biz.enus;

/**
 * The storage dimension a change log row records; codes follow CargoStoraheTypeEnum.dimension.
 */
public enum StorageTypeEnu {

    PREEMPT(2, "预占库存"),
    AVAILABLE(3, "可用库存");

    private final Integer code;

    private final String desc;

    StorageTypeEnu(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
