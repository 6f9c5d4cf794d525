package com.brasanor.yundt.module.trade.api.dto.request.dropship;

import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;

import io.swagger.annotations.ApiModel;

/**
 * 一件代发订单列表查询请求。
 */
@ApiModel(value = "DropshipOrderPageReqDto", description = "一件代发订单列表查询请求")
public class DropshipOrderPageReqDto extends OrderListQueryReqDto {
}
