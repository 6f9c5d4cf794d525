/*
 * Describes one item of a delivery: its package serial number, its quantity and its barcode. Each
 * value is read and written through a plain getter and setter pair that does no validation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.xconnector;

public class DeliveryItemConDto {
	
	/**
	 * 包裹序号
	 * 类型：字符串
	 * 描述：包裹序号。
	 * */
	private String cargoSerial;
	
	
	/**
	 * 数量
	 * 类型：数值
	 * 描述：商品数量。
	 */
	private Integer itemNum;
	
	
	/**
	 * 条形码
	 * 类型：字符串
	 * 描述：商品条形码。
	 */
	private String cargoCode;


	public String getCargoSerial() {
		return cargoSerial;
	}


	public void setCargoSerial(String cargoSerial) {
		this.cargoSerial = cargoSerial;
	}


	public Integer getItemNum() {
		return itemNum;
	}


	/**
	 * Itemnum is a boxed Integer, so a count that is never set stays null rather than becoming
	 * zero.
	 */
	public void setItemNum(Integer itemNum) {
		this.itemNum = itemNum;
	}


	public String getCargoCode() {
		return cargoCode;
	}


	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}
	
	
	
}
