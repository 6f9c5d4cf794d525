/*
 * Two price states, effective as 0 and invalid as 1, each with a display name, plus a lookup from
 * number to name.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

public enum  PriceStatusEnum {

    EFFECT(0, "生效中"),
    INVALID(1, "已失效")
    ;

    private Integer status;
    private String name;

    PriceStatusEnum(Integer status, String name) {
        this.status = status;
        this.name = name;
    }

    /**
     * Returns the name of the constant with an equal status; null or any other number gives null.
     */
    public static String getNameByType(Integer status) {
        if (status != null) {
            for (PriceStatusEnum b : PriceStatusEnum.values()) {
                if (b.getStatus().equals(status)) {
                    return b.getName();
                }
            }
        }
        return null;
    }

    public Integer getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
