package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 免邮规则传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "FreeFreightRuleDtoExtension", description = "免邮规则传输对象扩展字段对象")
public class FreeFreightRuleDtoExtension extends BaseVo {
}
