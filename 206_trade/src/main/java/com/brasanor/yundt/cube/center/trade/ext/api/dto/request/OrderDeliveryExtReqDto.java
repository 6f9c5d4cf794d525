/*
 * Carries an order delivery request: carrier code and tracking number, a warehouse choice, the
 * order identified by trade or order number, and optional nested data for combined delivery under
 * a parent order. No field is validated here.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@ApiModel(value = "OrderDeliveryExtReqDto", description = "订单发货参数")
public class OrderDeliveryExtReqDto extends BaseReqDto {

	@ApiModelProperty(name = "shippingCode", value = "物流公司编码")
	private String shippingCode;

	@ApiModelProperty(name = "warehouseSerial", value = "仓库id：给机会在发货时指定仓库id，如果下单时候已经有仓库id则不替换")
	private String warehouseSerial;

	@ApiModelProperty(name = "shippingNo", value = "物流单号")
	private String shippingNo;

    @ApiModelProperty(name = "tradeNo", value = "交易号")
    private String tradeNo;

    @ApiModelProperty(name = "orderNo", value = "订单号, 3.2.4.0起启用, 用来逐渐替代tradeNo")
    private String orderNo;


	@ApiModelProperty(name = "delivererId", value = "发货人id")
	private String delivererId;


	@ApiModelProperty(name = "deliveryInfo", value = "发货信息")
	private String deliveryInfo;

	@ApiModelProperty(name = "orderTradeStatus", value = "订单的交易状态")
	private String orderTradeStatus;

	@ApiModelProperty(name = "parentCombineDelivery", value = "父订单合并发货")
	private ParentCombineDeliveryReqDto parentCombineDelivery;

	public OrderDeliveryExtReqDto setOrderNo(String orderNo) {
		this.orderNo = orderNo;
		return this;
	}
}
