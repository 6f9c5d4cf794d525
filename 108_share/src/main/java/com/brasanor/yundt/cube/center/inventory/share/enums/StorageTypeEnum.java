/*
 * Holds two groups of numeric storage types: 1 to 3 for the storage categories and 1 to 3 again
 * for the update, init and diff operations. Because numbers repeat across groups, type alone does
 * not identify a constant, and STORAGE_UPDATE and STORAGE_INIT also share the same description.
 */
package com.brasanor.yundt.cube.center.inventory.share.enums;

/**
 * @description: 仓内类型枚举
 */
public enum StorageTypeEnum {
    CARGO_PHYSICS_STORAGE(1,"物料物理库存"),
    CARGO_LOGIC_STORAGE(2,"物料逻辑库存变更"),
    ITEM_LOGIC_STORAGE(3,"商品逻辑库存变更"),
    STORAGE_UPDATE(1,"库存更新"),
    STORAGE_INIT(2,"库存更新"),
    STORAGE_DIFF(3,"库存对比"),

    ;
    private Integer type;

    private String desc;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    StorageTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
