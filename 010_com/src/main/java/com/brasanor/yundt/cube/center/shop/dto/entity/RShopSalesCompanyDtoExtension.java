package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 销售公司表传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "RShopSalesCompanyDtoExtension", description = "销售公司表传输对象扩展字段对象")
public class RShopSalesCompanyDtoExtension extends BaseVo {
}
