package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 交易关系部门关联表 拓展字段 Dto
 * </p>
 *
 */
@ApiModel(value="DgCsRRelationDepartmentDtoExtension", description="交易关系部门关联表传输对象扩展字段对象")
public class DgCsRRelationDepartmentDtoExtension extends BaseVo {
    
}
