package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 退货单的售后处理配置
 */
@ApiModel(value = "RefundDisposeConfigDtoExtension", description = "传输对象扩展字段对象")
public class RefundDisposeConfigDtoExtension extends BaseVo {

}
