/*
 * Request object for a sale refund order's address, carrying only the fields of SaleRefundAddrDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.ralrorix.dg.base.center.trade.dto.entity.SaleRefundAddrDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "SaleRefundAddrReqDto", description = "销售退货单地址请求对象")
public class SaleRefundAddrReqDto extends SaleRefundAddrDto {
}
