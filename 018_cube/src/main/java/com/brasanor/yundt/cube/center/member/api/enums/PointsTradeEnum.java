/*
 * Defines the kinds of points transactions, each with an integer code, a Chinese name and a flag
 * saying whether it adds usable points. The static lookups take a raw code and return the name or
 * the flag, with null or false when nothing matches.
 */
package com.brasanor.yundt.cube.center.member.api.enums;

public enum PointsTradeEnum {

    /**
     * The codes do not follow declaration order, because EXPIRED (6) is declared before FREEZE
     * (4). The lookups search by code, so the order has no effect on their results.
     */
    POINTS_TRADE_DECR(1, "积分消费", false),
    POINTS_TRADE_INCR(2, "积分获取", true),
    POINTS_TRADE_CLEAR(3, "积分清零", false),
    POINTS_TRADE_EXPIRED(6, "积分过期", false),
    POINTS_TRADE_FREEZE(4, "积分冻结", false),
    POINTS_TRADE_UNFREEZE(5, "积分解冻", true),
    POINTS_TRADE_VERIFICATION(7, "积分核销", false);

    /**
     * Boxed Integer, compared by the static lookups against the Integer they are passed.
     */
    private final Integer code;

    private final String name;

    /**
     * 是否属于积分增加逻辑，如增加/解冻
     */
    private final boolean isPointIncrease;

    PointsTradeEnum(Integer code, String name, boolean isPointIncrease) {
        this.code = code;
        this.name = name;
        this.isPointIncrease = isPointIncrease;
    }

    /**
     * Returns null for a null code or when no constant matches.
     */
    public static String getName(Integer code) {

        for (PointsTradeEnum pointsTradeEnum : PointsTradeEnum.values()) {
            if (pointsTradeEnum.getCode() == code) {
                return pointsTradeEnum.getName();
            }
        }

        return null;
    }

    /**
     * Only POINTS_TRADE_INCR and POINTS_TRADE_UNFREEZE are flagged true. Unknown or null codes
     * fall through to false, so they are treated as not increasing points.
     */
    public static boolean isPointIncrease(Integer code) {

        for (PointsTradeEnum pointsTradeEnum : PointsTradeEnum.values()) {
            if (pointsTradeEnum.getCode() == code) {
                return pointsTradeEnum.isPointIncrease();
            }
        }

        return false;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isPointIncrease() {
        return isPointIncrease;
    }
}
