/*
 * Adds no fields; it exposes SaleRefundItemReqDto's fields under a separate type.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@ApiModel(value = "SaleRefundItemReqDto",description = "销售退货单商品Eo对象")
@Data
public class BizSaleRefundItemReqDto extends SaleRefundItemReqDto{
}
