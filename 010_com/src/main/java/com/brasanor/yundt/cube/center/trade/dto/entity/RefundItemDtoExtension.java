package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 销售退单明细表
 */
@ApiModel(value = "RefundItemDtoExtension", description = "传输对象扩展字段对象")
public class RefundItemDtoExtension extends BaseVo {

}
