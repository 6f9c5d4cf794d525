/*
 * Enumerates point categories whose codes equal their constant names. It implements IEnum so that
 * EnumUtils.getEnumByCode can resolve a constant, while the static getName(String) returns only
 * the label.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums;

/**
 * 积分类型
 */
public enum PointTypeEnum implements IEnum{
	
	POINT_BEHAVIOR("POINT_BEHAVIOR","行为类"),
	POINT_CONSUME("POINT_CONSUME","消费类"),
	POINT_EXCHANGE("POINT_EXCHANGE","积分兑换"),
	POINT_EXCHANGE_WITH_CASH("POINT_EXCHANGE_WITH_CASH","积分加价兑换"),
	POINT_CASH("POINT_CASH","积分抵现"),
	POINT_CLEAR("POINT_CLEAR","积分清零"),
	POINT_ARTIFICIAL("POINT_ARTIFICIAL","人工调整"),
	POINT_EVENT_MARKETING("POINT_EVENT_MARKETING","事件营销类"),
	POINT_DAVINCI_MARKETING("POINT_DAVINCI_MARKETING","画布营销类"),
	/**
	 * POINT_UNKONW is not used as a fallback here. getName(String) returns null for unmatched
	 * codes, including null.
	 */
	POINT_UNKONW("POINT_UNKONW","未知类型");
	
	private String code;
	private String name;
	
	PointTypeEnum(String code,String name){
		this.code=code;
		this.name=name;
	}
	
	/**
	 * Because codes equal constant names, getName("POINT_CASH") scans values() and returns 积分抵现.
	 */
	public static String getName(String code) {
		for (PointTypeEnum pointTypeEnum: PointTypeEnum.values()) {
			if(pointTypeEnum.getCode().equals(code)) {
				return pointTypeEnum.getName();
			}
		}
		return null;
	}
	
	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getName() {
		return name;
	}
	
}
