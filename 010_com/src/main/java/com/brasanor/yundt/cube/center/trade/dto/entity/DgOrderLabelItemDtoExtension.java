package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 订单标识商品关联表-扩展对象
 * </p>
 *
 */
@ApiModel(value = "DgOrderLabelItemDtoExtension", description = "订单标识商品关联表传输对象扩展字段对象")
public class DgOrderLabelItemDtoExtension extends BaseVo {


}
