/*
 * Message payload for changing order status in bulk, pairing a list of order IDs with one target
 * status string. It is Serializable so it can be sent as a message, and its accessors are
 * hand-written.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "ChangeOrderStatusMessageDto", description = "修改订单状态消息通知DTO")
public class ChangeOrderStatusMessageDto implements  Serializable{

    private static final long serialVersionUID = 1L;
    
    // 订单ID
    private List<Long> orderIdList;
 
    // 订单需要变化的状态
    private String initOrderStatus;

	public List<Long> getOrderIdList() {
		return orderIdList;
	}

	/**
	 * Keeps the caller's list reference without copying it.
	 */
	public void setOrderIdList(List<Long> orderIdList) {
		this.orderIdList = orderIdList;
	}

	public String getInitOrderStatus() {
		return initOrderStatus;
	}

	public void setInitOrderStatus(String initOrderStatus) {
		this.initOrderStatus = initOrderStatus;
	}


	
}
