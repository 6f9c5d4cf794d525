/*
 * Defines one way of adding an item, with code 1.
 */
package com.brasanor.yundt.module.item.api.enums;

/**
 * 商品新增方式：发布中的商品在审核通过后直接发布
 */
public enum ItemAddTypeEnum {
    /**
     * Callers should store the code, not the ordinal; any new constant needs its own unique code.
     */
    PUBLISH(1, "新增并发布");

    private final Integer code;
    private final String name;

    ItemAddTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
