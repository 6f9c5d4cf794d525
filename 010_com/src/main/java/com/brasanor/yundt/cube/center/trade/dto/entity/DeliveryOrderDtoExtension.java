/*
 * Adds nothing to BaseVo, so its instances hold only BaseVo's own fields.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DeliveryOrderDtoExtension", description = "传输对象扩展字段对象")
public class DeliveryOrderDtoExtension extends BaseVo {

    // 在这里扩展字段
}
