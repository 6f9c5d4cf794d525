/*
 * Enumerates two warehouse-area mapping types and builds lookup maps by code and by description
 * when the class initializes. Collectors.toMap throws on a duplicate key, so a new constant that
 * repeats a code or a description would make class initialization fail.
 */
package com.brasanor.yundt.cube.center.inventory.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum WarehouseAreaMappingTypeEnum {

	ALLOT_SALE("allot_sale", "销售调拨"),

	SALE_ORDER_OUT("sale_order_out", "发货"),
	;

	public static final Map<String, WarehouseAreaMappingTypeEnum> CODE_LOOKUP = Arrays.stream(WarehouseAreaMappingTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
	public static final Map<String, WarehouseAreaMappingTypeEnum> NAME_LOOKUP = Arrays.stream(WarehouseAreaMappingTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.desc, thisEnum -> thisEnum));

	private final String code;

	private final String desc;

	WarehouseAreaMappingTypeEnum(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	public String getCode() {
		return this.code;
	}

	public String getDesc() {
		return this.desc;
	}

	public static WarehouseAreaMappingTypeEnum forCode(String code) {
		return CODE_LOOKUP.get(code);
	}

	/**
	 * Despite the parameter name, this matches the description: "发货" returns SALE_ORDER_OUT, and
	 * unknown text returns null.
	 */
	public static WarehouseAreaMappingTypeEnum forName(String code) {
		return NAME_LOOKUP.get(code);
	}
}
