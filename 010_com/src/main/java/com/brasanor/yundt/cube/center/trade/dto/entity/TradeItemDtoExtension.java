package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 订单商品表
 */
@ApiModel(value="TradeItemDtoExtension", description="传输对象扩展字段对象")
public class TradeItemDtoExtension extends BaseVo {
}
