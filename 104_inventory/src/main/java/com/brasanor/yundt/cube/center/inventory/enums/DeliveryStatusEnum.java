/*
 * Lists the delivery order statuses, each with a status code string and a Chinese message. getMsg
 * turns a code into its message by scanning the constants.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

/**
 * 配送单状态枚举
 */
public enum DeliveryStatusEnum {
	TO_CONFIRM("TO_CONFIRM","待确认"),
    TO_ROUTE("TO_ROUTE","待路由"),
    TO_DO("TO_DO","待处理"),
    TO_ASSIGN("TO_ASSIGN","待指派"),
    TO_RECEIVING("TO_RECEIVING","待接单"),
    INIT("INIT","待发货"),
    FAIL("FAIL","路由失败"),
    PARTIAL_DELIVERED("PARTIAL_DELIVERED","部分发货"),
    DELIVERED("DELIVERED","已发货"),
    SIGNED("SIGNED","已签收"),
    PROCESSING("PROCESSING","处理中"),
    CANCELED("CANCELED","已取消"),
    FINISHED("FINISHED","已完成");
	
	//配送单状态码
	private String status;
	
	//配送单状态信息
	private String msg;
	
	DeliveryStatusEnum(String status, String msg) {
		this.status = status;
		this.msg = msg;
	}
	
	
	/**
	 * 根据配送单状态码得到配送单状态信息
	 * @param deliveryOrderType 配送单状态码
	 * @return 配送单状态信息，未匹配时为null
	 */
	public static String getMsg(String deliveryOrderType){
		// Scans in declaration order. Each status string is distinct, so at most one constant
		// matches.
		for (DeliveryStatusEnum deliveryOrderTypeEnum : DeliveryStatusEnum.values()) {
			// The constant's own status is the receiver of equals, so a null argument matches
			// nothing and the method returns null instead of throwing.
			if (deliveryOrderTypeEnum.status.equals(deliveryOrderType)){
				return deliveryOrderTypeEnum.getMsg();
			}
		}

		return null;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Changes the shared constant for every user, and getMsg matches against the changed value.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
