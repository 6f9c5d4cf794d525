/*
 * Activity threshold units 1 yuan and 2 pieces, exposed only through a lookup from unit to label.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.activity;

/**
 * 活动门槛和额度单位：1 元，2 件
 */
public enum ActivityUnitEnum {

    YUAN(1, "元"),
    PIECE(2, "件");

    private final Integer unit;
    private final String desc;

    ActivityUnitEnum(Integer unit, String desc) {
        this.unit = unit;
        this.desc = desc;
    }

    /**
     * Unknown or null units give an empty text.
     */
    public static String getActivityUnitDesc(Integer unit) {
        // Matches by calling equals on each constant's unit against the argument, so unit 2
        // returns the label 件.
        for (ActivityUnitEnum value : values()) {
            if (value.unit.equals(unit)) {
                return value.desc;
            }
        }
        return "";
    }
}
