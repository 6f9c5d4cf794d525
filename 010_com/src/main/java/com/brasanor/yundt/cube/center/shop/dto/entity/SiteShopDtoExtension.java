package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 站点店铺信息表传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "SiteShopDtoExtension", description = "站点店铺信息表传输对象扩展字段对象")
public class SiteShopDtoExtension extends BaseVo {
}
