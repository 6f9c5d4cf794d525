package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.ralrorix.dg.base.center.trade.dto.entity.DgOrderTagItemDto;

import io.swagger.annotations.ApiModel;

/**
 * 订单标签商品关联表请求对象
 */
@ApiModel(value = "OrderTagItemReqDto", description = "订单标签商品关联表请求对象")
public class OrderTagItemReqDto extends DgOrderTagItemDto {
}
