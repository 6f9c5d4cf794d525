package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.ralrorix.dg.base.center.trade.dto.entity.DgOrderLabelRecordDto;

import io.swagger.annotations.ApiModel;

/**
 * 订单标识基础信息：订单id、标识编码与是否显示
 */
@ApiModel(value = "OrderLabelBaseRespDto", description = "订单标识基础信息：订单id、标识编码与是否显示")
public class OrderLabelBaseRespDto extends DgOrderLabelRecordDto {
}
