/*
 * Request object for after-sale order tag records. It declares nothing and exposes exactly the
 * fields of DgAfterSaleOrderTagRecordReqDto under this API's name.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.ralrorix.dg.base.center.trade.dto.aftersale.DgAfterSaleOrderTagRecordReqDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "AfterSaleOrderTagRecordReqDto", description = "售后订单标签记录表请求对象")
public class AfterSaleOrderTagRecordReqDto extends DgAfterSaleOrderTagRecordReqDto {
}
