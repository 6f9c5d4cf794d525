/*
 * Adds nothing to SaleOrderItemDto and reuses all its inherited fields under a request-side name.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.center.trade.dto.entity.SaleOrderItemDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DgSaleOrderItemReqDto",description = "销售订单商品明细表传输对象")
public class DgSaleOrderItemReqDto extends SaleOrderItemDto {
}
