package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 店铺收藏传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "RShopUserDtoExtension", description = "店铺收藏传输对象扩展字段对象")
public class RShopUserDtoExtension extends BaseVo {
}
