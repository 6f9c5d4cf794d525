/*
 * Two ways of joining delivery rules, each holding a string code, a numeric value (1 for OR, 2 for
 * ADD) and a description, with a lookup by the numeric value.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum DeliveryRuleRelationshipEnum {
    OR("or", 1, "OR"),
    ADD("add", 2, "ADD");

    private final String code;
    private final Integer ruleRelationship;
    private final String desc;

    DeliveryRuleRelationshipEnum(String code, Integer ruleRelationship, String desc) {
        this.code = code;
        this.ruleRelationship = ruleRelationship;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public Integer getRuleRelationship() {
        return ruleRelationship;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants comparing with equals, so boxed Integers match by value; null or any
     * number other than 1 or 2, such as 3, returns null.
     */
    public static DeliveryRuleRelationshipEnum getByRuleRelationship(Integer ruleRelationship) {
        for (DeliveryRuleRelationshipEnum e : values()) {
            if (e.ruleRelationship.equals(ruleRelationship)) {
                return e;
            }
        }
        return null;
    }
}
