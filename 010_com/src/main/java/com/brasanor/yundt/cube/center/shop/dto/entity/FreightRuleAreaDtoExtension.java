package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 运费适用地区【省-市】传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "FreightRuleAreaDtoExtension", description = "运费适用地区【省-市】传输对象扩展字段对象")
public class FreightRuleAreaDtoExtension extends BaseVo {
}
