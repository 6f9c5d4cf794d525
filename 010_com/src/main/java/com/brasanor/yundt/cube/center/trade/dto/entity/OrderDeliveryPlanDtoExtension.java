/*
 * Empty extension of BaseVo where custom fields for an order delivery plan transfer object go.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "OrderDeliveryPlanDtoExtension", description = "传输对象扩展字段对象")
public class OrderDeliveryPlanDtoExtension extends BaseVo {

    /** 扩展字段均在此进行（自定义字段） **/



}
