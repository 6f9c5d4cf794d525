package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 客户交易关系表 拓展字段 Dto
 * </p>
 *
 */
@ApiModel(value="CsOrgCustomerRelationDtoExtension", description="客户交易关系表传输对象扩展字段对象")
public class CsOrgCustomerRelationDtoExtension extends BaseVo {
    
}
