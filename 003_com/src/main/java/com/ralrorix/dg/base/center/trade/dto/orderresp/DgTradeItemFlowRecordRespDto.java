package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.TradeItemFlowRecordDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 业务单交易流水表 应答Dto
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DgTradeItemFlowRecordRespDto", description = "业务单交易流水表传输对象")
public class DgTradeItemFlowRecordRespDto extends TradeItemFlowRecordDto {

}
