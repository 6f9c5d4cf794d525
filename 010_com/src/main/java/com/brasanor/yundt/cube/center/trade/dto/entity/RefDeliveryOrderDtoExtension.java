package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 销售发货记录
 */
@ApiModel(value = "RefDeliveryOrderDtoExtension", description = "传输对象扩展字段对象")
public class RefDeliveryOrderDtoExtension extends BaseVo {

}
