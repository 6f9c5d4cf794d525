package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.ralrorix.dg.base.center.trade.dto.entity.SaleRefundAddrDto;

import io.swagger.annotations.ApiModel;

/**
 * 销售退货单地址。Same fields as the base trade center's sale refund address.
 */
@ApiModel(value = "SaleRefundAddrRespDto", description = "销售退货单地址")
public class SaleRefundAddrRespDto extends SaleRefundAddrDto {
}
