package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>订单金额表传输对象扩展字段对象</p>
 *
 *
 */
@ApiModel(value = "DgOrderAmountDtoExtension", description = "订单金额表传输对象扩展字段对象")
public class DgOrderAmountDtoExtension extends BaseVo {

}
