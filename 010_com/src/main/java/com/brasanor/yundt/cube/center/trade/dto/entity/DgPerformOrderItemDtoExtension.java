package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 发货单明细表传输对象扩展字段对象
 * </p>
 */
@ApiModel(value="DgPerformOrderItemDtoExtension", description="发货单明细表传输对象扩展字段对象")
public class DgPerformOrderItemDtoExtension extends BaseVo {
}
