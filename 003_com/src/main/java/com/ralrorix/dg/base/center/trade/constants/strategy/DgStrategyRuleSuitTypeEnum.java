/*
 * Lists the scopes a strategy rule can apply to, each holding a string code and a Chinese display
 * label. Two static maps built from values() resolve a code to its constant or to its label. The
 * codes SHOP and BIZ_TYPE differ from their constant names, so lookups must use the code, not
 * name().
 */
package com.ralrorix.dg.base.center.trade.constants.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;

@Getter
public enum DgStrategyRuleSuitTypeEnum {

	/**
	 * 适用店铺
	 */
	SUITTYPE_SHOP("SHOP", "适用店铺"),

	/**
	 * 渠道
	 */
	SUITTYPE_CHANNEL("SUITTYPE_CHANNEL", "适用渠道"),

	/**
	 * 仓库范围
	 */
	SUITTYPE_CHANNEL_WAREHOUSE("SUITTYPE_CHANNEL_WAREHOUSE", "适用仓库"),

	/**
	 * 订单类型
	 */
	SUITTYPE_ORDER_TYPE("SUITTYPE_ORDER_TYPE", "适用订单类型"),

	/**
	 * 客户范围
	 */
	SUITTYPE_CLEINT("SUITTYPE_CLEINT", "适用客户范围"),

	/**
	 * 组织
	 */
	SUITTYPE_ORG("SUITTYPE_ORG", "适用组织"),

	/**
	 * 适用标签
	 */
	SUITTYPE_ORDER_LABEL("SUITTYPE_ORDER_LABEL", "适用标签"),

	/**
	 * 适用业务类型
	 */
	SUITTYPE_BIZ_TYPE("BIZ_TYPE", "适用业务类型");
	;

	private String code;

	private String desc;

	DgStrategyRuleSuitTypeEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	/**
	 * Enum constants are created before these static fields, so values() is already complete here.
	 * Collectors.toMap throws on a duplicate key, so two constants sharing a code would make class
	 * initialization fail.
	 */
	public static final Map<String, DgStrategyRuleSuitTypeEnum> CODE_LOOKUP = Arrays.stream(values())
			.collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

	public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(values())
			.collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

	/**
	 * Returns null for an unknown or null code rather than throwing, so callers must check the
	 * result.
	 */
	public static DgStrategyRuleSuitTypeEnum forCode(String code) {
		return CODE_LOOKUP.get(code);
	}

	/**
	 * Every constant returns the same class-wide map, whichever constant it is called on.
	 */
	public Map<String, String> getCodeAndDesc() {
		return CODE_DESC_MAP;
	}
}
