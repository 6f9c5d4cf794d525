/*
 * Adds a SKU code to the inherited order tag record fields, tying a tag to an item.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.DgOrderTagRecordDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 订单标签商品关联对象
 */
@Data
@ApiModel(value = "OrderTagItemRespDto", description = "订单标签商品关联表Eo对象")
public class DgOrderTagItemRespDto extends DgOrderTagRecordDto {
	/**
	 * Lombok's equals and hashCode compare only this field, not the inherited ones.
	 */
	@ApiModelProperty(name = "skuCode", value = "sku编码")
	private String skuCode;
}
