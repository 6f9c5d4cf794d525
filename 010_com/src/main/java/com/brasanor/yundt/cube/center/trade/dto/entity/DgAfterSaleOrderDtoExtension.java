package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>内部销售售后单表传输对象扩展字段对象</p>
 *
 */
@ApiModel(value = "DgAfterSaleOrderDtoExtension", description = "内部销售售后单表传输对象扩展字段对象")
public class DgAfterSaleOrderDtoExtension extends BaseVo {

}
