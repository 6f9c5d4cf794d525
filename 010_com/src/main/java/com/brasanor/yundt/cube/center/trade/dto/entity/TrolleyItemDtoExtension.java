package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 购物车商品表
 */
@ApiModel(value="TrolleyItemDtoExtension", description="传输对象扩展字段对象")
public class TrolleyItemDtoExtension extends BaseVo {
}
