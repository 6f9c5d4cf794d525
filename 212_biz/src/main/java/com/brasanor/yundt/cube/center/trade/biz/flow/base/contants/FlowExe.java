/*
 * Two bracketed marker strings, for an incomplete join and an end without notify.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.contants;

public interface FlowExe {
	String JOIN_NO_COMPLETE = "[join_no_complete]";

	String END_NO_NOTIFY = "[end_no_notify]";
}
