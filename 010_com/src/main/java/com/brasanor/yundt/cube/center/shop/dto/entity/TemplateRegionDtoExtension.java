package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 模板区域表传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "TemplateRegionDtoExtension", description = "模板区域表传输对象扩展字段对象")
public class TemplateRegionDtoExtension extends BaseVo {
}
