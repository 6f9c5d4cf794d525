package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 退货单_销售
 */
@ApiModel(value = "RefundDtoExtension", description = "传输对象扩展字段对象")
public class RefundDtoExtension extends BaseVo {

}
