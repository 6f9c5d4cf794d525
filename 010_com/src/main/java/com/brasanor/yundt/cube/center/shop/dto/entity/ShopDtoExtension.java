package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 店铺基本信息传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "ShopDtoExtension", description = "店铺基本信息传输对象扩展字段对象")
public class ShopDtoExtension extends BaseVo {
}
