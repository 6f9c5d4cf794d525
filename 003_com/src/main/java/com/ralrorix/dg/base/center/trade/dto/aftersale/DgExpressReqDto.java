/*
 * Plain bean holding a tracking number and two phone numbers as input to an express logistics
 * lookup.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

/**
 * 快递物流查询 入参
 */
public class DgExpressReqDto {
	//物流单号
	private String logisticsNo;
	
	/**
	 * The setters store both phone values as given, with no format or null check.
	 */
	private String receivePhone;
	
	private String deliveryPhone;


	public String getLogisticsNo() {
		return logisticsNo;
	}

	public void setLogisticsNo(String logisticsNo) {
		this.logisticsNo = logisticsNo;
	}

	public String getReceivePhone() {
		return receivePhone;
	}

	public void setReceivePhone(String receivePhone) {
		this.receivePhone = receivePhone;
	}

	public String getDeliveryPhone() {
		return deliveryPhone;
	}

	public void setDeliveryPhone(String deliveryPhone) {
		this.deliveryPhone = deliveryPhone;
	}
}
