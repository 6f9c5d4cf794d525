/*
 * Shelf state as Integer codes, each with a Chinese name: waiting for shelf 0, on shelf 1 and off
 * shelf 2.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

import java.util.Objects;

public enum ShelfStatusEnum {
    WAIT_SHELF(0, "待上架"),
    ON_SHELF(1, "已上架"),
    OFF_SHELF(2, "已下架");

    private final Integer code;
    private final String name;

    ShelfStatusEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Objects.equals compares Integer values rather than references, so the match never depends on
     * boxing identity. Null or an unknown code returns null.
     */
    public static ShelfStatusEnum getByCode(Integer code) {
        for (ShelfStatusEnum e : values()) {
            if (Objects.equals(e.code, code)) {
                return e;
            }
        }
        return null;
    }
}
