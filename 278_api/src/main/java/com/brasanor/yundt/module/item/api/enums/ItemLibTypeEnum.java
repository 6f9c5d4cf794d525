/*
 * Classifies library items as general, product, bundle or virtual, with type codes 1 to 4.
 */
package com.brasanor.yundt.module.item.api.enums;

public enum ItemLibTypeEnum {
    // 普通商品
    GENERAL_ITEM(1, "普通商品"),
    // 产品类型
    PRODUCT(2,"产品"),
    // 组合商品
    MULTIPLE_ITEM(3, "组合商品"),
    // 虚拟商品
    VIRTUAL_ITEM(4, "虚拟商品");

    private Integer type;

    /**
     * desc has no getter, so only the type code is readable from outside.
     */
    private String desc;

    ItemLibTypeEnum(Integer type, String desc){
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }
}
