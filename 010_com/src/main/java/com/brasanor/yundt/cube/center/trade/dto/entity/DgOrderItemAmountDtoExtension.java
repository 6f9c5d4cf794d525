package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 订单行金额表扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "DgOrderItemAmountDtoExtension", description = "订单行金额表传输对象扩展字段对象")
public class DgOrderItemAmountDtoExtension extends BaseVo {

}
