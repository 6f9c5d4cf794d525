/*
 * Six workflow states of a price configuration, numbered 1 to 6 from draft to terminated, with a
 * lookup from number to description.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

public enum  PriceConfigStatusEnum {
    CG(1, "草稿"),
    DSH(2, "待审核"),
    DXF(3, "待下发"),
    YXF(4, "已下发"),
    YBH(5, "已驳回"),
    YZZ(6, "已终止");

    private Integer status;
    private String desc;

    PriceConfigStatusEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants for an equal status and returns its description; null or an unlisted
     * number such as 0 or 7 gives null.
     */
    public static String getNameByType(Integer status) {
        if (status != null) {
            for (PriceConfigStatusEnum b : PriceConfigStatusEnum.values()) {
                if (b.getStatus().equals(status)) {
                    return b.getDesc();
                }
            }
        }
        return null;
    }
}
