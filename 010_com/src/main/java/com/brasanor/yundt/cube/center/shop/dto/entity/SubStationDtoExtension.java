package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 区域子站传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "SubStationDtoExtension", description = "区域子站传输对象扩展字段对象")
public class SubStationDtoExtension extends BaseVo {
}
