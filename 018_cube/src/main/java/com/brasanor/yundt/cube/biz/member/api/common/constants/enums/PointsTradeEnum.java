/*
 * Enumerates point transaction types, each with an Integer code, a label and a flag saying whether
 * the transaction adds points. Two static lookups scan values() by code.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums;

/**
 * 积分交易类型
 * 
 *
 */
public enum PointsTradeEnum {
	
	POINTS_TRADE_DECR(1, "积分消费", false),
	POINTS_TRADE_INCR(2, "积分获取", true),
	POINTS_TRADE_CLEAR(3, "积分清零", false),
	/**
	 * Codes do not follow declaration order: EXPIRED is 6 while FREEZE and UNFREEZE are 4 and 5,
	 * so ordinal() does not track code.
	 */
	POINTS_TRADE_EXPIRED(6, "积分过期", false),
	POINTS_TRADE_FREEZE(4, "积分冻结", false),
	POINTS_TRADE_UNFREEZE(5, "积分解冻", true),
	POINTS_TRADE_VERIFICATION(7, "积分核销", false);
	
	private final Integer code;
	private final String name;
	private final boolean isPointIncrease;
	
	PointsTradeEnum(Integer code, String name, boolean isPointIncrease) {
		this.code = code;
		this.name = name;
		this.isPointIncrease = isPointIncrease;
	}

	public static String getName(final Integer code) {
		for (PointsTradeEnum pointsTradeEnum : PointsTradeEnum.values()) {
			// The comparison uses Integer.equals, so a null argument matches nothing instead of
			// throwing.
			if (pointsTradeEnum.getCode().equals(code)) {
				return pointsTradeEnum.getName();
			}
		}
		return null;
	}

	public static boolean isPointIncrease(final Integer code){
	    for(PointsTradeEnum pointsTradeEnum : PointsTradeEnum.values()){
	        if(pointsTradeEnum.getCode().equals(code)){
                return pointsTradeEnum.isPointIncrease();
            }
        }
        // Unknown or null codes count as non-increasing. For example, isPointIncrease(8) is false,
        // just as it is for consumption code 1.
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
