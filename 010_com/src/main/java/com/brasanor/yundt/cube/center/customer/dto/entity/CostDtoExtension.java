package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 【CostDto】功能的扩展字段
 * </p>
 *
 */
@ApiModel(value = "CostDtoExtension", description = "成本中心管理传输对象扩展字段对象")
public class CostDtoExtension extends BaseVo {

}
