/*
 * Delivery statuses for business orders, each with a code equal to the constant's identifier and a
 * label. fromCode scans values() for an equal code, and toCode and toName build on it, turning an
 * unknown or null status into null.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * To B订单发货状态
 */
public enum OrderDeliveryToBStatusEnum {
	INIT("INIT", "初始化"),
	WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
	DELIVERED("DELIVERED", "已发货"),
	SIGNED("SIGNED", "已签收"),
	LOCK("LOCK", "已经锁定"),
	ACCEPT("ACCEPT", "已提交库存系统"),
	OUT_PART("OUT_PART", "部分已出库"),
	OUT_SUCCESS("OUT_SUCCESS", "出库完成"),
	SUCEESS("SUCEESS", "已确认收货"),
	CANCEL("CANCEL", "取消发货"),
	FAIL("FAIL", "发货失败"),
	
	;
	
	private final String code;
	private final String name;

	OrderDeliveryToBStatusEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Matching is exact and case-sensitive: "delivered" finds nothing and returns null, while
	 * "DELIVERED" returns DELIVERED.
	 */
	public static OrderDeliveryToBStatusEnum fromCode(String status) {
		for (OrderDeliveryToBStatusEnum typeEnum : OrderDeliveryToBStatusEnum.values()) {
			if (typeEnum.getCode().equals(status)) {
				return typeEnum;
			}
		}

		return null;
	}

	/**
	 * Gives back the same string when it is a known status and null otherwise, which makes it a
	 * validity check.
	 */
	public static String toCode(String status) {

		OrderDeliveryToBStatusEnum newEnum = fromCode(status);

		return newEnum == null ? null : newEnum.getCode();
	}
	
	/**
	 * For example toName("CANCEL") gives the cancel label, while an unrecognised status gives
	 * null.
	 */
	public static String toName(String status) {

		OrderDeliveryToBStatusEnum newEnum = fromCode(status);

		return newEnum == null ? null : newEnum.getName();
	}


	public String getCode() {
		return this.code;
	}

	public String getName() {
		return this.name;
	}
}
