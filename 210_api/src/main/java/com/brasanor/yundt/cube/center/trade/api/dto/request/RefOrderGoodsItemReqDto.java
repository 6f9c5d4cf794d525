/*
 * Holds one link between an order line and a goods line under an order number. It does this with
 * four nullable wrapper fields that have plain getters and setters and no checks.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Declares no equals, hashCode or toString of its own, so comparing or printing these objects uses
 * whatever RequestDto or Object provides rather than the four fields.
 */
@ApiModel(value = "RefOrderGoodsItemReqDto", description="拆单关联商品行明细Eo对象")
public class RefOrderGoodsItemReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "主键")
    private Long id;

	@ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

	@ApiModelProperty(name = "orderItemId", value = "订单行明细ID")
	private Long orderItemId;

	@ApiModelProperty(name = "goodsItemId", value = "商品明细行ID")
	private Long goodsItemId;
	
	
	public void setId(Long id){
		this.id = id;
	}

	public Long getId(){
		return id;
	}

	public void setOrderNo(String orderNo){
		this.orderNo = orderNo;
	}

	public String getOrderNo(){
		return orderNo;
	}

	public void setOrderItemId(Long orderItemId){
		this.orderItemId = orderItemId;
	}

	public Long getOrderItemId(){
		return orderItemId;
	}

	public void setGoodsItemId(Long goodsItemId){
		this.goodsItemId = goodsItemId;
	}

	public Long getGoodsItemId(){
		return goodsItemId;
	}

}
