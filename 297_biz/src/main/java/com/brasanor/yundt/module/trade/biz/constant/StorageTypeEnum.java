/*
 * Each constant carries a code identical to its own name() plus a Chinese label. So ITEM.getCode()
 * returns "ITEM", and valueOf on that code finds the constant again.
 */
package com.brasanor.yundt.module.trade.biz.constant;

/**
 * 库存服务类型
 */
public enum StorageTypeEnum {
    ITEM("ITEM", "商品库存"),
    ACTIVITY("ACTIVITY", "活动库存"),
    IDENTITY("IDENTITY", "身份库存");

    private final String code;

    private final String name;

    StorageTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
