/*
 * Two lower-case values: catch an exception or throw it upward.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.contants;

public interface ExceptionDeal {
	/**
	 * 捕获异常
	 */
	String CATCH = "catch";

	/**
	 * 继续抛给上一级
	 */
	String THROW = "throw";
}
