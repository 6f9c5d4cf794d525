package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.ralrorix.dg.base.center.trade.dto.orderreq.DgOrderTagRecordReqDto;

import io.swagger.annotations.ApiModel;

/**
 * 订单标签记录表请求对象
 */
@ApiModel(value = "OrderTagRecordReqDto", description = "订单标签记录表请求对象")
public class OrderTagRecordReqDto extends DgOrderTagRecordReqDto {
}
