package com.brasanor.yundt.cube.center.shop.api.constant;

/**
 * Which rule an area row of a freight template belongs to: a freight cost rule or a free-freight rule.
 */
public enum RuleAreaType {

    COST((byte) 1, "运费规则区域"),
    FREE((byte) 2, "包邮规则区域");

    private final Byte code;
    private final String desc;

    RuleAreaType(Byte code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Byte getCode() {
        return code;
    }
}
