package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 商户经营区域传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "RSellerAreaDtoExtension", description = "商户经营区域传输对象扩展字段对象")
public class RSellerAreaDtoExtension extends BaseVo {
}
