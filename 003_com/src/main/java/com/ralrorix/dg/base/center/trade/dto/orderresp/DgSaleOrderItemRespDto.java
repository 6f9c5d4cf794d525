/*
 * Item response type that adds no fields; Lombok generates its accessors, toString, and
 * equals/hashCode, which with callSuper=true also compare the inherited fields.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.SaleOrderItemDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DgSaleOrderItemRespDto", description = "销售订单商品明细表Eo对象")
public class DgSaleOrderItemRespDto extends SaleOrderItemDto {
}
