/*
 * Four action execution states, each value equal to its constant name.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.contants;

public interface ActionStatus {

	String BREAK_EXECUTE_ACTION = "BREAK_EXECUTE_ACTION";

	String DOING_EXECUTE_ACTION = "DOING_EXECUTE_ACTION";

	String STOP_EXECUTE_ACTION = "STOP_EXECUTE_ACTION";
	String EXCEPT_EXECUTE_ACTION = "EXCEPT_EXECUTE_ACTION";
}
