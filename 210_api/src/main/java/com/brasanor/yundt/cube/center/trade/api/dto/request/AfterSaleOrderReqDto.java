/*
 * Request object for internal sale after-sale orders. It declares nothing and carries only the
 * fields of DgAfterSaleOrderReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderReqDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "AfterSaleOrderReqDto", description = "内部销售售后单表请求对象")
public class AfterSaleOrderReqDto extends DgAfterSaleOrderReqDto {
}
