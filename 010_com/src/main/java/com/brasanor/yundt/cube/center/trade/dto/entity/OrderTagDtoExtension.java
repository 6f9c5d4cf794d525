package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 订单标签表
 * </p>
 */
@ApiModel(value = "OrderTagDtoExtension", description = "订单标签表传输对象扩展字段对象")
public class OrderTagDtoExtension extends BaseVo {

    /** 扩展字段均在此进行（自定义字段） **/



}
