/*
 * Numbered override strategies (1 to 3) for conflicting data. findDescByCode maps a stored integer
 * back to its description.
 */
package com.brasanor.yundt.cube.center.member.api.enums;

public enum OverrideStrategyEnum {
	/**
	 * 覆盖策略
	 * 1：冲突，不覆盖
	 * 2：全量覆盖
	 * 3：部分覆盖
	 */
	CONFLICT(1,"冲突，不覆盖"),
	FULL_OVERRIDE(2,"全量覆盖"),
	PART_OVERRIDE(3,"部分覆盖");

	private Integer code;
	private String desc;

	OverrideStrategyEnum(Integer code, String desc){
		this.code = code;
		this.desc = desc;
	}

	/**
	 * Scans the constants in declaration order and calls equals on the constant's non-null code. A
	 * null or unknown code returns null rather than throwing; for example, 2 returns
	 * FULL_OVERRIDE's description.
	 */
	public static String findDescByCode(Integer code) {

		for (OverrideStrategyEnum overrideType : values()) {
			if (overrideType.getCode().equals(code)) {
				return overrideType.getDesc();
			}
		}

		return null;
	}

	public Integer getCode() {
		return code;
	}
	public String getDesc() {
		return desc;
	}
}
