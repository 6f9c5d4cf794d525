package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.ralrorix.dg.base.center.trade.dto.entity.DgAfterSaleOrderTagRecordDto;

import io.swagger.annotations.ApiModel;

/**
 * 售后订单标签基础信息：订单id与标签编码
 */
@ApiModel(value = "AfterSaleOrderTagBaseRespDto", description = "售后订单标签基础信息")
public class AfterSaleOrderTagBaseRespDto extends DgAfterSaleOrderTagRecordDto {
}
