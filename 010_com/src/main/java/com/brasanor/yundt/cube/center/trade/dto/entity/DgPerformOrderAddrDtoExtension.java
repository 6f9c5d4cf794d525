package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 发货订单地址传输对象扩展字段对象
 * </p>
 */
@ApiModel(value="DgPerformOrderAddrDtoExtension", description="发货订单地址传输对象扩展字段对象")
public class DgPerformOrderAddrDtoExtension extends BaseVo {
}
