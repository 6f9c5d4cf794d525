package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.ralrorix.dg.base.center.trade.dto.orderresp.DgRelatedOrderRespDto;

import io.swagger.annotations.ApiModel;

/**
 * 关联订单：主单与拆分出的子单。Same fields as the base trade center's related order.
 */
@ApiModel(value = "RelatedOrderRespDto", description = "关联订单")
public class RelatedOrderRespDto extends DgRelatedOrderRespDto {
}
