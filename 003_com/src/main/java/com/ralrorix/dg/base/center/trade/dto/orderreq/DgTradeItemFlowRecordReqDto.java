/*
 * Reuses the flow record entity's fields unchanged as an API request type.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.center.trade.dto.entity.TradeItemFlowRecordDto;

import io.swagger.annotations.ApiModel;

import lombok.Data;

@Data
@ApiModel(value = "DgTradeItemFlowRecordReqDto", description = "业务单交易流水表传输对象")
public class DgTradeItemFlowRecordReqDto extends TradeItemFlowRecordDto {
}
