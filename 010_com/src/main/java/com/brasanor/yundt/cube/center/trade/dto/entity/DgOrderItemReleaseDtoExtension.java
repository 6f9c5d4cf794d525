package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 下发商品明细-扩展对象
 * </p>
 *
 */
@ApiModel(value = "DgOrderItemReleaseDtoExtension", description = "传输对象扩展字段对象")
public class DgOrderItemReleaseDtoExtension extends BaseVo {


}
