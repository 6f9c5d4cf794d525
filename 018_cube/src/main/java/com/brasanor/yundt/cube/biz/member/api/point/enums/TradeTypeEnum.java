/*
 * Maps integer trade types 1 to 6 to point trade kinds such as consumption, gain and expiry, with
 * two lookups that return null for a null or unmatched type.
 */
package com.brasanor.yundt.cube.biz.member.api.point.enums;

/**
 * 交易类型
 */
public enum  TradeTypeEnum {

    TRADE_ONE(1, "积分消费"),
    TRADE_TWO(2, "积分获取"),
    TRADE_THREE(3,"积分清零"),
    TRADE_FOUR(4,"积分冻结"),
    TRADE_FIVE(5,"积分解冻"),
    TRADE_SIX(6,"积分过期");

    private Integer type;

    private String description;

    TradeTypeEnum(Integer type, String description) {
        this.type = type;
        this.description = description;
    }

    public static String getTradeTypeName(Integer type) {
        if (null == type) {
            return null;
        }
        for (TradeTypeEnum tradeTypeEnum : TradeTypeEnum.values()) {
            // Integer.equals compares values, so a boxed 6 matches TRADE_SIX whatever its
            // instance; 0 or 7 fall through to null.
            if (tradeTypeEnum.getType().equals(type)) {
                return tradeTypeEnum.getDescription();
            }
        }
        return null;
    }

    /**
     * Same scan as getTradeTypeName, but it returns the constant itself.
     */
    public static TradeTypeEnum getGiftCardTypeEnum(Integer type) {
        if (null == type) {
            return null;
        }
        for (TradeTypeEnum tradeTypeEnum : TradeTypeEnum.values()) {
            if (tradeTypeEnum.getType().equals(type)) {
                return tradeTypeEnum;
            }
        }
        return null;
    }

    public Integer getType() {
        return type;
    }

    /**
     * The setters change the shared constant for the whole JVM, altering what both lookups match.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
