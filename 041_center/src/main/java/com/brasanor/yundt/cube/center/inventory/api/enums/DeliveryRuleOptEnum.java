/*
 * Comparison operators for delivery rules, each pairing a lowercase code such as "not_in" with an
 * uppercase description; the enum offers no lookup from a code back to its constant.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum DeliveryRuleOptEnum {
    EQ("eq", "EQ"),
    NE("ne", "NE"),
    GT("gt", "GT"),
    LT("lt", "LT"),
    GE("ge", "GE"),
    LE("le", "LE"),
    IN("in", "IN"),
    NOT_IN("not_in", "NOT_IN"),
    LIKE("like", "LIKE"),
    NOT_LIKE("not_like", "NOT_LIKE");

    private final String opt;
    private final String desc;

    DeliveryRuleOptEnum(String opt, String desc) {
        this.opt = opt;
        this.desc = desc;
    }

    public String getOpt() {
        return opt;
    }

    public String getDesc() {
        return desc;
    }
}
