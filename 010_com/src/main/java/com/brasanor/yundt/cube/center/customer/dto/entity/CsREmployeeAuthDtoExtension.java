package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 员工权限关系表 拓展字段 Dto
 * </p>
 *
 */
@ApiModel(value="CsREmployeeAuthDtoExtension", description="员工权限关系表传输对象扩展字段对象")
public class CsREmployeeAuthDtoExtension extends BaseVo {
    
}
