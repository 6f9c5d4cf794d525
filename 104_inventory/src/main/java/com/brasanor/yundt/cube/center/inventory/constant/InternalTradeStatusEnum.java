/*
 * Lists four internal-trade states, and each constant passes the same Chinese text as both code
 * and name, so getCode and getName return equal strings.
 */
package com.brasanor.yundt.cube.center.inventory.constant;

/**
 * 内部交易单状态
 */
public enum InternalTradeStatusEnum {

    WAIT("待处理","待处理"),

    UNDER_WAY("进行中","进行中"),

    FINISHED("已完成","已完成"),

    EXCEPTION("进行异常","进行异常");



	InternalTradeStatusEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}

	private final String code;

	private final String name;

	public String getCode() {
		return this.code;
	}

	public String getName() {
		return this.name;
	}
}
