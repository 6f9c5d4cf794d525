package com.brasanor.yundt.cube.center.shop.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 店铺客服传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "CustomerServiceDtoExtension", description = "店铺客服传输对象扩展字段对象")
public class CustomerServiceDtoExtension extends BaseVo {
}
