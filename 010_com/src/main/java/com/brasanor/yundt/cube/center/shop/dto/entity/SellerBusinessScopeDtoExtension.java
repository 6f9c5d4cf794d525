package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 商户经营范围。存放类型，品牌，渠道等信息传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "SellerBusinessScopeDtoExtension", description = "商户经营范围。存放类型，品牌，渠道等信息传输对象扩展字段对象")
public class SellerBusinessScopeDtoExtension extends BaseVo {
}
