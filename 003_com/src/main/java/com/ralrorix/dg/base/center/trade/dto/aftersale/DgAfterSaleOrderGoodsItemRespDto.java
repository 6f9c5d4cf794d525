/*
 * Response counterpart of the goods-item link request object, with the same ten fields and Lombok
 * accessors, mapping an after-sale requested goods line to its platform refund order and to the
 * internal sale order line and goods detail; the Swagger model name drops the Dg prefix the class
 * uses.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 内部销售售后申请商品关联明细表Eo对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "AfterSaleOrderGoodsItemRespDto", description = "内部销售售后申请商品关联明细表Eo对象")
public class DgAfterSaleOrderGoodsItemRespDto extends BaseRespDto {

	@ApiModelProperty(name = "id", value = "主键")
	private Long id;
	@ApiModelProperty(name = "afterSaleOrderId", value = "关联售后主表id")
	private Long afterSaleOrderId;
	@ApiModelProperty(name = "afterSaleOrderItemId", value = "关联的售后申请商品id")
	private Long afterSaleOrderItemId;
	@ApiModelProperty(name = "platformRefundOrderId", value = "平台售后单id")
	private String platformRefundOrderId;
	@ApiModelProperty(name = "platformRefundOrderNo", value = "平台售后单号")
	private String platformRefundOrderNo;
	@ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一编号")
	private String platformOrderItemNo;
	/**
	 * All four link fields are boxed types, so an unlinked row carries null rather than zero and
	 * callers must check before unboxing.
	 */
	@ApiModelProperty(name = "linkSaleOrderId", value = "关联的销售订单id")
	private Long linkSaleOrderId;
	@ApiModelProperty(name = "linkSaleOrderNo", value = "关联的销售订单号")
	private String linkSaleOrderNo;
	@ApiModelProperty(name = "linkSaleOrderItemId", value = "关联的销售订单商品行id")
	private Long linkSaleOrderItemId;
	@ApiModelProperty(name = "linkSaleOrderGoodsItemId", value = "关联的销售订单商品行明细id")
	private Long linkSaleOrderGoodsItemId;

}
