/*
 * Defines two threshold-unit codes, 1 and 2. Here desc holds the unit's display character rather
 * than a name: MONEY.getDesc() is 元 and PIECE.getDesc() is 件.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.fullreduction.enums;

/**
 * 门槛单位：1 金额，2 件数
 */
public enum UnitEnum {

    MONEY(1, "元"),
    PIECE(2, "件");

    private final Integer type;

    private final String desc;

    UnitEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
