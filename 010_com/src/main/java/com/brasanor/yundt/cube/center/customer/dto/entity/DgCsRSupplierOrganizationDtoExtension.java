package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 供应商关联核算公司表传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "DgCsRSupplierOrganizationDtoExtension", description = "供应商关联核算公司表传输对象扩展字段对象")
public class DgCsRSupplierOrganizationDtoExtension extends BaseVo {
}
