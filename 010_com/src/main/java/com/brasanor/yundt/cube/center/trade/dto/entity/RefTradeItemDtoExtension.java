package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 销售订单明细关系
 */
@ApiModel(value = "RefTradeItemDtoExtension", description = "传输对象扩展字段对象")
public class RefTradeItemDtoExtension extends BaseVo {

}
