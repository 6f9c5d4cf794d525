package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 店铺经营或配送区域传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "RShopAreaDtoExtension", description = "店铺经营或配送区域传输对象扩展字段对象")
public class RShopAreaDtoExtension extends BaseVo {
}
