/*
 * Deprecated enum of delivery cancellation types, mapping string type codes to Chinese
 * descriptions of who cancelled. Lookups take a type code and return the constant, its code or its
 * description.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.Arrays;

/**
 * 配送取消类型
 */
@Deprecated
public enum DeliveryCancelTypeEnum {

	NOT_CANCLE("0", "未取消"),
	BUYER_CANCLE("buyer_cancle", "买家取消"),
	SELLER_CANCLE("seller_cancle", "卖家取消"),
	DELIVERY_CANCLE("delivery_cancle", "配送员取消");

	private String type;

	private String desc;

	DeliveryCancelTypeEnum(String type, String desc) {
		this.type = type;
		this.desc = desc;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * getByName matches on the type code, not the constant name. So "seller_cancle" comes back
	 * unchanged, while "SELLER_CANCLE" returns null.
	 */
	public static String toCode(String status) {
		DeliveryCancelTypeEnum DeliveryCancelTypeEnum = getByName(status);
		return DeliveryCancelTypeEnum == null ? null : DeliveryCancelTypeEnum.getType();
	}

	/**
	 * Returns the Chinese description for a type code: "buyer_cancle" gives the buyer-cancelled
	 * text. An unknown code gives null.
	 */
	public static String toName(String status) {
		DeliveryCancelTypeEnum DeliveryCancelTypeEnum = getByName(status);
		return DeliveryCancelTypeEnum == null ? null : DeliveryCancelTypeEnum.getDesc();
	}

	/**
	 * Matches the same field as getByName but checks for null explicitly. Both return null for
	 * null or unknown input.
	 */
	public static DeliveryCancelTypeEnum fromCode(String status) {
		if (status == null) {
			return null;
		}
		for (DeliveryCancelTypeEnum typeEnum : DeliveryCancelTypeEnum.values()) {
			if (typeEnum.getType().equals(status)) {
				return typeEnum;
			}
		}
		return null;
	}

	public static DeliveryCancelTypeEnum getByName(String name) {
		return Arrays.stream(DeliveryCancelTypeEnum.values()).filter(tradeEnum -> tradeEnum.getType().equals(name)).findFirst().orElse(null);
	}
}
