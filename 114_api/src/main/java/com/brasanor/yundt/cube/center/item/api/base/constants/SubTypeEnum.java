/*
 * Lists the sub-item types with Integer codes and Chinese descriptions: PRODUCT 1, GIFT 2 and
 * MATERIEL 3.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

import java.util.Objects;

public enum SubTypeEnum {
    PRODUCT(1, "产品"),
    GIFT(2, "赠品"),
    MATERIEL(3, "物料");

    private final Integer type;
    private final String desc;

    SubTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * This returns the description itself rather than the constant. A null type or an unmatched
     * type such as 4 returns null.
     */
    public static String getSubTypeDesc(Integer type) {
        for (SubTypeEnum e : values()) {
            if (Objects.equals(e.type, type)) {
                return e.desc;
            }
        }
        return null;
    }
}
