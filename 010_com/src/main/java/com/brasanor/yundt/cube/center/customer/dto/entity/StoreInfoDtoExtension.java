package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 门店信息表传输对象扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "StoreInfoDtoExtension", description = "门店信息表传输对象扩展字段对象")
public class StoreInfoDtoExtension extends BaseVo {
}
