/*
 * Carries the values needed to query a shipment's tracking through a logistics lookup: a carrier
 * code, a waybill number and, for some carriers, an extra customer value.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

public class ShippingReqDto extends RequestDto {

    @ApiModelProperty(name = "shippingNo", value = "物流公司编码")
    private String shippingNo;
    
    @ApiModelProperty(name = "shippingCode", value = "物流单号")
    private String shippingCode;
    
    /**
     * For some carriers the lookup needs this extra value: either the last four digits of the
     * sender's or recipient's phone number, or a carrier-issued delivery code under which the
     * waybill was shipped. For other carriers it can be left unset.
     */
    @ApiModelProperty(name = "customerName", value = "顾客名称", notes="顺丰和京东的查询渠道比较特殊，需要新增一个应用级参数CustomerName，String类型。\n顺丰单号查询时，需要在CustomerName赋值，通过正确的收件人或者寄件人的手机号后四位数字；\n顺丰示例：{'LogisticCode':'233823364856','ShipperCode':'SF','CustomerName':'1234'}\n京东单号查询时，需要在CustomerName赋值青龙配送编码，且单号是通过该青龙配送编码发货返回的；\n京东示例：\n{'LogisticCode':'JDVC12345644444','ShipperCode':'JD','CustomerName':'001K123450'}")
    private String customerName;

	public String getShippingNo() {
		return shippingNo;
	}

	public void setShippingNo(String shippingNo) {
		this.shippingNo = shippingNo;
	}

	public String getShippingCode() {
		return shippingCode;
	}

	public void setShippingCode(String shippingCode) {
		this.shippingCode = shippingCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

}
