package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 退货单详细表
 */
@ApiModel(value = "RefundDetailDtoExtension", description = "传输对象扩展字段对象")
public class RefundDetailDtoExtension extends BaseVo {

}
