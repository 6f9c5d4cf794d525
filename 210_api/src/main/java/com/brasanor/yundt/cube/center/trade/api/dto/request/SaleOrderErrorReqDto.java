package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.ralrorix.dg.base.center.trade.dto.entity.SaleOrderErrorDto;

import io.swagger.annotations.ApiModel;

/**
 * 销售订单异常表请求对象
 */
@ApiModel(value = "SaleOrderErrorReqDto", description = "销售订单异常表请求对象")
public class SaleOrderErrorReqDto extends SaleOrderErrorDto {
}
