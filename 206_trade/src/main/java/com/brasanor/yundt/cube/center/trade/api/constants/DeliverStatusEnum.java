/*
 * Delivery outcome states, each with an integer code and Chinese text. A static code-to-text map
 * is built once, when the enum class initialises.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 发货状态
 */
public enum DeliverStatusEnum {

	// 1:发货成功,2:拒单,3:接单,但无法发货,4:售后单,5:销售成功,6:超时未发货
	DELIVER_SUCCESS(1, "发货成功"),
	DELIVER_REJECT(2, "拒单"), UNABLE_DELIVER(3, "接单,但无法发货"),
	SALE_AFTER_ORDER(4, "售后单"), SALE_ALL_SUCCESS(5, "销售成功"),
	DELIVER_TIMEOUT(6, "超时未发货"),
	/**
	 * drp返回的普通单
	 */
	SALE_ORDER(8, "drp普通单"),
	/***
	 * 超时未接单
	 */
	RECEIVE_TIMEOUT(7, "超时未接单");

	private Integer code;
	private String text;

	/**
	 * Filled by the static block below. It maps each code to its text.
	 */
	public static Map<Integer, String> DELIVER_STATUS_MAP = null;

	static {
		// The map is sized to the number of constants, and the loop adds one entry per constant,
		// so it holds 8 codes: 1 through 8.
		DELIVER_STATUS_MAP = new HashMap<>(DeliverStatusEnum.values().length);
		for (DeliverStatusEnum value : DeliverStatusEnum.values()) {
			DELIVER_STATUS_MAP.put(value.getCode(), value.getText());
		}
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	DeliverStatusEnum(Integer code, String text) {
		this.code = code;
		this.text = text;
	}

	/**
	 * Null gives an empty string rather than throwing. An unknown code such as 9 also gives an
	 * empty string, whereas DELIVER_STATUS_MAP.get(9) would give null.
	 */
	public static String getMsgByCode(Integer code) {
		if(code == null) {
			return "";
		}
		for (DeliverStatusEnum deliverStatusEnum : DeliverStatusEnum.values()) {
			if (deliverStatusEnum.code.equals(code)) {
				return deliverStatusEnum.text;
			}
		}
		return "";
	}

}
