package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 运费模板信息传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "FreightTemplateDtoExtension", description = "运费模板信息传输对象扩展字段对象")
public class FreightTemplateDtoExtension extends BaseVo {
}
