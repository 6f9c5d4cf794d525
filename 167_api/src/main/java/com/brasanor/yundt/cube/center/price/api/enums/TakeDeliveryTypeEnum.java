/*
 * Maps the integer codes 1, 2 and 3 to DOMESTIC_PICK_UP, FOREIGN_PICK_UP and DROP_SHIPPING, each
 * with a display description. getNameByType scans values() with Integer.equals, so 3 yields
 * DROP_SHIPPING's desc, while null or 4 yields null.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

public enum TakeDeliveryTypeEnum {
    DOMESTIC_PICK_UP(1, "国内自提"),
    FOREIGN_PICK_UP(2, "国外自提"),
    DROP_SHIPPING(3, "一件代发"),
    ;

    private Integer type;
    private String desc;

    TakeDeliveryTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public static String getNameByType(Integer type) {
        if (type != null) {
            for (TakeDeliveryTypeEnum b : TakeDeliveryTypeEnum.values()) {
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
