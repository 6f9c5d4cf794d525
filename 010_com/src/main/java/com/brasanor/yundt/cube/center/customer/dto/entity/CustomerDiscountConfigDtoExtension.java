package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 客户折扣配置表 拓展字段 Dto
 * </p>
 *
 */
@ApiModel(value="CustomerDiscountConfigDtoExtension", description="客户折扣配置传输对象扩展字段对象")
public class CustomerDiscountConfigDtoExtension extends BaseVo {
    
}
