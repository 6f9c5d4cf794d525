/*
 * Defines four shipping methods, each with a numeric code, a type string and a display name;
 * static lookups scan values() in declaration order and return null when nothing matches.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import org.apache.commons.lang3.StringUtils;

public enum ShippingTypeEnum {

	EXPRESS(1,"express", "快递"),
	INTRA_CITY(2,"intra-city", "同城配送"),
    PICKUP(3,"pickup", "上门自提"),
    CLERK(4,"clerk", "店员配送");
	

	private int code;
	private String type;
	private String shippingTypeName;

	private ShippingTypeEnum(int code, String type, String shippingTypeName) {
		this.code = code;
		this.type = type;
		this.shippingTypeName = shippingTypeName;
	}
	
	/**
	 * For example getByCode(2) gives INTRA_CITY and getByCode(5) gives null.
	 */
	public static ShippingTypeEnum getByCode(int code) {
		for (ShippingTypeEnum shipType : ShippingTypeEnum.values()) {
			if (code == shipType.getCode()) {
				return shipType;
			}
		}
		return null;
	}

	/**
	 * Calls equals on the argument, so type must be non-null; matching is exact, so "pickup"
	 * matches but "Pickup" does not.
	 */
	public static ShippingTypeEnum getByType(String type){
		for (ShippingTypeEnum shipType : ShippingTypeEnum.values()) {
			if(type.equals(shipType.getType())){
				return shipType;
			}
		}
		return null;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getShippingTypeName() {
		return shippingTypeName;
	}

	public void setShippingTypeName(String shippingTypeName) {
		this.shippingTypeName = shippingTypeName;
	}

    /**
     * Null or empty input returns null before the scan; otherwise "clerk" returns CLERK's display
     * name.
     */
    public static String getShippingTypeName(String type) {
		if (StringUtils.isEmpty(type)) {
			return null;
		}
		for (ShippingTypeEnum shippingTypeEnum : ShippingTypeEnum.values()) {
			if (shippingTypeEnum.getType().equals(type)) {
				return shippingTypeEnum.getShippingTypeName();
			}
		}

		return null;
	}
}
