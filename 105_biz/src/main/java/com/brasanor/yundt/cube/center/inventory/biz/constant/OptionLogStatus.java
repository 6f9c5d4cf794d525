/*
 * Three-digit status codes for operation log records: finished, failed or in progress.
 */
package com.brasanor.yundt.cube.center.inventory.biz.constant;

public class OptionLogStatus {
	//完成
	public static final String FINISH = "001";
	//失败
	public static final String FAIL = "002"; 
	//进行中
	public static final String ING = "003";
}
