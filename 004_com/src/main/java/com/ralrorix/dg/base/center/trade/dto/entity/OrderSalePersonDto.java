/*
 * Links one salesperson, by code and name, to an order number together with a BigDecimal weight.
 * Each order number can be paired with one seller per record. The accessors store and return
 * values unchanged, with no checks. The type argument ties it to OrderSalePersonDtoExtension for
 * extension fields.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 传输对象
 * </p>
 *
 */
@ApiModel(value="OrderSalePersonDto", description="传输对象")
public class OrderSalePersonDto extends CanExtensionDto<OrderSalePersonDtoExtension> {

	/**
	 * 订单流水号
	 */
	@ApiModelProperty(name="orderNo",value="订单流水号")
	private String orderNo;

	/**
	 * 销售人员编码
	 */
	@ApiModelProperty(name="sellerCode",value="销售人员编码")
	private String sellerCode;

	/**
	 * 销售人员名称
	 */
	@ApiModelProperty(name="sellerName",value="销售人员名称")
	private String sellerName;

	/**
	 * 权重
	 */
	@ApiModelProperty(name="weight",value="权重")
	private BigDecimal weight;

	public void setOrderNo(final String orderNo) {
		this.orderNo = orderNo;
	}

	public void setSellerCode(final String sellerCode) {
		this.sellerCode = sellerCode;
	}

	public void setSellerName(final String sellerName) {
		this.sellerName = sellerName;
	}

	/**
	 * Kept exactly as passed, scale included, so new BigDecimal("0.50") keeps scale 2; no range,
	 * sum or null check is applied to the weight.
	 */
	public void setWeight(final BigDecimal weight) {
		this.weight = weight;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getSellerCode() {
		return sellerCode;
	}

	public String getSellerName() {
		return sellerName;
	}

	public BigDecimal getWeight() {
		return weight;
	}

	public OrderSalePersonDto() {

	}

	/**
	 * Binds by position, and the first three parameters are all String, so swapping sellerCode and
	 * sellerName compiles and stores them reversed.
	 */
	public OrderSalePersonDto(String orderNo, String sellerCode, String sellerName, BigDecimal weight) {
		this.orderNo = orderNo;
		this.sellerCode = sellerCode;
		this.sellerName = sellerName;
		this.weight = weight;
	}
}
