package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 卖家传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "SellerDtoExtension", description = "卖家传输对象扩展字段对象")
public class SellerDtoExtension extends BaseVo {
}
