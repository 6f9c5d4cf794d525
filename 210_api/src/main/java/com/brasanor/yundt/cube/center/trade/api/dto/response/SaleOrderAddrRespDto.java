package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.ralrorix.dg.base.center.trade.dto.orderresp.DgSaleOrderAddrRespDto;

import io.swagger.annotations.ApiModel;

/**
 * 销售订单地址信息。Same fields as the base trade center's sale order address.
 */
@ApiModel(value = "SaleOrderAddrRespDto", description = "销售订单地址信息")
public class SaleOrderAddrRespDto extends DgSaleOrderAddrRespDto {
}
