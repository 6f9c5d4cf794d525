package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 运费规则传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "FreightRuleDtoExtension", description = "运费规则传输对象扩展字段对象")
public class FreightRuleDtoExtension extends BaseVo {
}
