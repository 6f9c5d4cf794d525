/*
 * Sale-control operation types, 1 and 2; the codes are boxed Integer, so compare them with equals
 * rather than ==, and no code 0 exists.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.constants;

/**
 * 禁售操作类型枚举
 */
public enum ProhibiteItemOptEnum {

    REV_SALE(1, "启售"),
    PROHIBITE_SALE(2, "禁售");

    /**
     * 操作类型
     */
    private Integer optType;
    /**
     * 名称
     */
    private String name;

    ProhibiteItemOptEnum(Integer optType, String name) {
        this.optType = optType;
        this.name = name;
    }

    public Integer getOptType() {
        return optType;
    }

    public String getName() {
        return name;
    }
}
