/*
 * Maps the two kinds of item footprint records to codes 1 and 2, each with a display name.
 */
package com.brasanor.yundt.module.item.api.enums;

/**
 * 商品足迹与收藏类型：1.浏览足迹 2.收藏
 */
public enum ItemBCTypeEnum {
    BROWSE(1, "浏览足迹"),
    COLLECT(2, "收藏");

    /**
     * No lookup by code exists here, so callers match a constant by comparing getCode() with
     * equals.
     */
    private final Integer code;
    private final String name;

    ItemBCTypeEnum(Integer code, String name) {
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
