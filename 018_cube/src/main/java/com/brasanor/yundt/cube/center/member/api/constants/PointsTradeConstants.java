/*
 * Holds trade result states as strings and balance states as ints from 1 to 3.
 */
package com.brasanor.yundt.cube.center.member.api.constants;

public interface PointsTradeConstants {
	String INIT = "INIT";
	String SUCC = "SUCC";
	String FAIL = "FAIL";
	
	// 积分余额状态
	int POINTS_STATUS_INIT = 1;    // 1：正常
	int POINTS_STATUS_CLEARED = 2; // 2：已清空
	int POINTS_STATUS_EXPIRED = 3; // 3：已过期
}
