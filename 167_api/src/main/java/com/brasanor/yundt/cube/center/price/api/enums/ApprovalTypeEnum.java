/*
 * Maps Integer approval type codes 1 to 3 to Chinese labels for group-buy, benchmark and special
 * distribution price. getNameByType turns a stored code back into its label.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

public enum ApprovalTypeEnum {
    GP_PRICE(1, "团购价"),
    ST_PRICE(2, "基准价"),
    TS_PRICE(3, "特殊分销价"),
    ;

    private Integer type;
    private String desc;

    ApprovalTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Scans values() in order and returns the label of the first constant whose code equals the
     * argument. A null or unknown code returns null, so callers must handle that. For example, 2
     * matches ST_PRICE and returns its label, while 4 matches nothing and returns null.
     */
    public static String getNameByType(Integer type) {
        if (type != null) {
            for (ApprovalTypeEnum b : ApprovalTypeEnum.values()) {
                // Uses equals, not ==, so boxed codes compare by value even outside the Integer
                // cache range.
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
