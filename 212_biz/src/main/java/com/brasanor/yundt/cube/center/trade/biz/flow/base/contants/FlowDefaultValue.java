/*
 * The string "0" marks a flow with no version given.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.contants;

public interface FlowDefaultValue {

	/**
	 * 未指定版本
	 */
	String NOT_VERSION = "0";
}
