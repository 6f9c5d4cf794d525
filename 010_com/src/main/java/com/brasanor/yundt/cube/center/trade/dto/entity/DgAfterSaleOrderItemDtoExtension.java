package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>内部销售售后申请商品表传输对象扩展字段对象</p>
 *
 */
@ApiModel(value = "DgAfterSaleOrderItemDtoExtension", description = "内部销售售后申请商品表传输对象扩展字段对象")
public class DgAfterSaleOrderItemDtoExtension extends BaseVo {

}
