/*
 * Assigns each shop type a numeric string code and indexes the constants by that code.
 */
package com.brasanor.yundt.cube.biz.member.api.point.enums;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 店铺类型
 */
public enum ShopTypeEnum implements Serializable {
	OFFLINE("1"),
	ONLINE("2"),
	ALL("3"),
	PART("4"),
	EXCLUDE("5");

	private String value;

	/**
	 * Filled once at class load from getValue; a later setValue changes getValue but not this
	 * map's keys.
	 */
	public final static Map<String, ShopTypeEnum> MAP = new HashMap<>();

	static {
		for (ShopTypeEnum shopType : values()) {
			MAP.put(shopType.getValue(), shopType);
		}
	}

	private ShopTypeEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
