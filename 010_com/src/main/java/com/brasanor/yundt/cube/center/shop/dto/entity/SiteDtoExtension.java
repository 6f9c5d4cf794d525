package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 站点信息表传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "SiteDtoExtension", description = "站点信息表传输对象扩展字段对象")
public class SiteDtoExtension extends BaseVo {
}
