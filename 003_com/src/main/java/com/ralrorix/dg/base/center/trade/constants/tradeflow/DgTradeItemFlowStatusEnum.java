/*
 * Lists the states of a trade item flow record, each with a code and a Chinese label. Static maps
 * keyed by code resolve a stored code back to its constant or its label. Each code equals its
 * constant name, for example "LOCKED" for the quota-reserved state.
 */
package com.ralrorix.dg.base.center.trade.constants.tradeflow;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;

/**
 * @Description 流水状态
 **/
@Getter
public enum DgTradeItemFlowStatusEnum {

	/**
	 * 已创建
	 */
	CREATED("CREATED", "已创建"),

	/**
	 * 已受理
	 */
	ACCEPT("ACCEPT", "已受理"),

	/**
	 * 已预占额度
	 */
	LOCKED("LOCKED", "已预占额度"),


	/**
	 * 已完成
	 */
	SUCCESS("SUCCESS", "已完成"),


	/**
	 * 已释放
	 */
	RELAX("RELAX", "已释放"),

	/**
	 * 失败
	 */
	FAIL("FAIL", "失败");

	private String code;

	private String desc;

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	DgTradeItemFlowStatusEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	/**
	 * Built after the constants exist. A duplicate code would make toMap throw when the class
	 * loads.
	 */
	public static final Map<String, DgTradeItemFlowStatusEnum> CODE_LOOKUP = Arrays.stream(values())
			.collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

	public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(values())
			.collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

	/**
	 * Returns null when the code is unknown. For example, forCode("RELAX") gives RELAX, but
	 * forCode("relax") gives null because matching is case-sensitive.
	 */
	public static DgTradeItemFlowStatusEnum forCode(String code) {
		return CODE_LOOKUP.get(code);
	}

	public Map<String, String> getCodeAndDesc() {
		return CODE_DESC_MAP;
	}
}
