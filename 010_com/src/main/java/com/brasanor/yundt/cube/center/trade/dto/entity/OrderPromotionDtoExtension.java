package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 订单使用的促销
 * </p>
 */
@ApiModel(value = "OrderPromotionDtoExtension", description = "传输对象扩展字段对象")
public class OrderPromotionDtoExtension extends BaseVo {

    /** 扩展字段均在此进行（自定义字段） **/



}
