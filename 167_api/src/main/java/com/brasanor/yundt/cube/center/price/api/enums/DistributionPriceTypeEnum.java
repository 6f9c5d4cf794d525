/*
 * Maps Integer codes 1 and 2 to labels for general and special distribution price. getNameByType
 * turns a stored code back into its label.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

public enum DistributionPriceTypeEnum {
    GENERAL(1, "通用"),
    SPECIAL(2, "特殊"),
    ;

    private Integer type;
    private String desc;

    DistributionPriceTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Scans values() and returns the label of the first constant whose code equals the argument.
     * Null or unknown codes return null. For example, 1 matches GENERAL, while 3 falls through the
     * loop and returns null.
     */
    public static String getNameByType(Integer type) {
        if (type != null) {
            for (DistributionPriceTypeEnum b : DistributionPriceTypeEnum.values()) {
                // equals compares the boxed Integers by value, so codes are matched reliably
                // whatever Integer instance is passed.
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
