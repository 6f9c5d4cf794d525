/*
 * Gives a short view of an order's shipping address: the order number, recipient name, recipient
 * mobile, and the full address as one string. The four String fields use plain getters and setters
 * without checks, and every Swagger property is marked allowEmptyValue, so empty values are
 * expected. The class extends BaseVo.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "OrderAddressSimpleRespDto", description = "OrderAddressSimpleRespDto对象")
public class OrderAddressSimpleRespDto extends BaseVo{

	/**
	 * 订单号
	 */
	@ApiModelProperty(name = "orderNo", value = " 订单流水号  ",allowEmptyValue=true)
	private String orderNo;

	/**
	 * 收货人名称
	 */
	@ApiModelProperty(name = "deliveryName", value = " 收货人名称  ",allowEmptyValue=true)
	private String deliveryName;
	
	/**
	 * 收货人手机号
	 */
	@ApiModelProperty(name = "deliveryMobile", value = " 收货人手机号  ",allowEmptyValue=true)
	private String deliveryMobile;
	
	/**
	 * 详细地址全称
	 */
	@ApiModelProperty(name = "address", value = " 详细地址全称  ",allowEmptyValue=true)
	private String address;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	public void setDeliveryName(String deliveryName) {
		this.deliveryName = deliveryName;
	}

	/**
	 * The mobile number is kept as text exactly as given, with no format check.
	 */
	public String getDeliveryMobile() {
		return deliveryMobile;
	}

	public void setDeliveryMobile(String deliveryMobile) {
		this.deliveryMobile = deliveryMobile;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * The address is a single combined string, so it cannot be split back into province, city or
	 * street here.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

}
