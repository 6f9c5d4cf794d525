/*
 * Extends the order header with five lists of detail records (sale lines, payments, promotions,
 * sales staff and delivery addresses), so that one request carries a whole order. No list has a
 * default, validation or size check, so any of them may be null or empty. The getters return the
 * stored list itself, and the setters keep the caller's list, so later changes made through either
 * reference show up in the request.
 */
package com.brasanor.yundt.cube.center.trade.connector.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OuterOrderSaleReqDto", description = "drp外部订单同步中台")
public class OuterOrderSaleReqDto extends OrderSaleBaseReqDto {
	
	/**
     * 零售小票明细
     */
	@ApiModelProperty(name = "outerSkuItemReqDtos", value = "零售小票明细")
    private List<OuterSkuItemReqDto> outerSkuItemReqDtos;
	
	/**
     * 零售小票付款明细
     */
	@ApiModelProperty(name = "outerPayReqDtos", value = "零售小票付款明细")
    private List<OuterPayReqDto> outerPayReqDtos;
	
	/**
     * 零售小票促销明细
     */
	@ApiModelProperty(name = "outerPromotionReqDtos", value = "零售小票促销明细")
    private List<OuterPromotionReqDto> outerPromotionReqDtos;
	
	/**
     * 销售人员明细
     */
	@ApiModelProperty(name = "outerSalePersonReqDtos", value = "销售人员明细")
    private List<OuterSalePersonReqDto> outerSalePersonReqDtos;
	
	/**
     * 地址明细
     */
	@ApiModelProperty(name = "outerDeliveryReqDtos", value = "地址明细")
    private List<OuterDeliveryReqDto> outerDeliveryReqDtos;

	/**
	 * Each sale line repeats shopCode, orderNo and lineNum, and nothing here checks that they
	 * match this header's shopCode and orderNo.
	 */
	public List<OuterSkuItemReqDto> getOuterSkuItemReqDtos() {
		return outerSkuItemReqDtos;
	}

	public void setOuterSkuItemReqDtos(List<OuterSkuItemReqDto> outerSkuItemReqDtos) {
		this.outerSkuItemReqDtos = outerSkuItemReqDtos;
	}

	public List<OuterPayReqDto> getOuterPayReqDtos() {
		return outerPayReqDtos;
	}

	public void setOuterPayReqDtos(List<OuterPayReqDto> outerPayReqDtos) {
		this.outerPayReqDtos = outerPayReqDtos;
	}

	public List<OuterPromotionReqDto> getOuterPromotionReqDtos() {
		return outerPromotionReqDtos;
	}

	public void setOuterPromotionReqDtos(List<OuterPromotionReqDto> outerPromotionReqDtos) {
		this.outerPromotionReqDtos = outerPromotionReqDtos;
	}

	public List<OuterSalePersonReqDto> getOuterSalePersonReqDtos() {
		return outerSalePersonReqDtos;
	}

	public void setOuterSalePersonReqDtos(List<OuterSalePersonReqDto> outerSalePersonReqDtos) {
		this.outerSalePersonReqDtos = outerSalePersonReqDtos;
	}

	public List<OuterDeliveryReqDto> getOuterDeliveryReqDtos() {
		return outerDeliveryReqDtos;
	}

	public void setOuterDeliveryReqDtos(List<OuterDeliveryReqDto> outerDeliveryReqDtos) {
		this.outerDeliveryReqDtos = outerDeliveryReqDtos;
	}
	
}
