/*
 * Outcome types for order submission, including SUCCESS for the normal case, each with a code
 * equal to the constant's identifier and a label. fromCode finds a constant by exact code match,
 * and toCode and toName go through it, so unknown input gives null rather than an exception.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * 订单提交错误类型
 */
public enum OrderSubmitErrorTypeEnum {
	SUCCESS("SUCCESS", "正常"),
	STOCK_NO_ENOUGH("STOCK_NO_ENOUGH", "库存不足"),
	REBATE_NO_ENOUGH("REBATE_NO_ENOUGH", "返利不足"),
	SYSTEM_ERROR("SYSTEM_ERROR", "系统异常"),
	ORDER_SUBMIT_FAIL("ORDER_SUBMIT_FAIL", "订单提交失败"),
	CONTROL_FAIL("CONTROL_FAIL", "管控校验不通过"),
	PAY_REJECT("PAY_REJECT", "支付拒绝"),
	PAY_ERROR("PAY_ERROR", "支付异常"),
	PAY_FAIL_CALLBACK("PAY_FAIL_CALLBACK", "支付回调失败"),
	
	;
	
	private final String code;
	private final String name;

	OrderSubmitErrorTypeEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Scans values() in declaration order; a null or unmatched status returns null.
	 */
	public static OrderSubmitErrorTypeEnum fromCode(String status) {
		for (OrderSubmitErrorTypeEnum typeEnum : OrderSubmitErrorTypeEnum.values()) {
			if (typeEnum.getCode().equals(status)) {
				return typeEnum;
			}
		}

		return null;
	}

	/**
	 * Returns the input itself when it names a known type, else null.
	 */
	public static String toCode(String status) {

		OrderSubmitErrorTypeEnum newEnum = fromCode(status);

		return newEnum == null ? null : newEnum.getCode();
	}
	
	/**
	 * For example toName("PAY_ERROR") gives the PAY_ERROR label, while an unknown code gives null.
	 */
	public static String toName(String status) {

		OrderSubmitErrorTypeEnum newEnum = fromCode(status);

		return newEnum == null ? null : newEnum.getName();
	}


	public String getCode() {
		return this.code;
	}

	public String getName() {
		return this.name;
	}
}
