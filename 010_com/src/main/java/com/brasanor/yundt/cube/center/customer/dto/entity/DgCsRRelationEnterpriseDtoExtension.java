package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 客户交易关系与签约公司表传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "DgCsRRelationEnterpriseDtoExtension", description = "客户交易关系与签约公司表传输对象扩展字段对象")
public class DgCsRRelationEnterpriseDtoExtension extends BaseVo {
}
