/*
 * Category codes for inventory documents, grouped by their hundreds digit: 1xx delivery-center
 * outbound, 2xx delivery-center inbound, 3xx adjustment, 4xx external outbound and 5xx external
 * inbound. Within the 1xx, 2xx, 4xx and 5xx groups, code 01 is the notice and 02 is the result, so
 * 401 is an external outbound notice and 402 its result.
 */
package com.brasanor.yundt.cube.center.inventory.biz.constant;

public class OrderCategory {
	
	/**================交付中心出库通知、出库结果========================  **/ 
	//交付中心出库通知
	public static final String DELIVERY_NOTI = "101";
	//交付中心出库结果
	public static final String DELIVERY_RES = "102";
	
	/**================交付中心出库通知、出库结果========================  **/
	/**================交付中心入库通知、入库结果========================  **/ 
	//交付中心入库通知
	public static final String RECIPT_NOTI = "201";
	//交付中心入库结果
	public static final String RECIPT_RES = "202";
	
	/**================交付中心入库通知、入库结果========================  **/
		
	/**===============外部系统出库通知、出库结果============================**/
	//export外部系统出库通知
	public static final String OUT_NOTICE = "401";
	//export外部系统出库结果
	public static final String OUT_RES = "402";
	
	
	/**===============外部系统入库通知、入库结果============================**/
	//export外部系统入库通知
	public static final String IN_NOTICE = "501";
	//export外部系统入库结果
	public static final String IN_RES = "502";
	
	
	/**===============内部入库为负路由号记录============================**/
	
	public static final Integer SWICTH_RETURN_203 = 203;

	/**
	 * Both routing codes are Integer, unlike the String category codes, so they are compared as
	 * numbers and not with String.equals.
	 */
	public static final Integer SWICTH_RETURN_204 = 204;

	//调整库存
	public static final String ADJUST = "301";
}
