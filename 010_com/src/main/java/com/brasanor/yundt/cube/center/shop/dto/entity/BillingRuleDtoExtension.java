package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 计费规则表传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "BillingRuleDtoExtension", description = "计费规则表传输对象扩展字段对象")
public class BillingRuleDtoExtension extends BaseVo {
}
