package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 提货码
 */
@ApiModel(value = "PickupCodeDtoExtension", description = "传输对象扩展字段对象")
public class PickupCodeDtoExtension extends BaseVo {

}
