/*
 * Item dimension for rebate participation, with ITEM at 0 and CATEGORY at 1. Only getType and
 * getDesc exist, and there is no reverse lookup.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/**
 * 参与商品维度类型: 0 指定商品 1 指定品类
 */
public enum ItemDimensionEnum {

    ITEM(0, "指定商品"),
    CATEGORY(1, "指定品类");

    private final Integer code;
    private final String desc;

    ItemDimensionEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getType() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
