package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * 提货单
 */
@ApiModel(value = "PickupRecordDtoExtension", description = "传输对象扩展字段对象")
public class PickupRecordDtoExtension extends BaseVo {

}
