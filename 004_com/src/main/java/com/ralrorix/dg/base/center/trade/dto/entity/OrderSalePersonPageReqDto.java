/*
 * Query criteria for a paged search over order-salesperson records, mirroring OrderSalePersonDto
 * field for field, with paging taken from BasePageDto. The setters store values unchanged and the
 * getters return them as stored. The two classes share no code, so fields must be added to each
 * separately.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@ApiModel(value="OrderSalePersonPageReqDto", description="分页查询对象")
public class OrderSalePersonPageReqDto extends BasePageDto {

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
	 * The weight criterion keeps its scale as given, so 0.5 and 0.50 are distinct BigDecimal
	 * objects here; how they are compared is left to whatever reads this request.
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

	public OrderSalePersonPageReqDto() {

	}

	/**
	 * Positional binding over three adjacent Strings means seller code and name can be swapped
	 * without a compile error; the paging values are left to the inherited members.
	 */
	public OrderSalePersonPageReqDto(String orderNo, String sellerCode, String sellerName, BigDecimal weight) {
		this.orderNo = orderNo;
		this.sellerCode = sellerCode;
		this.sellerName = sellerName;
		this.weight = weight;
	}
}
