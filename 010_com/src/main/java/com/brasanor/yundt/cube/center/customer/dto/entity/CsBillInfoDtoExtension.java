package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 【CsBillInfoDto】功能的扩展字段
 * </p>
 * 
 */
@ApiModel(value = "CsBillInfoDtoExtension", description = "财务信息传输对象扩展字段对象")
public class CsBillInfoDtoExtension extends BaseVo {

}
