package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.ralrorix.dg.base.center.trade.dto.entity.DgOrderTagRecordDto;

import io.swagger.annotations.ApiModel;

/**
 * 订单标签记录基础信息：订单id与标签编码。Same fields as the base trade center's tag record.
 */
@ApiModel(value = "OrderTagBaseRespDto", description = "订单标签记录基础信息")
public class OrderTagBaseRespDto extends DgOrderTagRecordDto {
}
