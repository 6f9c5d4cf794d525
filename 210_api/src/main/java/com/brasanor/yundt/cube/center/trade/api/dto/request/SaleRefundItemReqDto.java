/*
 * Request object for a sale refund order's item lines, carrying only the fields of
 * SaleRefundItemDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.ralrorix.dg.base.center.trade.dto.entity.SaleRefundItemDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "SaleRefundItemReqDto", description = "销售退货单商品请求对象")
public class SaleRefundItemReqDto extends SaleRefundItemDto {
}
