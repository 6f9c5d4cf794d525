/*
 * Maps integer type codes to GN (1) and GW (2), each with a display description. getNameByType
 * scans values() comparing with Integer.equals, and returns null for a null or unmatched code such
 * as 3.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

public enum PriceSystemEnum {
    GN(1, "国内"),
    GW(2, "国外"),
    ;

    private Integer type;
    private String desc;

    PriceSystemEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static String getNameByType(Integer type) {
        if (type != null) {
            for (PriceSystemEnum b : PriceSystemEnum.values()) {
                if (b.getType().equals(type)) {
                    return b.getDesc();
                }
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
