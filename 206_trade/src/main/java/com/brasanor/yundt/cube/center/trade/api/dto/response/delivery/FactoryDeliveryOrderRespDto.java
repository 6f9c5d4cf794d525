/*
 * Describes one factory shipment record of an order: order number, delivery type, and carrier
 * code, name and waybill number. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.delivery;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "DeliveryOrderRespDto", description = "厂家发货记录对象")
@Data
public class FactoryDeliveryOrderRespDto extends BaseRespDto {

	/**
	 * A fixed serialVersionUID keeps serialized forms compatible while the fields stay unchanged.
	 */
	private static final long serialVersionUID = 1575937265845729019L;
	
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;
	
	@ApiModelProperty(name = "orderNo", value = "订单编号")
	private String orderNo;
	
	/**
	 * Kept as a String; its annotation documents the value 2 as factory delivery.
	 */
	@ApiModelProperty(name = "deliveryType", value = "发货类型：2.厂家发货")
	private String deliveryType;
	
	@ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编号")
	private String shippingCompanyCode;
	
	@ApiModelProperty(name = "shippingCompanyName", value = "物流公司名称")
	private String shippingCompanyName;
	
	@ApiModelProperty(name = "shippingCode", value = "物流运单号")
	private String shippingCode;
	
}
